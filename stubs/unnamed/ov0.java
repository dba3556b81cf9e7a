package unnamed;

/** Kotlin's two-argument function type (TwoArgFunction) under its compiled name. */
public interface ov0 extends TwoArgFunction {
}
