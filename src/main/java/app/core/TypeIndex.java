package app.core;

import analysis.types.ClassType;
import java.util.HashMap;
import java.util.Map;

/**
 * Class types mapped to the types that stand for them; containsType tells whether a type is one
 * of the mapped ones.
 */
public final class TypeIndex {
    public final Map<ClassType, ClassType> types = new HashMap<>();

    public boolean containsType(ClassType type) {
        return this.types.containsKey(type);
    }
}
