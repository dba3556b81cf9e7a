package unnamed;

/** Stand-in for the state value a StateHolder2 box holds (no member is called). */
public class HeldState {
}
