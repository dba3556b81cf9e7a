package unnamed;

import java.util.ArrayList;

/** Stand-in for the fragment library's BackStackRecord: fragments to add, committed at once. */
public final class FragmentTransactionRecord {
    public static final int OP_ADD = 1;

    public final FragmentManager manager;
    public boolean reorderingAllowed;
    private final ArrayList<Object[]> ops = new ArrayList<>();
    private boolean committed;

    public FragmentTransactionRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != OP_ADD) {
            throw new IllegalArgumentException("Unsupported op " + opcmd);
        }
        ops.add(new Object[] {fragment, containerViewId, tag});
    }

    /**
     * Adds the fragments at once and ignores allowStateLoss, whereas the library queues the
     * transaction to run later and checks saved state.
     */
    public int commitInternal(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (Object[] op : ops) {
            manager.add((Fragment) op[0], (Integer) op[1], (String) op[2]);
        }
        return -1;
    }
}
