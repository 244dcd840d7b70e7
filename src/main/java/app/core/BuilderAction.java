/*
 * Acts as a one-argument function that applies one of three edits to the message builder held by a
 * TypeWriter, chosen by the step fixed at construction.
 */
package app.core;

import java.util.ArrayList;

public final class BuilderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final int step;

   public BuilderAction(TypeWriter builder, int step) {
      super(0);
      this.step = step;
      this.builder = builder;
   }

   /**
    * Step 0 sets the header and presence bit 8. Step 1 appends a built message. Any other step
    * appends an int id. Every step returns UnitValue.INSTANCE.
    */
   public Object invoke(Object argument) {
      UnitValue unit = UnitValue.INSTANCE;
      TypeWriter writer = this.builder;
      switch(this.step) {
         case 0:
            RecordBuilder recordBuilder = (RecordBuilder)argument;
            Checks.checkNotNullParameter(recordBuilder, "it");
            writer.builder.header = recordBuilder.build();
            writer.builder.bitField0 |= 8;
            break;
         case 1:
            MessageBuilder messageBuilder = (MessageBuilder)argument;
            Checks.checkNotNullParameter(messageBuilder, "it");
            // Bit 32 marks items as already copied into a private ArrayList. The first add copies
            // the current list, so the list that was held before is never changed in place.
            if ((writer.builder.bitField0 & 32) != 32) {
               writer.builder.items = new ArrayList(writer.builder.items);
               writer.builder.bitField0 |= 32;
            }

            // buildPartial skips the initialization check, so it is repeated here and an
            // uninitialized message throws before it is added.
            Record message = messageBuilder.buildPartial();
            if (!message.isInitialized()) {
               throw new com.google.android.gms.internal.measurement.y8_2();
            }

            writer.builder.items.add(message);
            break;
         default:
            int id = ((Number)argument).intValue();
            // This follows the same copy-before-first-add rule as items, tracked by bit 2048.
            if ((writer.builder.bitField0 & 2048) != 2048) {
               writer.builder.codes = new ArrayList(writer.builder.codes);
               writer.builder.bitField0 |= 2048;
            }

            writer.builder.codes.add(Integer.valueOf(id));
      }

      return unit;
   }

   public final TypeWriter builder;
}
