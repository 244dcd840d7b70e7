package app.core;

import analysis.types.ResolveContext;

/** Renames of type descriptors applied as class files are read; the context sets up none, so each maps to itself. */
public final class DescriptorMapper {
    /** The mapper for reads in context. */
    public static DescriptorMapper create(ResolveContext context) {
        return new DescriptorMapper();
    }

    public final String map(String descriptor) {
        return descriptor;
    }
}
