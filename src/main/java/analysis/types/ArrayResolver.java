package analysis.types;

/**
 * Resolution failed: arrays have no constructor to call.
 */
public final class ArrayResolver extends Resolver.BaseResolver {
    public static final ArrayResolver INSTANCE = new ArrayResolver();

    private ArrayResolver() {
    }
}
