package unnamed;

/** Stand-in for the fragment library's FragmentHostCallback: the activity its fragments live in. */
public final class FragmentHost {
    public final HostActivity activity;

    public FragmentHost(HostActivity activity) {
        this.activity = activity;
    }
}
