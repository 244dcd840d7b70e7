/*
 * Holds a set of metadata values in public final fields, substituting a default for each null
 * constructor argument: version 1, flags 0, empty arrays and empty strings. A static initializer
 * copies Tables.DEFAULT.table into DEFAULT_TABLE once, when the class is loaded.
 */
package app.core;

import java.util.Arrays;

public final class ClassMetadata {
    public final int version;
    public final int[] indices;
    public final int[] offsets;
    public final String[] names;
    public final String[] aliases;
    public final String prefix;
    public final String suffix;
    public final int flags;
    public static final int[] DEFAULT_TABLE;

    /**
     * Version and flags are boxed so that callers can pass null for them. A null version becomes
     * 1, and a null flags becomes 0.
     */
    public ClassMetadata(Integer version, int[] indices, int[] offsets, String[] names, String[] aliases, String prefix, String suffix, Integer flags) {
        this.version = version != null ? ((Number) version).intValue() : 1;
        this.indices = indices != null ? indices : new int[0];
        this.offsets = offsets != null ? offsets : new int[0];
        this.names = names != null ? names : new String[0];
        this.aliases = aliases != null ? aliases : new String[0];
        this.prefix = prefix != null ? prefix : "";
        this.suffix = suffix != null ? suffix : "";
        this.flags = flags != null ? ((Number) flags).intValue() : 0;
    }

    static {
        int[] source = Tables.DEFAULT.table;
        // Because DEFAULT_TABLE is a separate copy, writes into it do not change
        // Tables.DEFAULT.table, and writes into that table do not change DEFAULT_TABLE.
        int[] copy = Arrays.copyOf(source, source.length);
        Checks.checkExpressionNotNull(copy, "copyOf(this, size)");
        DEFAULT_TABLE = copy;
    }
}
