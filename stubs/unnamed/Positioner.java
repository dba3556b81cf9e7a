package unnamed;

/** Stand-in for a positioner: where a value sits; at moves it to a position. NONE places nothing. */
public final class Positioner {
    public static final Positioner NONE = new Positioner(null, 0L);

    public final OptionalValue value;
    public final long position;

    public Positioner(OptionalValue value, long position) {
        this.value = value;
        this.position = position;
    }

    public Positioner at(long position) {
        return new Positioner(this.value, position);
    }
}
