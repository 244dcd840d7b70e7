package app.core;

/**
 * Gives the types already computed for the values an instruction reads.
 */
public interface TypeLookup {
}
