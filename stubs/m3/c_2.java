// Stands for Play services' GoogleApi (shrunk m3.c_2): h is the shared call manager, g the exception mapper (none here).
package m3;

import android.content.Context;

public class c_2<O extends a_2.c_2> {
    /** GoogleApi.Settings; b is the default. */
    public static final class a_2 {
        public static final a_2 b = new a_2();
    }

    public final Context e;
    public final m3.a_2<O> f;
    public final Object g = null;
    public final n3.d_2 h;

    public c_2(Context context, m3.a_2<O> api, a_2 settings) {
        this.e = context;
        this.f = api;
        this.h = n3.d_2.a();
    }
}
