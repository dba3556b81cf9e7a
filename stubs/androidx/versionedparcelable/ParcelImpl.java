/*
 * Reads and writes nothing, unlike androidx's ParcelImpl.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for androidx.versionedparcelable's ParcelImpl, the parcelable wrapper of a versioned
 * parcelable. No versioned parcelable is written in the stand-in, so it carries none.
 */
public class ParcelImpl implements Parcelable {
    public ParcelImpl(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
