package app.core;

public interface RuleApplier {
   void apply(Instruction instruction, Emitter emitter);

   /**
    * Implementations without a fallback can rely on this default, which returns null.
    */
   default StateEntry getFallback() {
      return null;
   }
}
