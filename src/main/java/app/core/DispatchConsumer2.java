/*
 * A single BiConsumer picks one of five behaviours from the kind given to its constructor, and it
 * reads the four captured objects differently in each branch. Kind 0 requires that a declaration
 * whose reference is one of two configured markers resolves to a Success. Kind 1 files each
 * binding into one of five bucket maps, chosen by pair metadata. Kind 2 puts mapped keys and
 * values into a map and merges collisions. Kind 3 walks a symbol's owner chain, reports a broken
 * outer link, then adds field members to a type parameter, and any other kind stores an evaluated
 * outcome under a derived key.
 */
package app.core;

import analysis.types.Binding;
import analysis.types.Change;
import analysis.types.ClassType;
import analysis.types.ClasspathClass;
import analysis.types.Declaration;
import analysis.types.FieldDecl;
import analysis.types.Marker;
import analysis.types.Reference;
import analysis.types.ReferenceVisitor;
import analysis.types.ResolveContext;
import analysis.types.Settings;
import analysis.types.Symbol;
import analysis.types.TypeParameter;
import analysis.types.TypeRef;
import analysis.types.TypedPairNode;
import app.util.MathUtil;
import app.util2.MiscUtils;
import diagnostics.Diagnostic;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import model.ClassInfo;
import names.NameToken;
import names.NameTokens;
import source.OriginRef;

/** BiConsumer whose behaviour is selected by {@code kind}. */
public final class DispatchConsumer2 implements BiConsumer {
   /**
    * Values 0 to 3 each have their own case; every other value, negative ones included, runs the
    * default branch.
    */
   public final int kind;
   /**
    * Their types depend on kind and are only checked by the casts in accept, so a mismatched
    * combination fails with ClassCastException on the first call.
    */
   public final Object first, second, third, fourth;

