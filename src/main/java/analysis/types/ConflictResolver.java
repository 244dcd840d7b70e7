package analysis.types;

import java.util.List;

/**
 * Resolution failed: several superinterfaces give a default method, and none of them overrides the
 * others. The methods are its states.
 */
public final class ConflictResolver extends ListBackedNode {
    public ConflictResolver(List<MethodEntry> methods) {
        super(methods);
    }
}
