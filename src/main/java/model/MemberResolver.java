package model;

import analysis.types.MemberDecl;
import java.util.Collection;
import java.util.Map;

/** Resolves a declared member against the entries recorded for its key. */
public abstract class MemberResolver {
    /** The entry recorded under key in map, or null when there is none. */
    public static Object lookup(Object key, Map map) {
        return map.get(key);
    }

    public abstract void resolve(MemberDecl member, Collection collection, Object context, Scope scope, Object entry, Diagnostics diagnostics);
}
