package unnamed;

/** Stand-in for the holder whose field d is the qa2 that RunnableDispatch kind 0 calls. */
public class od0 {
    public Object d;
}
