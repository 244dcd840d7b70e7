package app.core;

import java.util.List;

public final class ListHolder {
   /**
    * EMPTY shares EmptyImmutableList.INSTANCE. items is stored as given, not copied.
    */
   public static final ListHolder EMPTY = new ListHolder(EmptyImmutableList.INSTANCE);
   public final List items;

   public ListHolder(List items) {
      this.items = items;
   }
}
