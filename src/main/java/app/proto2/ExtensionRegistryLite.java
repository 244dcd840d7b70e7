package app.proto2;

/**
 * Stands for protobuf's ExtensionRegistryLite. None of the app's messages declares extensions, so
 * the registry only has to be there (the parsers check it is not null).
 */
public class ExtensionRegistryLite {
    private static final w_2 EMPTY = new w_2();

    ExtensionRegistryLite() {
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
