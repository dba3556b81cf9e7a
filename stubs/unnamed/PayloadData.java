package unnamed;

/** Stand-in for the payload a FlaggedValue carries (no member is called). */
public class PayloadData {
}
