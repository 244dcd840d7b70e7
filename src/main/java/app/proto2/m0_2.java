package app.proto2;

import java.util.List;

/** The shrunk name of LazyStringArrayList; x is the shared frozen empty list. */
public final class m0_2 extends LazyStringArrayList {
    public static final m0_2 x = new m0_2();

    static {
        x.v = false;
    }

    public m0_2() {
    }

    public m0_2(List<String> from) {
        super(from);
    }
}
