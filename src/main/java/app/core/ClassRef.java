/*
 * Represents a class reference by a name that is checked non-null at construction; equality,
 * hashing and the text form all use only that name.
 */
package app.core;

public final class ClassRef extends ReferenceBase {
   public final String name;

   public ClassRef(String name) {
      super();
      Checks.checkNotNullParameter((Object)name, "name");
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClassRef)) {
         return false;
      } else {
         ClassRef that = (ClassRef)other;
         if (!Checks.areEqual(this.name, that.name)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashing only name keeps hashCode consistent with equals, which also compares only name.
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = CollectionUtil.newStringBuilder("Class(name=");
      builder.append(this.name);
      builder.append(')');
      return builder.toString();
   }
}
