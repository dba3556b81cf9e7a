package unnamed;

/*
 * Stand-ins for Compose UI's layout basics under their compiled names: Density (ad0),
 * LayoutDirection (k81), and WindowInsets (dj3), whose four sides MaxIntrinsicCombiner reads.
 */

interface ad0 {
}

enum k81 {
    Ltr, Rtl
}

interface dj3 {
    int minIntrinsicWidth(ad0 density);

    int minIntrinsicHeight(ad0 density, k81 direction);

    int maxIntrinsicWidth(ad0 density);

    int maxIntrinsicHeight(ad0 density, k81 direction);
}
