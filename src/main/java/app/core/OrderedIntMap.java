/*
 * Declares a subtype of TypeProvider that adds no members.
 */
package app.core;

public interface OrderedIntMap
    extends TypeProvider
{
}
