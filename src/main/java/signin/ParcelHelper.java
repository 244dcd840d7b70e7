package signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the optional parcelables binder calls carry: a 0 flag means null, anything else a value.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
