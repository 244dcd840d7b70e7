/*
 * Fills an ExpressionMessageBuilder from visit callbacks and, at visitEnd, hands it to the
 * callback given at construction. Arguments and types get their own child visitors, which share
 * the same NameTable and whose callbacks are actions bound to this builder, so a child's finished
 * result comes back through that action.
 */
package app.core;

import app.filter.NameTable;

public final class ExpressionBuilder extends ExpressionVisitor {
   /**
    * Receives the finished builder when visitEnd runs.
    */
   public final kotlin.jvm.functions.Function1 source;
   public final NameTable target;
   public final ExpressionMessageBuilder labels;

   public ExpressionBuilder(NameTable target, kotlin.jvm.functions.Function1 source) {
      this.target = target;
      this.source = source;
      ExpressionMessage defaults = ExpressionMessage.DEFAULT_INSTANCE;
      this.labels = new ExpressionMessageBuilder();
   }

   /**
    * Only non-default values are stored: bit 1 marks kind as set and bit 2 marks valueIndex. A
    * flags value equal to the default kind leaves bit 1 clear and the field unset, and a null
    * index leaves bit 2 clear.
    */
   @Override
   public final void visitFlags(int flags, Integer index) {
      int defaultKind = ExpressionMessage.DEFAULT_INSTANCE.kind;
      ExpressionMessageBuilder builder = this.labels;
      if(flags != defaultKind) {
         builder.bitField |= 1;
         builder.kind = flags;
      }

      if(index != null) {
         int indexValue = index.intValue();
         builder.bitField |= 2;
         builder.valueIndex = indexValue;
      }

   }

   /**
    * Encodes the constant as TRUE to 1, FALSE to 2 and null to 3; any other value, such as a
    * string, is rejected with IllegalArgumentException before the builder is touched.
    */
   @Override
   public final void visitConstantValue(Object value) {
      boolean isTrue = Checks.areEqual(value, Boolean.TRUE);
      int constant;
      if(isTrue) {
         constant = 1;
      } else {
         boolean isFalse = Checks.areEqual(value, Boolean.FALSE);
         if(isFalse) {
            constant = 2;
         } else {
            if(value != null) {
               throw new IllegalArgumentException("Only true, false or null constant values are allowed for effects (was=" + value + ")");
            }

            constant = 3;
         }
      }

      this.labels.setConstantValue(constant);
   }

   @Override
   public final void visitEnd() {
      ExpressionMessageBuilder builder = this.labels;
      Checks.checkNotNull(builder, "t");
      this.source.invoke(builder);
   }

   /**
    * The child's visitEnd passes its own builder to an Action bound to this builder.
    */
   @Override
   public final ExpressionVisitor visitOtherArgument() {
      Action action = new Action(1, this);
      NameTable client = this.target;
      return new ExpressionBuilder(client, action);
   }

   @Override
   public final ExpressionVisitor visitArgument() {
      SinkAction action = new SinkAction(1, this);
      NameTable client = this.target;
      return new ExpressionBuilder(client, action);
   }

   @Override
   public final AbstractTypeVisitor visitType(int flags) {
      CallbackAction callback = new CallbackAction(3, this);
      NameTable client = this.target;
      return new TypeParameterVisitor(client, flags, callback);
   }
}
