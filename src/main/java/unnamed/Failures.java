/*
 * Static helpers that build standard unchecked exceptions from a message, so callers can fail in a
 * single call.
 */
package unnamed;

public abstract class Failures {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The Void return type lets a call stand where an expression is expected, but the method never
     * returns normally.
     */
    public static final Void throwIllegalArgumentAsVoid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Like throwIllegalState, but usable where an expression is expected; it never returns
     * normally.
     */
    public static final Void throwIllegalStateAsVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Returns, for the caller to throw, the failure of treating a message as one it is not.
     */
    public static final ClassCastException castFailure(Object object) {
        // The exception message is the runtime class name of the object, and a null object throws
        // NullPointerException here instead.
        return new ClassCastException(object.getClass().getName());
    }
}
