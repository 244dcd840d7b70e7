package analysis.types;

/**
 * Resolution failed: the class or the method named is not there.
 */
public final class MissingResolver extends Resolver.BaseResolver {
    public static final MissingResolver INSTANCE = new MissingResolver();

    private MissingResolver() {
    }
}
