/*
 * Carries the access flags, owner, name and descriptor of a method and builds its message from
 * them. For example, owner a/B, name run and descriptor ()V give "Method too large: a/B.run ()V".
 * Because it extends IndexOutOfBoundsException, handlers for that type also catch it.
 */
package app.core;

public final class MethodTooLargeException extends IndexOutOfBoundsException {

   public final String owner;
   public final String name;
   public final String descriptor;
   public final int access;

   public MethodTooLargeException(int access, String owner, String name, String descriptor) {
      super("Method too large: " + owner + "." + name + " " + descriptor);
      this.owner = owner;
      this.name = name;
      this.descriptor = descriptor;
      this.access = access;
   }
}
