/*
 * Value key for a scope built from its name and id maps, kind and member list.
 */
package app.core;

import analysis.types.ScopeKind;
import analysis.types.ScopeSource;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class ScopeKey {

    public final LinkedHashMap byName;
    public final LinkedHashMap byId;
    public final ScopeKind kind;
    public final ScopeSource source;
    public final List members;

    public ScopeKey(LinkedHashMap byName, LinkedHashMap byId, ScopeKind kind, ArrayList members, ScopeSource source) {
        this.byName = byName;
        this.byId = byId;
        this.kind = kind;
        this.members = members;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && this.getClass() == other.getClass()) {
            ScopeKey two = (ScopeKey) other;
            // source is left out of equality, and hashCode uses the same four parts so equal keys
            // hash alike; kind is compared by reference, map equality ignores insertion order, and
            // member lists compare in order.
            return this.byName.equals(two.byName) && this.byId.equals(two.byId) && this.kind == two.kind && this.members.equals(two.members);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(byName, byId, kind, members);
    }
}
