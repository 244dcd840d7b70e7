package app.proto2;

/** The type data of StringList: its descriptor and (empty) field accessor table. */
public final class StringListDescriptors {
    public static final p_2.a_2 descriptor = new p_2.a_2("app.proto2.StringList");
    public static final e0_2.f_2 accessorTable = new e0_2.f_2();

    private StringListDescriptors() {
    }
}
