package app.core;

/** Resolves the names of a Kotlin metadata message through its string table and string list. */
public final class StringResolver {
    public static final Companion Companion = new Companion();

    public final StringTableMessage table;
    public final String[] strings;

    public StringResolver(StringTableMessage table, String[] strings) {
        this.table = table;
        this.strings = strings;
    }

    /** The companion object of StringResolver. */
    public static final class Companion {
    }
}
