/*
 * Only extends CollectionUtil, adding no members of its own.
 */
package app.core;

public final class Utils extends CollectionUtil {
}
