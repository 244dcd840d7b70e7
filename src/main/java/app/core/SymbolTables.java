/*
 * Immutable holder for three tables and one insertion-ordered map, each taken from the constructor
 * as given and exposed as a final field.
 */
package app.core;

import java.util.LinkedHashMap;

public final class SymbolTables {
   public final Table first;
   public final Table second;
   public final Table third;
   public final LinkedHashMap table;

   public SymbolTables(Table first, Table second, Table third, LinkedHashMap table) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.table = table;
   }
}
