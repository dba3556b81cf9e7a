// Stand-in for a Dagger-generated factory of ComponentGraph (new ValueHolder(a, b, c, kind)).
package unnamed;

public final class ValueHolder extends GeneratedFactory {
    ValueHolder(Object... deps) {
        super(deps);
    }
}
