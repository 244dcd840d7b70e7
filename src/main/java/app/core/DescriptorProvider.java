/*
 * Declares one accessor for the source ClassType, implemented elsewhere.
 */
package app.core;

import analysis.types.ClassType;

public interface DescriptorProvider {
	ClassType getSource();
}
