/*
 * Runnable that delivers an int and an object to one of two receivers, picked by kind: the
 * callback held inside an IntValueCallbackHolder, or the target itself.
 */
package unnamed;

public final class RunnableDispatch implements Runnable {
    public final int kind;
    public final Object target;
    public final int argInt;
    public final Object argObject;

    /**
     * Parameter order differs from field order: target, the int, the object, then kind.
     */
    public RunnableDispatch(Object target, int argInt, Object argObject, int kind) {
        this.kind = kind;
        this.target = target;
        this.argInt = argInt;
        this.argObject = argObject;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argObject = this.argObject;
        int argInt = this.argInt;
        Object target = this.target;
        // Kind 0 expects target to be an IntValueCallbackHolder; every other kind casts target to
        // IntValueReceiver.
        switch (kind) {
            case 0:
                ((IntValueCallback) ((IntValueCallbackHolder) target).callback).onValue(argInt, argObject);
                break;
            default:
                ((IntValueReceiver) target).onValue(argInt, argObject);
                break;
        }
    }
}
