package unnamed;

/** Stand-in for a receiver of an (int, value) event (RunnableDispatch's other kinds). */
public interface IntValueReceiver {
    void onValue(int what, Object value);
}
