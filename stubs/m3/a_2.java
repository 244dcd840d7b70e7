// Stands for Play services' Api (shrunk m3.a_2): a client builder paired with its key.
package m3;

import android.content.Context;
import android.os.Looper;

public final class a_2<O extends a_2.c_2> {
    /** Api.ApiOptions. */
    public interface c_2 {
    }

    /** Api.Client. */
    public interface e_2 {
    }

    /** Api.ClientKey. */
    public static final class f_2<C> {
    }

    /** Api.AbstractClientBuilder: b builds the client. */
    public abstract static class a_3<T extends e_2, O> {
        public abstract e_2 b(Context context, Looper looper, o3.c_2 clientSettings, c_2 apiOptions, n3.c_2 callbacks, n3.i_2 listener);
    }

    public final a_3<?, O> a;
    public final f_2<?> b;

    public a_2(a_3<?, O> builder, f_2<?> clientKey) {
        this.a = builder;
        this.b = clientKey;
    }
}
