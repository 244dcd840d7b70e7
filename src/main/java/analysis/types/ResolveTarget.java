package analysis.types;

/**
 * A reference (to a type, field or method) whose platform a PlatformTable resolves.
 */
public interface ResolveTarget {
}
