/*
 * Instruction node that throws the value in its single input. It is an exit, reads one input
 * register up to 0xff and writes none, and any two such nodes count as equivalent. When building
 * dex it allocates a register for its input at the current position and records that index as an
 * IntValue.
 */
package app.core;

import analysis.types.MethodDefinition;
import analysis.types.ResolveContext;
import app.values.IntValue;

public final class MaxByteType extends LookupKey {
  public MaxByteType(Context2 exception) {
    super(null, exception);
  }

  @Override
  public final int maxOutValueRegister() {
    return 0;
  }

  @Override
  public final int opcode() {
    return 0x41;
  }

  @Override
  public final int maxInValueRegister() {
    return 0xff;
  }

  @Override
  public final void visit(Visitor3 visitor) {
    // Visitors record this node as an athrow instruction.
    visitor.record(new AthrowInstruction(), this);
  }

  @Override
  public final void buildDex(Listener listener) {
    Context2 myByte = this.getFirst();
    // position is not declared in this class; the register returned for the thrown input is
    // recorded for this node.
    int result = listener.allocate(position, myByte);
    listener.add(this, new IntValue(result));
  }

  @Override
  public final void emit(Emitter emitter, Sink sink) {
    sink.handle(this, emitter);
  }

  @Override
  public final MaxByteType asMaxByteType() {
    return this;
  }

  @Override
  public final boolean isExit() {
    return true;
  }

  @Override
  public final boolean isEquivalentTo(LookupKey key) {
    // The inputs are ignored here; only the node's class is compared.
    if (key instanceof MaxByteType) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean triggersClassInit(ResolveContext context, MethodDefinition method) {
    // Throwing runs no initializer of its own.
    return false;
  }

  public final Context2 getFirst() {
    // The thrown value is input 0, and the cast throws if that input is not a Context2.
    return (Context2) this.inputs.get(0);
  }
}
