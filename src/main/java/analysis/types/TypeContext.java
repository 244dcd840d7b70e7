package analysis.types;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters bound so far, by key.
 */
public final class TypeContext {
    public final Map<TypeKey, TypeParameter> bound = new LinkedHashMap<>();
    /** What a type-reference builder selects in (TypeRefBuilder casts it to Classifier). */
    public Object target;

    public void bind(TypeParameter parameter) {
        this.bound.put(parameter.key, parameter);
    }

    /**
     * The parameter bound under key, or null.
     */
    public TypeParameter lookup(TypeKey key) {
        return this.bound.get(key);
    }
}
