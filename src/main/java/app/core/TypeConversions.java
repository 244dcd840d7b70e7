package app.core;

import analysis.types.ClassType;
import analysis.types.ResolveContext;

/** Names the program-side counterpart of a library type that forwarding code converts values to. */
public final class TypeConversions {
    /** Package prefix of the counterpart types. */
    public static final String PREFIX = "$-vivified-$.";

    private TypeConversions() {
    }

    /** The counterpart of type: the same name under the prefix, made in the view's type store. */
    public static ClassType convert(ResolveContext context, ClassType type) {
        return context.types.createType(new ClassType(PREFIX + type.qualifiedName).descriptor());
    }
}
