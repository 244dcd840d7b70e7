// Stands for Play services' sign-in AuthAccountResult (shrunk package h4); carries nothing.
package h4;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthAccountResult implements Parcelable {
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new Parcelable.Creator<AuthAccountResult>() {
        @Override
        public AuthAccountResult createFromParcel(Parcel source) {
            return new AuthAccountResult();
        }

        @Override
        public AuthAccountResult[] newArray(int size) {
            return new AuthAccountResult[size];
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
