package unnamed;

/** Stand-in for the Tink primitive a PrimitiveConstructionFunction makes from a key (no member is called). */
public class TinkPrimitive {
}
