/*
 * Supplies a source node; isOptional is false unless an implementation overrides it.
 */
package app.core;

public interface OptionalProvider {
    public default boolean isOptional() {
        return false;
    }

    SourceNode getSource();
}
