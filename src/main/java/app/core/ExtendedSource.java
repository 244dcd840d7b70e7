/*
 * Marker interface that extends DataSource and declares no members of its own.
 */
package app.core;

public interface ExtendedSource extends DataSource {}
