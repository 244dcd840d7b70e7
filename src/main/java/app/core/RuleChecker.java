/*
 * Rewrites calls to null-related helper methods of the type returned by targetType, using what is
 * known about each argument's nullability. visit picks a branch from the first byte of the invoked
 * method's name, and it still changes nothing unless the reference is identical to a specific
 * ObjectsMethods entry. A rewrite replaces the call with a constant, a throw, null text or a
 * simpler call that keeps the original out value, or it redirects the result's uses to an argument
 * and removes the call. When nullability is unknown the call stays as it is.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.MemberRef;
import analysis.types.MethodRef;
import analysis.types.ObjectsMethods;
import analysis.types.ResolveContext;
import analysis.types.ResolvedMethod;
import analysis.types.TypeStore;
import java.util.Set;

public final class RuleChecker extends AbstractVisitor {
  public final TypeStore store;

  public final ResolveContext context;

  public final CompilerOptions options;

  public final ObjectsMethods lookup;

  public RuleChecker(ResolveContext context) {
    // The type store, the ObjectsMethods table and the options are read from the context once; the
    // table supplies the references that visit compares by identity.
    TypeStore store = context.environment.typeStore;
    this.context = context;
    this.store = store;
    this.lookup = store.objectsMethods;
    this.options = context.options();
  }

  // Dispatches on the first character of the invoked method's name.
  @Override
  public final void visit(ResolvedMethod instruction, NodeListIterator2 nodeInfo, FlowGraph graph, Emitter action, InvokeInstruction state, Set stmtOut, Set stmtIn) {
    MethodDefinition definition = instruction.definition;
    MemberRef target = (MethodRef) definition.reference;
    // The method name must be non-empty, or reading index 0 throws.
    byte[] x = target.name.bytes;
    byte b = x[0];
    ResolveContext ctx = this.context;
    TypeStore store = this.store;
    ObjectsMethods methods = this.lookup;
    // Each nested test rules out one handled first byte; a byte that matches none of them reaches
    // a plain return and leaves the call untouched.
    if (b != 0x65) {
      if (b != 0x6e) {
        if (b != 0x72) {
          if (b != 0x74) {
            if (b != 0x68) {
              if (b == 0x69) {
                // isNull: an always-null argument folds to 1 and a never-null one to 0; unknown
                // nullability keeps the call.
                if (target == methods.isNullMethod) {
                  Context2 my = state.getArgument(0);
                  boolean isValue = my.isAlwaysNull(ctx);
                  if (!isValue) {
                    boolean isRef = my.isNeverNull();
                    if (!isRef) {
                      return;
                    }
                    action.replaceWithConstant(graph, 0);
                    return;
                  }
                  action.replaceWithConstant(graph, 0x1);
                  return;
                }
                return;
              }
              return;
            }
            // hashCode: an always-null argument folds to 0, and a never-null one becomes a virtual
            // hashCode call on the argument itself that reuses the old out value.
            if (target == methods.hashCodeMethod) {
              Context2 my1 = state.getArgument(0);
              boolean x1 = my1.isAlwaysNull(ctx);
              if (!x1) {
                boolean x2 = my1.isNeverNull();
                if (!x2) {
                  return;
                }
                VirtualCallBuilder p0 = new VirtualCallBuilder();
                p0.method = store.baseObjectMethods.hashCodeMethod;
                VirtualCallBuilder builder = (VirtualCallBuilder) p0.withOutValue(state.outValue);
                builder.arguments = new SingletonFrozenList(my1);
                InvokeInstruction destroyed = builder.build();
                action.replaceCurrent(null, destroyed);
                return;
              }
              action.replaceWithConstant(graph, 0);
              return;
            }
            else {
              return;
            }
          }
          // Both toString overloads share this branch; for a definitely-null argument, the
          // overload with a default gives its second argument as the result.
          if ((target == methods.toStringMethod) || (target == methods.toStringWithDefault)) {
            Context2 my2 = state.getArgument(0);
            ValueType type = my2.getValueType();
            boolean c = type.nullability().isDefinitelyNull();
            // When the argument is not definitely null, the call is only removed if it is never
            // null and its static type is the String class; uses of the result then take the
            // argument itself.
            if (!c) {
              boolean b1 = type.isClassType();
              if (!b1) {
                return;
              }
              ClassType lazyClass = this.store.stringType;
              boolean ok = false;
              // Only a ClassValueType whose class is exactly the store's string type qualifies;
              // every other class type returns early.
              if (type instanceof ClassValueType) {
                ClassValueType v = (ClassValueType)type;
                ClassType v1 = v.asClassType().classType;
                if (v1 == lazyClass) {
                  ok = true;
                }
              }
              if (!ok || !my2.isNeverNull()) {
                return;
              }
              if (state.hasOutValue()) {
                // The result's dependent values are recorded in stmtOut before their uses are
                // redirected to the argument.
                stmtOut.addAll(state.outValue.dependentValues());
                state.outValue.replaceUsesWith(null, my2);
              }
            }
            else {
              MethodDefinition y1 = instruction.definition;
              // Plain toString of a definitely-null argument becomes null text and returns here,
              // so removeCurrent below is skipped.
              if (y1.reference == methods.toStringMethod) {
                if (state.hasOutValue()) {
                  stmtOut.addAll(state.outValue.dependentValues());
                }
                action.replaceWithNullText(ctx, graph);
                return;
              }
              // Overload with a default: uses of the result take the second argument, and the call
              // is removed below.
              if (state.hasOutValue()) {
                Context2 x3 = state.getSecondArgument();
                state.outValue.replaceUsesWith(stmtOut, x3);
              }
            }
            action.removeCurrent();
            return;
          }
          return;
        }
        else {
          // Five requireNonNull variants are accepted; any other target leaves the call alone.
          MethodRef lambda = methods.requireNonNullMethod;
          boolean lambda2 = false;
          if (target == lambda) {
            lambda2 = true;
          }
          else {
            MethodRef predicate = methods.requireNonNullWithMessage;
            if (target == predicate) {
              lambda2 = true;
            }
            else {
              MethodRef function = methods.requireNonNullWithSupplier;
              if (target == function) {
                lambda2 = true;
              }
              else {
                MethodRef consumer = methods.requireNonNullElse;
                if (target == consumer) {
                  lambda2 = true;
                }
                else {
                  MethodRef supplier = methods.requireNonNullElseGet;
                  if (target == supplier) {
                    lambda2 = true;
                  }
                }
              }
            }
          }
          // A call whose out value has debug info is never rewritten.
          if (!lambda2 || (state.hasOutValue() && state.outValue.hasDebugInfo())) {
            return;
          }
          Context2 inner = state.getArgument(0);
          // Never-null argument: the result's uses are redirected to it, and the call is removed
          // at the end.
          if (inner.isNeverNull()) {
            if (state.hasOutValue()) {
              state.outValue.replaceUsesWith(stmtOut, inner);
            }
          }
          else {
            boolean b5 = inner.isAlwaysNull(ctx);
            if (!b5) {
              return;
            }
            MemberRef y1 = instruction.definition.reference;
            // An always-null argument to the one-argument form becomes a throw, but only when
            // optimizations are enabled; otherwise the call stays.
            if (y1 == methods.requireNonNullMethod) {
              if (ctx.environment.optimizationsEnabled()) {
                action.replaceWithThrow(ctx.typeContext(), graph, nodeInfo, stmtIn, stmtOut);
              }
              return;
            }
            // requireNonNullElse with a never-null fallback gives the fallback; every other
            // always-null case, such as the message or supplier forms, is left alone.
            if (y1 != methods.requireNonNullElse || !state.getSecondArgument().isNeverNull()) {
              return;
            }
            if (state.hasOutValue()) {
              Context2 x4 = state.getSecondArgument();
              state.outValue.replaceUsesWith(stmtOut, x4);
            }
          }
          action.removeCurrent();
          return;
        }
      }
      // nonNull is the mirror of isNull: always null folds to 0 and never null to 1.
      MethodRef v6 = methods.nonNullMethod;
      if (target == v6) {
        Context2 w = state.getArgument(0);
        boolean w1 = w.isAlwaysNull(ctx);
        if (!w1) {
          boolean pure = w.isNeverNull();
          if (!pure) {
            return;
          }
          action.replaceWithConstant(graph, 0x1);
          return;
        }
        action.replaceWithConstant(graph, 0);
        return;
      }
      else {
        return;
      }
    }
    // equals with an always-null first argument: if the second is also always null the result is
    // 1, and if the second is never null it is 0.
    MethodRef els = methods.equalsMethod;
    if (target == els) {
      Context2 my3 = state.getArgument(0);
      Context2 el = state.getSecondArgument();
      boolean value1 = my3.isAlwaysNull(ctx);
      if (value1) {
        boolean ref = el.isAlwaysNull(ctx);
        if (ref) {
          action.replaceWithConstant(graph, 0x1);
          return;
        }
        boolean equal = el.isNeverNull();
        if (equal) {
          action.replaceWithConstant(graph, 0);
          return;
        }
        // Otherwise the call becomes a static isNull on the second argument, but only for dex
        // output whose minimum API level is at least N; non-dex output or a lower level returns
        // unchanged.
        CompilerOptions c1 = this.options;
        boolean strict = c1.isDexOutput();
        boolean flag = false;
        if (strict) {
          ApiLevel identifier = ApiLevel.N;
          boolean option = c1.minApiLevel.isAtLeast(identifier);
          if (option) {
            flag = true;
          }
        }
        if (!flag) {
          return;
        }
        StaticCallBuilder p1 = new StaticCallBuilder();
        p1.method = methods.isNullMethod;
        StaticCallBuilder a = (StaticCallBuilder)p1.withOutValue(state.outValue);
        int w1 = FrozenList.defaultSize;
        SingletonFrozenList value2 = new SingletonFrozenList(el);
        a.arguments = value2;
        InvokeInstruction destroyed1 = a.build();
        action.replaceCurrent(null, destroyed1);
        return;
      }
      // With a never-null first argument, the call becomes a virtual equals on it with the second
      // argument, keeping the out value; unknown nullability returns unchanged.
      if (!my3.isNeverNull()) {
        return;
      }
      VirtualCallBuilder o = new VirtualCallBuilder();
      o.method = store.baseObjectMethods.equalsMethod;
      VirtualCallBuilder builder1 = (VirtualCallBuilder)o.withOutValue(state.outValue);
      builder1.arguments = FrozenList.of(my3, el);
      InvokeInstruction destroyed2 = builder1.build();
      action.replaceCurrent(null, destroyed2);
      return;
    }
    return;
  }

  @Override
  public final ClassType targetType() {
    return this.store.objectsType;
  }
}
