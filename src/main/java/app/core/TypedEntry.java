/*
 * A Map.Entry subtype that declares no members of its own.
 */
package app.core;

import java.util.Map;

public interface TypedEntry extends Map.Entry {
}
