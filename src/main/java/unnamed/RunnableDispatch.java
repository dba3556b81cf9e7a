package unnamed;

public final class RunnableDispatch implements Runnable {
    public final int kind;
    public final Object target;
    public final int argInt;
    public final Object argObject;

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
        switch (kind) {
            case 0:
                ((qa2) ((od0) target).d).d(argInt, argObject);
                break;
            default:
                ((mi5) target).d(argInt, argObject);
                break;
        }
    }
}
