/*
 * Holds a list whose equality compares elements by reference, position by position, rather than
 * with their equals methods.
 */
package app.core;

import java.util.ArrayList;

public final class IdentityList {
   public final ArrayList elements = new ArrayList();

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof IdentityList)) {
         return false;
      } else {
         IdentityList that = (IdentityList)other;
         if (that.elements.size() != this.elements.size()) {
            return false;
         } else {
            for(int i = 0; i < this.elements.size(); ++i) {
               if (this.elements.get(i) != that.elements.get(i)) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // This stays consistent with equals, since identical elements always produce equal hashes.
      return this.elements.hashCode();
   }
}
