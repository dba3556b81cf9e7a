package unnamed;

/** Stand-in for androidx.pdf's annotation model type. */
public interface AnnotationDto {
    /** Reads a highlight or a stamp after its tag. */
    android.os.Parcelable.Creator CREATOR = new ParcelableCreator(26);
}
