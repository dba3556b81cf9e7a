package unnamed;

/** Stand-in for the holder whose field callback is the IntValueCallback that RunnableDispatch kind 0 calls. */
public class IntValueCallbackHolder {
    public Object callback;
}
