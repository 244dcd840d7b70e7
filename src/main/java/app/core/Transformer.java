/*
 * Exposes a descriptor ClassType and derives a Transformer for the given TypeOptions.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.TypeOptions;

public interface Transformer {
	ClassType getDescriptor();

	Transformer withOptions(TypeOptions source);
}
