package unnamed;

/** Stand-in for a start/stop/end listener (CallbackAdapter implements it). */
public interface Listener {
    void onStart();

    void onStop();

    void onEnd();
}
