/*
 * Redeclares values() as abstract with a MathUtil result, so every concrete descriptor must supply
 * it.
 */
package app.core;

import util.MathUtil;

public abstract class AbstractDescriptor extends DescriptorBase {
   @Override
   public abstract MathUtil values();
}
