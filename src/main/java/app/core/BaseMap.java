/*
 * Abstract base that joins the Map contract, MapLike and Serializable, with no members of its own.
 */
package app.core;

import java.io.Serializable;
import java.util.Map;

public abstract class BaseMap implements MapLike, Serializable, Map {

}
