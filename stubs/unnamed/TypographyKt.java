package unnamed;

/** Stand-in for Material's LocalTypography. */
final class TypographyKt {
    static final ProvidableCompositionLocal LocalTypography = new ProvidableCompositionLocal(Typography.DEFAULT);

    private TypographyKt() {
    }
}
