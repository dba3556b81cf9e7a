package unnamed;

/*
 * Stand-ins for the owner and helpers ResultLoader works with: named slots that run an
 * initializer under a lock, a result box that a callback fills from a Computable, and the data
 * builder.
 */

/** What ResultLoader loads for: its two slots, the slot runner and the current target value. */
final class ViewOwner {
    final SlotKey dataBuilderSlot = new SlotKey();
    final SlotKey positionerSlot = new SlotKey();
    final SlotRunner slots = new SlotRunner();
    final ValueSource target;

    ViewOwner(ValueSource target) {
        this.target = target;
    }
}

/** The lock of one named slot. */
final class SlotKey {
}

/** Runs a slot's initializer while holding the slot's lock. */
final class SlotRunner {
    void run(String name, SlotKey slot, Runnable initializer) {
        synchronized (slot) {
            initializer.run();
        }
    }
}

/** The current value of a target. */
interface ValueSource {
    Object current();
}

/** A box for a value computed by a callback; null until it runs. */
final class ResultRef {
    Object value;
}

/** Stores what its source computes into a ResultRef. */
final class CapturingCallback implements Runnable {
    final ResultRef result;
    final int kind;
    final Computable source;

    CapturingCallback(ResultRef result, int kind, Computable source) {
        this.result = result;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        this.result.value = this.source.get();
    }
}

/** Builds the data result over a provider. */
final class DataBuilder implements Computable {
    final int kind;
    final Provider provider;

    DataBuilder(int kind, Provider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new DataResult(this.provider);
    }
}

/** The data built over a provider. */
final class DataResult {
    final Provider provider;

    DataResult(Provider provider) {
        this.provider = provider;
    }
}
