/*
 * Immutable pair of an allow-all flag and a mapper; DEFAULT has the flag off and an IntMapper
 * built with 15.
 */
package app.core;

import java.util.function.Function;

public final class Options {

    public static final Options DEFAULT = new Options(false, new IntMapper(15));

    public final boolean allowAll;
    public final Function mapper;

    public Options(boolean allowAll, Function mapper) {
        this.allowAll = allowAll;
        this.mapper = mapper;
    }

}
