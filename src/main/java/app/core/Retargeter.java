/*
 * A pass that synthesizes two classes through the context's synthesizer for each pair of tables in
 * the options' retarget method map. The source side is built first with a RetargetAction, and its
 * result goes to the RetargetTask that builds the target side, so the two calls must stay in this
 * order. Each side's synthesis context comes from the symbol of its holder: a ClassDecl gives a
 * context from that declaration and the context's kind, and any other symbol gives one from its
 * origin. Both results reach the given sink through wrapping forwarders.
 */
package app.core;

import analysis.synthesis.SynthesisContext;
import analysis.synthesis.SyntheticKinds;
import analysis.synthesis.Synthesizer;
import analysis.types.ClassType;
import analysis.types.ClassDecl;
import analysis.types.ResolveContext;
import analysis.types.RetargetTask;
import analysis.types.Symbol;
import java.util.Collection;

public final class Retargeter implements Pass {
   public final ResolveContext context;
   public final RetargetHelper retargetHelper;

   public Retargeter(ResolveContext context) {
      this.context = context;
      this.retargetHelper = new RetargetHelper(context);
   }

   // Synthesizes a class for the source side of each retargeting, then one for its target side
   @Override
   public final void retarget(AppendingNode node, ResultSink sink) {
      for(SymbolTables tables : (Collection<SymbolTables>)this.context.options().desugaring.retarget.methodMap.values()) {
         RetargetHelper helper = this.retargetHelper;
         Table target = tables.second;
         ClassType targetHolder = target.reference.holder;
         ResolveContext helperContext = helper.context;
         Symbol targetSymbol = helperContext.findSymbol(targetHolder);
         Table source = tables.first;
         Symbol sourceSymbol = helperContext.findSymbol(source.reference.holder);
         Synthesizer synthesizer = helperContext.synthesizer;
         RetargetAction action = new RetargetAction(helper, 6, tables);
         SinkForwarder forwarder = new SinkForwarder(12, sink);
         SyntheticKinds.Kind sourceKind = source.signature;
         // The synthesized source class is kept because the target-side task needs it.
         ClassDecl synthesized = synthesizer.synthesizeClass(sourceKind, action, forwarder, sourceSymbol instanceof ClassDecl ? synthesizer.contextFor(ClassDecl.of(sourceSymbol), helperContext.info().kind) : SynthesisContext.fromOrigin(sourceSymbol.getOrigin()), helperContext);
         Synthesizer targetSynthesizer = helperContext.synthesizer;
         RetargetTask task = new RetargetTask(helper, synthesized, tables);
         SinkAdapter adapter = new SinkAdapter(25, sink);
         SyntheticKinds.Kind targetKind = target.signature;
         targetSynthesizer.synthesizeClass(targetKind, task, adapter, targetSymbol instanceof ClassDecl ? targetSynthesizer.contextFor(ClassDecl.of(targetSymbol), helperContext.info().kind) : SynthesisContext.fromOrigin(targetSymbol.getOrigin()), helperContext);
      }

   }

   @Override
   public final String tag() {
      return "$retargeter$";
   }
}
