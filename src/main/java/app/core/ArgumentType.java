/*
 * Type expression for a numbered argument slot that prints as a dollar sign and its position, so
 * position 2 prints as $2.
 */
package app.core;

public final class ArgumentType extends TypeExpr {
   public final ThreadCounter owner;
   public final int position;

   public ArgumentType(ThreadCounter owner, int position) {
      super(1, 0);
      this.owner = owner;
      this.position = position;
   }

   @Override
   public final StringBuilder appendTo(StringBuilder builder) {
      builder.append('$');
      builder.append(this.position);
      return builder;
   }
}
