package app.core;

public final class ProtoFieldInfo {
   public final int getNumber() {
      throw null;
   }

   // Placeholder implementation: builds the prefix, then always throws.
   @Override
   public final String toString() {
      new StringBuilder("ProtoFieldInfo(number=").append(0).append(", type=").append((Object) null)
            .append(", aux data=").append((Object) null).append(", objects=[");
      throw null;
   }
}
