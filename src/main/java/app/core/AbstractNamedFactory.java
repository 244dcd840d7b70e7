package app.core;

import app.filter.NameTable;
import naming.NameSource;

public abstract class AbstractNamedFactory extends LambdaVisitor {
   public NodeVisitor visitor;
   public final NameTable nameTable;

   public AbstractNamedFactory(NameSource source) {
      super(0);
      this.nameTable = new NameTable(source);
   }

   /**
    * Every call makes a new TypeFactory. All of them share the one nameTable built from the
    * source.
    */
   @Override
   public final SubVisitor newSubVisitor(int kind, String name) {
      Checks.checkParameterNotNull(name, "name");
      VisitorCallback callback = new VisitorCallback(4, this);
      return new TypeFactory(kind, callback, this.nameTable, name);
   }
}
