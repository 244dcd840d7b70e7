package analysis;

/**
 * A class or method definition that a matcher (for example a keep rule) can test.
 */
public interface TypeNode {
}
