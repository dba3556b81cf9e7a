package unnamed;

/** Stand-in for a receiver of an (int, value) event (RunnableDispatch kind 0). */
public interface qa2 {
    void d(int what, Object value);
}
