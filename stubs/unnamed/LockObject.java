package unnamed;

/** Stand-in for a plain object that serves as a monitor lock. */
public final class LockObject {
    public final int kind;

    public LockObject(int kind) {
        this.kind = kind;
    }
}
