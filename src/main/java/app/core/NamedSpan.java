/*
 * Models a value node that carries a name and a style and reports itself pure, constant, flat and
 * not mergeable. It takes no input registers and may write an output register numbered up to 255.
 * When built, it becomes a NamedOp on the register the listener allocates. It becomes a
 * NamedRenderable when rendered and a NamedRef when visited.
 */
package app.core;

import ops.NamedOp;
import analysis.types.ClassType;
import types.Name;
import types.RenderContext;
import analysis.types.ResolveContext;

public final class NamedSpan extends ValueNode {

   public final Name    name;
   public final Checks  style;

   public NamedSpan(Context2 x, Name n, Checks s) {
      super(x);
      name  = n;
      style = s;
   }

   public boolean canMerge() {
      return false;
   }

   @Override
   public boolean isPure() {
      return true;
   }

   @Override
   public boolean isConstant() {
      return true;
   }
   
   @Override
   public int maxInValueRegister() {
      // Zero input registers, because the node reads no operands.
      return 0;
   }

   public boolean isFlat() {
      return true;
   }
   
   @Override
   public int maxOutValueRegister() {
      // Output registers may range from 0 to 255.
      return 255;
   }

   public ClassType getFallbackStyle(ResolveContext h, Options f) {
      return h.types.stringType;
   }

   public Result getEmptyResult(ResolveContext h, FlowGraph g) {
      return Result.EMPTY;
   }

   @Override
   public int opcode() {
      return 20;
   }

   public TypeValue getSpec(ResolveContext h) {
      return TypeValue.of(h, SlotKey2.PRIMARY);
   }

   public Renderable createRenderable(ResolveContext h, RenderContext r) {
      return new NamedRenderable(name, style);
   }

   @Override
   public String toString() {
      return super.toString() + " \"" + name.text()  + "\"";
   }

   public NamedSpan self() {
      return this;
   }
   
   @Override
   public boolean isEquivalentTo(LookupKey k) {
      // Name is compared by reference, but style with equals, so two spans holding distinct Name
      // objects with the same text are not equivalent.
      return k instanceof NamedSpan s && s.name == name && s.style.equals(style);
   }
   
   @Override
   public void emit(Emitter g, Sink h) {
      h.handle(this, g);
   }
   
   @Override
   public void buildDex(Listener h) {
      Context2 x        = outValue;
      // allocate runs first because the register it returns is stored in the NamedOp passed to
      // add.
      int       order  = h.allocate(position, x);

      h.add(this, new NamedOp(order, name, style));
   }
   
   @Override
   public void visit(Visitor3 f) {
      // Each visit records a new NamedRef paired with this node.
      f.record(new NamedRef(name, style), this);
   }

}
