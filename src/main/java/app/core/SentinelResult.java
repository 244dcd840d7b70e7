/*
 * Empty final subclass of NoOpClassVisitor that adds no behaviour.
 */
package app.core;

public final class SentinelResult extends NoOpClassVisitor {}
