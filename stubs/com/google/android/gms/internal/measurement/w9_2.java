// Stand-in for a measurement SDK phenotype flag holder (w = the shared supplier, a() = its flags, H() = one flag); no flag service here, so the flag reads its default, off.
package com.google.android.gms.internal.measurement;

public final class w9_2 {
    public static final w9_2 w = new w9_2(false);

    private final boolean flag;

    private w9_2(boolean flag) {
        this.flag = flag;
    }

    /** The current flags. */
    public w9_2 a() {
        return this;
    }

    /** The flag's value. */
    public Object H() {
        return flag;
    }
}
