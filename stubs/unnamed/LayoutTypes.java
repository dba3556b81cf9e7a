package unnamed;

/*
 * Stand-ins for Compose UI's layout basics: Density, LayoutDirection (k81, under its compiled
 * name), and WindowInsets, whose four sides MaxIntrinsicCombiner reads (getTop and getBottom by
 * density, getLeft and getRight by density and direction).
 */

interface Density {
}

enum k81 {
    Ltr, Rtl
}

interface WindowInsets {
    int getTop(Density density);

    int getLeft(Density density, k81 direction);

    int getBottom(Density density);

    int getRight(Density density, k81 direction);
}
