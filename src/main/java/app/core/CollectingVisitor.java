/*
 * Each call checks that the return strategy is non-null, builds a CollectedWriter from it and the
 * completion handler, and passes that writer and items to MathUtil.addTo before returning it.
 */
package app.core;

import java.util.ArrayList;

import common.MathUtil;

public final class CollectingVisitor extends ContractVisitor {

   public final ArrayList items = new ArrayList<>(1);

   public CollectingVisitor() {
   }

   @Override
   public final WriterResult createMethodWriter(ReturnStrategy type, DeliveryGuarantee completionHandler) {
      Checks.checkNotNullParameter(type, "type");
      CollectedWriter out = new CollectedWriter(type, completionHandler);
      MathUtil.addTo(out, items);
      return out;
   }
}
