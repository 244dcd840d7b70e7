/*
 * Single-method contract that maps a TypeReference to a MappedType.
 */
package app.core;

import analysis.MappedType;
import analysis.TypeReference;

public interface TypeMapper {
   MappedType map(TypeReference ref);
}