   public DispatchConsumer2(Object first, Object second,
         Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void accept(Object t, Object u) {
      // Default is written first but runs only when no case label matches, because label order
      // does not affect dispatch.
      switch (kind) {
      default:
         Map m = (Map) second;
         MathUtil left = (MathUtil) third;
         MathUtil right = (MathUtil) fourth;
         ResolveContext context = (ResolveContext) first;
         Marker key = (Marker) t;
         Outcome value = (Outcome) u;
         // The key is derived by left.keyOf(right, key) and the value by evaluating the incoming
         // outcome with the context and both operands; an earlier entry under that key is
         // overwritten.
         Outcome replaced = (Outcome) m.put(left.keyOf(right, key),
            value.evaluate(context, left, right));
         break;
      case 0:
         ResolveContext cx = (ResolveContext) first;
         EnterNode enter = (EnterNode) second;
         MiscUtils misc = (MiscUtils) third;
         Binding pair = (Binding) fourth;
         Declaration use = (Declaration) t;
         DefaultQueries elem = (DefaultQueries) u;
         ClassInfo ci = cx.classInfo;
         ci.attach(use.reference);
         Settings s = ci.env.rules;
         Reference from = use.reference;
         Marker ref = (Marker) from;
         // This is an identity test, so only the exact primary or secondary marker objects held by
         // the environment's rules trigger the check.
         if (ref == s.primary || ref == s.secondary) {
            Outcome r;
            // Abstract elements resolve their boundary id through the enter node and visit it with
            // the pair, sealed elements use their holder directly, and any other element returns
            // without a check.
            if (elem.isAbstract()) {
               r = enter.resolve(elem.getBoundary().id).visit(cx, pair);
            } else if (elem.isSealed()) {
               r = elem.getHolder();
            } else return;
            // any result other than a Success fails with a NullPointerException
            if (!(r instanceof Success)) {
               throw null;
            }
         }
         break;
      case 1:
         ReferenceVisitor rv = (ReferenceVisitor) first;
         MathUtil u1 = (MathUtil) second;
         Scope scope = (Scope) third;
         Buckets b = (Buckets) fourth;
         TypeRef t1 = (TypeRef) t;
         IdentityRegistry e = (IdentityRegistry) u;
         // Ordinals 0 to 4 of the pair's meta select buckets one to five; for example, ordinal 2
         // files the binding under its target in b.three, and any higher ordinal skips it.
         for (Binding extend : e.transformCopy(rv, u1)) {
            TypeRef owner = (TypeRef) extend.owner.reference;
            TypedPairNode p = u1.pairFor(t1, owner, scope, null);
            TypeRef target = (TypeRef) p.target;
            Map outer;
            switch (p.meta.ordinal()) {
            case 0:
               outer = b.one;
               break;
            case 1:
               outer = b.two;
               break;
            case 2:
               outer = b.three;
               break;
            case 3:
               outer = b.four;
               break;
            case 4:
               outer = b.five;
               break;
            default:
               continue;
            }
            Buckets.add(target, extend, outer);
         }
         break;
      case 2:
         BiFunction<Object, Object, Object> keyMap = (BiFunction<Object, Object, Object>) first;
         BiFunction<Object, Object, Object> valueMap = (BiFunction<Object, Object, Object>) second;
         Map<Object, Object> into = (Map<Object, Object>) third;
         Merger merge = (Merger) fourth;
         // A null key drops the pair without calling the value function.
         Object obj = keyMap.apply(t, u);
         if (obj != null) {
            Object obj3 = valueMap.apply(t, u);
            // On a collision, merge receives the key, the old value and the new value, and its
            // result replaces the entry; with a summing merger, putting 1 then 2 under the same
            // key stores 3. A stored null value counts as no collision.
            Object previous = into.put(obj, obj3);
            if (previous != null) {
               obj3 = merge.merge(obj, previous, obj3);
               into.put(obj, obj3);
            }
         }
         break;
      case 3:
         BatchProcessor self = (BatchProcessor) first;
         Symbol sym = (Symbol) second;
         Session state = (Session) third;
         TypeParameter type = (TypeParameter) fourth;
         ClassType util = (ClassType) t;
         List<TypeRef> extend2 = (List<TypeRef>) u;
         // This becomes true only when the walk reaches t itself, and the member-adding loop below
         // runs only then.
         boolean owner2 = false;
         // walk the owner chain until the object type, the given type or a type parameter is reached
         while (true) {
            // Each pass steps to the owner first, so the starting symbol is never compared.
            sym = sym.getOwner();
            util = sym.name;
            // Switch cases share one scope, so this reassigns the variable declared in case 0.
            cx = self.context;
            ClassType root = cx.classInfo.env.objectType;

            if (util == root) break;
            else if (util == t) {
               owner2 = true;
               break;
            } else {
               Symbol next = cx.lookup(sym.outer);
               if (next == null || next instanceof ClasspathClass) {
                  Set<TypeRef> expected = self.entries.keySet();
                  next = cx.lookup(sym.outer);
                  String desc;

                  if (next == null) desc = "missing";
                  else if (next instanceof ClasspathClass) desc = "a classpath class";
                  else desc = "INVALID";
                  Report report = cx.getReport();
                  OriginRef o = next == null ? sym.origin : next.origin;
                  ClassType mm = sym.outer, out;

                  // The add returns false for an outer that has already been reported, so each
                  // outer yields at most one diagnostic per report.
                  if (report.reported.add(mm)) {
                     out = sym.name;
                     int tokenFlags = NameTokens.flags;
                     Diagnostic ds = new Diagnostic(o, new NameToken(out.toText()),
                        new NameToken(mm.toText()), desc,
                        MathUtil.toArrayList(MathUtil.sorted(expected, new KeyOrder(0))));
                     report.sink.add(ds);
                  }
                  break;
               }
               sym = next;
               // Reaching a type parameter stops the walk but leaves owner2 false.
               if (sym instanceof TypeParameter) break;
            }
         }
         if (owner2 && !cx.isResolved(type)) {
            for (TypeRef ref2 : extend2) {
               SymbolTables frames = (SymbolTables) self.entries.get(ref2);
               SymbolReader self2 = self.reader;
               Symbol used = self2.read(frames, state);

               // Entries whose name is already a bound, or whose name is already indexed, add
               // nothing.
               if (type.bounds.isBound(used.name)) {
                  continue;
               } else if (cx.getReport().symbols.index.members.contains(used.name)) {
                  continue;
               }
               ClassType char2 = used.name;
               Change reciprocal = new Change.Insert(char2);
               // The insert change and the state binding are recorded before the lookup check
               // below, so they remain even when field creation is skipped for an existing member.
               type.addChanges(Collections.singletonList(reciprocal));
               state.bind(type, used);
               TypeRef declared = self2.typeOf(char2, frames.first);

               if (type.lookup(ref2) != null) continue;
               ClassType format = cx.types().lookupType(declared, true).toClassType();
               FieldDecl param = FieldDecl.create(format,
                  type, frames.third.target, cx.classInfo.env);
               // The new field is flagged, added to the type parameter's member container and
               // recorded as a binding from type to field.
               param.flag = BoolValue.TRUE;
               type.members.container.add(param);
               state.record(new Binding(type, param));
            }
         }
         break;
      }
   }
}
