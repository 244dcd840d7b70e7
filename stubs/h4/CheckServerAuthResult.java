// Stands for Play services' sign-in CheckServerAuthResult (shrunk package h4); carries nothing.
package h4;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckServerAuthResult implements Parcelable {
    public static final Parcelable.Creator<CheckServerAuthResult> CREATOR = new Parcelable.Creator<CheckServerAuthResult>() {
        @Override
        public CheckServerAuthResult createFromParcel(Parcel source) {
            return new CheckServerAuthResult();
        }

        @Override
        public CheckServerAuthResult[] newArray(int size) {
            return new CheckServerAuthResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
