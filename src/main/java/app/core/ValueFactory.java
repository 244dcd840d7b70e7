/*
 * Subclasses supply newInstance, which produces a new JsonString on each call.
 */
package app.core;

public abstract class ValueFactory
{
   public abstract JsonString newInstance();
}
