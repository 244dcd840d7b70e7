/*
 * Represents a JSON object whose named members are kept in a LinkedHashMap in insertion order. A
 * null value is stored as UnitMarker.INSTANCE, so every name maps to an element, and equality and
 * hash code depend only on the member map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Set;

public final class JsonObject extends JsonElement {
   // Members keep insertion order, like the tree map this was built on.
   public final LinkedHashMap members = new LinkedHashMap();

   @Override
   public final boolean equals(Object other) {
      // Map equality ignores order, so two objects with the same members in different orders
      // compare equal.
      return other == this || other instanceof JsonObject && ((JsonObject)other).members.equals(this.members);
   }

   @Override
   public final int hashCode() {
      return this.members.hashCode();
   }

   public final JsonElement getMember(String name) {
      return (JsonElement)this.members.get(name);
   }

   /**
    * Replacing an existing name keeps its original position, because re-putting a key does not
    * change LinkedHashMap insertion order.
    */
   public final void putMember(String name, JsonElement value) {
      LinkedHashMap members = this.members;
      JsonElement element = value;
      if (value == null) {
         element = UnitMarker.INSTANCE;
      }

      members.put(name, element);
   }

   public final void putString(String name, String value) {
      JsonElement element;
      if (value == null) {
         element = UnitMarker.INSTANCE;
      } else {
         element = new JsonString((Object)value);
      }

      this.members.put(name, element);
   }

   /**
    * Also true for a member stored as UnitMarker.INSTANCE.
    */
   public final boolean hasMember(String name) {
      return this.members.containsKey(name);
   }

   public final Set entries() {
      return this.members.entrySet();
   }
}
