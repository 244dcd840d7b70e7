package app.core;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class ListHolder {
   /**
    * EMPTY shares Guava's empty ImmutableList. items is stored as given, not copied.
    */
   public static final ListHolder EMPTY = new ListHolder(ImmutableList.of());
   public final List items;

   public ListHolder(List items) {
      this.items = items;
   }
}
