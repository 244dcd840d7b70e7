package analysis.types;

import java.util.Optional;

/**
 * The class lookup a method search runs on: the definitions of resolver. kind tells which caller
 * made it (0 class and dispatch searches, 1 interface and static searches, 2 dispatch traces); all
 * look up the same way.
 */
public final class ResolverLookup implements ClassLookup {
    public final ResolverBase resolver;
    public final int kind;

    public ResolverLookup(ResolverBase resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    public TypeDecl decl(ClassType type) {
        return resolver.declOf(type);
    }

    @Override
    public Optional<TypeDecl> find(ClassType type) {
        return resolver.find(type);
    }
}
