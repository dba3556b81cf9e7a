package unnamed;

/** Stand-in for Compose's TextStyle under its compiled name: its font size in sp. */
final class u63 {
    final float fontSize;

    u63(float fontSize) {
        this.fontSize = fontSize;
    }
}
