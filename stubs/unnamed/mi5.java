package unnamed;

/** Stand-in for a receiver of an (int, value) event (RunnableDispatch's other kinds). */
public interface mi5 {
    void d(int what, Object value);
}
