package unnamed;

/** Stand-in for androidx.pdf's fast-scroller visibility modes. */
public enum FastScrollVisibility {
    AUTO_HIDE,
    ALWAYS_HIDE
}
