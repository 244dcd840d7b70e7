package app.core;

import java.util.ArrayList;

public final class BuilderAction extends LambdaBase implements UnaryFunction {
   public final int step;

   public BuilderAction(TypeWriter builder, int step) {
      super(0);
      this.step = step;
      this.builder = builder;
   }

   /**
    * Step 0 sets the header and presence bit 8. Step 1 appends a built message. Any other step
    * appends an int id. Every step returns Unit.INSTANCE.
    */
   public Object invoke(Object argument) {
      Unit unit = Unit.INSTANCE;
      TypeWriter writer = this.builder;
      switch(this.step) {
         case 0:
            RecordBuilder recordBuilder = (RecordBuilder)argument;
            InstanceInitializerInfo.checkNotNullParameter(recordBuilder, "it");
            writer.record.header = recordBuilder.build();
            writer.record.bitField |= 8;
            break;
         case 1:
            MessageBuilder messageBuilder = (MessageBuilder)argument;
            InstanceInitializerInfo.checkNotNullParameter(messageBuilder, "it");
            // Before its first change, the list is copied into a private ArrayList. Bit 32 records
            // the copy, so later adds reuse it and do not copy again.
            if ((writer.record.bitField & 32) != 32) {
               writer.record.entries = new ArrayList(writer.record.entries);
               writer.record.bitField |= 32;
            }

            BuiltMessage message = messageBuilder.buildPartial();
            // A message that is not fully initialized is rejected before it is added.
            if (!message.isInitialized()) {
               throw new com.google.android.gms.internal.measurement.y8_2();
            }

            writer.record.entries.add(message);
            break;
         default:
            // The argument must be a Number, or the cast fails.
            int id = ((Number)argument).intValue();
            // This mirrors the copy-on-first-write above, using bit 2048 for ids.
            if ((writer.record.bitField & 2048) != 2048) {
               writer.record.ids = new ArrayList(writer.record.ids);
               writer.record.bitField |= 2048;
            }

            writer.record.ids.add(Integer.valueOf(id));
      }

      return unit;
   }

   public final TypeWriter builder;
}
