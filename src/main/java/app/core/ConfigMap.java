/*
 * A Map that also offers int-keyed access and exposes its MapSource.
 */
package app.core;

import java.util.Map;

public interface ConfigMap extends IntKeyedMap, Map {
   MapSource getSource();
}
