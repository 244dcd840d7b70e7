package analysis.types;

/** The key a ResourceLookup looks a request up under. */
public class LookupKey {
}
