/*
 * Names itself by appending the owner's text and then main to the given builder, and returns that
 * same builder.
 */
package app.core;

public final class MainThreadInfo extends AbstractGenerator {
   public MainThreadInfo(ArgumentType type, Thread thread) {
      super(type);
   }

   @Override
   public final StringBuilder appendName(StringBuilder builder) {
      this.owner.appendTo(builder);
      return builder.append("main");
   }
}
