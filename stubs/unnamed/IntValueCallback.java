package unnamed;

/** Stand-in for a receiver of an (int, value) event (RunnableDispatch kind 0). */
public interface IntValueCallback {
    void onValue(int what, Object value);
}
