package unnamed;

/** Stand-in for Material's Typography under its compiled name: the two styles the app reads (k, o). */
final class gc3 {
    static final gc3 DEFAULT = new gc3(new u63(14f), new u63(11f));

    final u63 k;
    final u63 o;

    gc3(u63 k, u63 o) {
        this.k = k;
        this.o = o;
    }
}
