package app.core;

import app.values.IntValue;

public final class MaxByteType extends InstructionBase {
  @Override
  public final int minValue() {
    return 0;
  }

  @Override
  public final int opcode() {
    return 0x41;
  }

  @Override
  public final int maxValue() {
    return 0xff;
  }

  @Override
  public final void accept(Visitor3 visitor) {
    visitor.visit(new AthrowInstruction(), this);
  }

  @Override
  public final void write(Listener listener) {
    // getFirst requires at least one operand, and operand 0 must be a Context2.
    Context2 myByte = this.getFirst();
    int result = listener.allocate(position, myByte);
    listener.record(this, new IntValue(result));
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
  public final boolean isFixed() {
    return true;
  }

  @Override
  public final boolean isSameKind(LookupKey key) {
    if (key instanceof MaxByteType) {
      return true;
    }
    return false;
  }

  public final Context2 getFirst() {
    return (Context2) this.operands.get(0);
  }
}
