/*
 * Source type that is both a PrimarySource and a SecondarySource.
 */
package app.core;

public interface CombinedSource extends PrimarySource, SecondarySource {
}
