package unnamed;

/** Stand-in for Material's Typography: the two styles the app reads. */
final class Typography {
    static final Typography DEFAULT = new Typography(new TextStyle(14f), new TextStyle(11f));

    final TextStyle bodyMedium;
    final TextStyle labelSmall;

    Typography(TextStyle bodyMedium, TextStyle labelSmall) {
        this.bodyMedium = bodyMedium;
        this.labelSmall = labelSmall;
    }
}
