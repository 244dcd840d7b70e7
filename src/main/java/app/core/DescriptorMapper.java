package app.core;

import analysis.types.ResolveContext;
import java.util.HashMap;
import java.util.Map;

/** Renames of type descriptors applied as class files are read; a descriptor with no rename maps to itself. */
public final class DescriptorMapper {
    public final Map<String, String> renames = new HashMap<>();

    /** The mapper for reads in context; the context sets up no renames, so it starts empty. */
    public static DescriptorMapper create(ResolveContext context) {
        return new DescriptorMapper();
    }

    public final String map(String descriptor) {
        return this.renames.getOrDefault(descriptor, descriptor);
    }
}
