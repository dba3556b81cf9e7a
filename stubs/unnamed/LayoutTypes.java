package unnamed;

/*
 * Stand-ins for Compose UI's layout basics: Density, LayoutDirection, and
 * WindowInsets, whose four sides UnionInsets reads (getTop and getBottom by
 * density, getLeft and getRight by density and direction).
 */

interface Density {
}

enum LayoutDirection {
    Ltr, Rtl
}

interface WindowInsets {
    int getTop(Density density);

    int getLeft(Density density, LayoutDirection direction);

    int getBottom(Density density);

    int getRight(Density density, LayoutDirection direction);
}
