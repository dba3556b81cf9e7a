package unnamed;

/** Stand-in for the Tink parameters an nd6 creates a key from (no member is called). */
public class re6 {
}
