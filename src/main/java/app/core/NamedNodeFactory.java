/*
 * Abstract node factory whose newField requires a non-null name and passes the call up the chain
 * returned by findParent, giving null once no parent is found.
 */
package app.core;

public abstract class NamedNodeFactory implements TypeProvider {
   public final NamedNodeFactory parent = null;

   public abstract NamedNodeFactory findParent();

   // Delegates to the parent factory, if there is one
   public FieldEntry newField(int access, int flags, int index, String name) {
      Checks.checkParameterNotNull(name, "name");
      NamedNodeFactory parentFactory = this.findParent();
      return parentFactory != null?parentFactory.newField(access, flags, index, name):null;
   }

   public abstract void setName(String name);
}
