package app.proto2;

/** The shrunk name of ExtensionRegistryLite that the app/wire parsers take. */
public final class w_2 extends ExtensionRegistryLite {
    w_2() {
    }

    public static w_2 of(ExtensionRegistryLite registry) {
        if (registry == null) {
            throw new NullPointerException();
        }
        return registry instanceof w_2 ? (w_2) registry : (w_2) getEmptyRegistry();
    }
}
