/*
 * Interface that adds nothing to TypeProvider, so implementers supply only getType.
 */
package app.core;

public interface ProvidedType extends TypeProvider {
}
