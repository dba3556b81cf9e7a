package unnamed;

/** Stand-in for androidx.pdf's keyed annotation. */
public final class AnnotationEntry {
    public static final android.os.Parcelable.Creator CREATOR = new ParcelableCreator(17);
    public final String key;
    public final AnnotationDto value;

    public AnnotationEntry(String key, AnnotationDto value) {
        this.key = key;
        this.value = value;
    }
}
