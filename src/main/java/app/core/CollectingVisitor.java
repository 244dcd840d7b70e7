package app.core;

import java.util.ArrayList;

import common.MathUtil;

/**
 * Keeps each method writer it creates in items. The list starts with capacity 1.
 */
public final class CollectingVisitor {

   public final ArrayList items = new ArrayList<>(1);

   public CollectingVisitor() {
   }

   public final MemberWriter createMethodWriter(ReturnStrategy type, DeliveryGuarantee completionHandler) {
      Checks.checkParameter(type, "type");
      CollectedWriter out = new CollectedWriter(type, completionHandler);
      MathUtil.appendTo(out, items);
      return out;
   }
}
