/*
 * Bundles mutable head, tail, size, start and end counters with a PoolState created for each
 * instance.
 */
package unnamed;

public final class Metrics {
    public final PoolState pool;
    public int head;
    public int tail;
    public int size;
    public int start;
    public int end;

    public Metrics() {
        super();
        this.pool = new PoolState();
    }
}
