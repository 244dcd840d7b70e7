package app.core;

import ops.NamedOp;
import analysis.types.ClassType;
import types.Name;
import types.RenderContext;
import analysis.types.ResolveContext;

/**
 * A span for a single Name with a style; it never merges with other spans and always reports
 * itself as visible, flat and cacheable.
 */
public final class NamedSpan extends Span {

   public final Name    name;
   public final Checks  style;

   public NamedSpan(Context2 x, Name n, Checks s) {
      super(x);
      name  = n;
      style = s;
   }

   @Override
   public boolean canMerge() {
      return false;
   }

   @Override
   public boolean isVisible() {
      return true;
   }

   @Override
   public boolean isCacheable() {
      return true;
   }
   
   @Override
   public int getPriority() {
      return 0;
   }

   @Override
   public boolean isFlat() {
      return true;
   }
   
   @Override
   public int getMaxLength() {
      return 255;
   }

   @Override
   public ClassType getFallbackStyle(ResolveContext h, Options f) {
      return h.compiler.builtins.nameType;
   }

   @Override
   public Result getEmptyResult(ResolveContext h, FlowGraph g) {
      return Result.EMPTY;
   }

   @Override
   public int getOrder() {
      return 20;
   }

   @Override
   public Spec getSpec(ResolveContext h) {
      return Spec.of(h, SlotKey2.PRIMARY);
   }

   @Override
   public Renderable createRenderable(ResolveContext h, RenderContext r) {
      return new NamedRenderable(name, style);
   }

   @Override
   public String toString() {
      return super.toString() + " \"" + name.text()  + "\"";
   }

   @Override
   public NamedSpan self() {
      return this;
   }
   
   @Override
   public boolean sameAs(LookupKey k) {
      // Name is compared by reference, so spans whose names have equal text but are distinct Name
      // objects never match; style is compared with equals.
      return k instanceof NamedSpan s && s.name == name && s.style.equals(style);
   }
   
   @Override
   public void accept(Emitter g, Sink h) {
      h.handle(this, g);
   }
   
   @Override
   public void emit(Listener h) {
      Context2 x        = super.context;
      // register runs first because the order it returns is stored in the NamedOp passed to
      // record.
      int       order  = h.register(position, x);

      h.record(this, new NamedOp(order, name, style));
   }
   
   @Override
   public void collect(Visitor3 f) {
      f.add(new NamedRef(name, style), this);
   }

}
