package unnamed;

/** Stand-in for the Tink key a PrimitiveConstructionFunction makes a primitive from (no member is called). */
public class TinkKey {
}
