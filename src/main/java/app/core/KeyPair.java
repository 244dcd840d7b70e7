/*
 * Immutable pair of an OriginRef and a SpanBase, compared part by part.
 */
package app.core;

import java.util.Objects;
import origin.OriginRef;
import span.SpanBase;

public final class KeyPair {
   public final OriginRef first;
   public final SpanBase second;

   public KeyPair(OriginRef first, SpanBase second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof KeyPair && Objects.equals(((KeyPair)other).first, this.first) && Objects.equals(((KeyPair)other).second, this.second);
   }

   @Override
   public int hashCode() {
      // Unlike equals, this dereferences both parts, so both must be non-null whenever the pair is
      // hashed.
      return this.first.hashCode() * 13 + this.second.hashCode();
   }
}
