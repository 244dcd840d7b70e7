package analysis.types;

/**
 * Resolution failed: an interface method was asked for on a class that is no interface.
 */
public final class NonInterfaceResolver extends Resolver.BaseResolver {
    public static final NonInterfaceResolver INSTANCE = new NonInterfaceResolver();

    private NonInterfaceResolver() {
    }
}
