package app.core;

import app.filter.NameTable;

public abstract class AbstractNamedFactory extends LambdaVisitor {
   public ProtoMessage2Builder visitor;
   public final NameTable nameTable;

   public AbstractNamedFactory(NameTable source) {
      super(0);
      this.nameTable = source;
   }

   /**
    * Every call makes a new TypeFactory. All of them share the one nameTable given as the
    * source.
    */
   @Override
   public final NestedVisitor newSubVisitor(int kind, String name) {
      Checks.checkParameterNotNull(name, "name");
      VisitorCallback callback = new VisitorCallback(4, this);
      return new TypeFactory(kind, callback, this.nameTable, name);
   }
}
