package unnamed;

/** Stand-in for ComposeUiNode; b is its companion, which holds the constructor and setters (e20). */
final class f20 {
    static final f20 b = new f20();

    private f20() {
    }
}
