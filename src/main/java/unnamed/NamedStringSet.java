/*
 * Parcelable holder of a name and two string arrays. writeToParcel writes them to an Android
 * Parcel as three numbered fields inside one object header, and CREATOR is an
 * IndexedParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedStringSet extends SafeParcelBase {

    public static final Parcelable.Creator<NamedStringSet> CREATOR = new IndexedParcelCreator(15);

    public final String name;

    public final String[] values;

    public final String[] keys;

    public NamedStringSet(String name,
            String[] values,
            String[] keys) {
        this.name = name;
        this.values = values;
        this.keys = keys;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header position is kept so finishObjectHeader can close the object after all three
        // fields are written. Ids 1, 2 and 3 tag name, values and keys in the parcel.
        int headerPosition = ParcelWriter.beginObjectHeader(out, 20293);
        String currentName = this.name;
        ParcelWriter.writeString(out, 1, currentName);
        String[] currentValues = this.values;
        ParcelWriter.writeStringArray(out, 2, currentValues);
        String[] currentKeys = this.keys;
        ParcelWriter.writeStringArray(out, 3, currentKeys);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }
}
