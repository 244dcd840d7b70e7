// Stands for Play services' GmsClient (shrunk o3.f_2): binds a Play services service; there is none here, so it never connects.
package o3;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class f_2 implements m3.a_2.e_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;

    public f_2(Context context, Looper looper, int serviceId, c_2 clientSettings, n3.c_2 callbacks, n3.i_2 listener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    /** The features the service must offer. */
    public abstract l3.d_2[] t();

    /** The intent action that binds the service. */
    public abstract String z();

    /** The service's interface descriptor. */
    public abstract String y();

    /** The service interface over a bound binder. */
    public abstract IInterface r(IBinder service);

    /** Extras sent with the bind. */
    public abstract Bundle v();

    public abstract boolean A();

    /** The minimum Play services version. */
    public abstract int g();
}
