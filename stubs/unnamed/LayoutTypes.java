package unnamed;

/*
 * Stand-ins for Compose UI's layout basics: Density (ad0, its compiled name), LayoutDirection,
 * and WindowInsets (dj3, its compiled name), whose four sides MaxIntrinsicCombiner reads.
 */

interface ad0 {
}

enum LayoutDirection {
    Ltr, Rtl
}

interface dj3 {
    int minIntrinsicWidth(ad0 density);

    int minIntrinsicHeight(ad0 density, LayoutDirection direction);

    int maxIntrinsicWidth(ad0 density);

    int maxIntrinsicHeight(ad0 density, LayoutDirection direction);
}
