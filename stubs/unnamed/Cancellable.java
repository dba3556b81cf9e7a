package unnamed;

/** Stand-in for something that can be cancelled (a job). */
public interface Cancellable {
    void cancel();
}
