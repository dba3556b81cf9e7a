package unnamed;

/** Stand-in for Compose's TextStyle: its font size in sp. */
final class TextStyle {
    final float fontSize;

    TextStyle(float fontSize) {
        this.fontSize = fontSize;
    }
}
