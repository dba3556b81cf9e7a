package unnamed;

/** Stand-in for Material's LocalTypography under its compiled name. */
final class ic3 {
    static final vx2 a = new vx2(gc3.DEFAULT);

    private ic3() {
    }
}
