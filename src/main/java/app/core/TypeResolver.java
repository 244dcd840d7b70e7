/*
 * Resolves the method references a symbol depends on and caches per-symbol summaries and scopes in
 * concurrent maps. collectDependencies gathers the references, and emitDependencies resolves each
 * one through the hierarchy and passes the target and its resolved reference to a MethodEmitter.
 * References that still fail are turned by registerPending into stub bodies that throw.
 * walkArguments binds a class's supertypes to type arguments. The summary and scope lookups share
 * one pattern: read the cache, then lock the key and read again before building the value.
 */
package app.core;

import analysis.types.AmbiguousResolution;
import analysis.types.ClassSymbol;
import analysis.types.ClassType;
import analysis.types.CodeBody;
import analysis.types.Flags;
import analysis.types.Generics;
import analysis.types.Hierarchy;
import analysis.types.KindFilter;
import analysis.types.MethodEmitter;
import analysis.types.MethodTarget;
import analysis.types.PendingCall;
import analysis.types.Reference;
import analysis.types.Resolution;
import analysis.types.ResolveContext;
import analysis.types.Result;
import analysis.types.Settings;
import analysis.types.SummaryFactory;
import analysis.types.Symbol;
import analysis.types.TypeParameter;
import analysis.types.TypeStore;
import app.dispatch3.TaskDispatcher;
import app.handlers.FlagCallback;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final public class TypeResolver {
   public final SubjectEquivalence defaults = SubjectEquivalence.DEFAULT;
   public final ConcurrentHashMap scopeCache = new ConcurrentHashMap<>();
   public final ConcurrentHashMap summaryCache = new ConcurrentHashMap<>();
   public final ConcurrentHashMap memberCache = new ConcurrentHashMap<>();
   /**
    * Lists of PendingCall stubs per type parameter, appended to by registerPending.
    */
   public final ConcurrentHashMap pendingMethods = new ConcurrentHashMap<>();
   public final ConcurrentHashMap auxCache = new ConcurrentHashMap<>();
   public final ResolveContext context;
   public final TypeStore types;
   public final HandleResolver resolver;
   /**
    * True when the library config has entries; only then does memberSummary build summaries for
    * class symbols.
    */
   public final boolean summarizeClasses;
   public final Predicate predicate;

   public TypeResolver(ResolveContext context, Predicate predicate) {
      this.context = context;
      this.types = context.environment.types;
      this.resolver = new HandleResolver(context);
      this.summarizeClasses = !context.options().library.config.entries.isEmpty();
      this.predicate = predicate;
   }

   /**
    * Merges the method's recorded references with the references of nodes selected by
    * KindFilter(21). Node references are wrapped in EquivalenceWrapper under the default
    * equivalence so duplicates collapse, and the shared EMPTY set is returned when nothing is
    * found.
    */
   public final DependencySet collectDependencies(Symbol method) {
      HashSet dependencies = new HashSet(method.info.references.toCollection());
      NodeIterator nodes = (NodeIterator)method.select(new KindFilter(21)).iterator();

      while(nodes.hasNext()) {
         Result result = (Result)nodes.next();
         Reference dep = (Reference)result.reference;
         dependencies.add(new EquivalenceWrapper(this.defaults, dep));
      }

      DependencySet empty = DependencySet.EMPTY;
      return dependencies.isEmpty() ? DependencySet.EMPTY : new DependencySet(dependencies);
   }

   /**
    * Excluded type parameters emit nothing. Each dependency is resolved from the method first; if
    * that fails or lands on an abstract definition, resolution may be retried in the reference's
    * own owner. A lookup that still fails produces a throwing stub instead of an emitted call.
    */
   public final void emitDependencies(Symbol method, ScopeLookup ctx, DependencySet deps, Sink emitter) {
      boolean isTypeParameter = method instanceof TypeParameter;
      ResolveContext context = this.context;
      if(isTypeParameter && context.isExcluded(method.asTypeParameter())) {
         return;
      }

      for(EquivalenceWrapper wrapper : (Set<EquivalenceWrapper>)deps.items) {
         Reference reference = (Reference)wrapper.value;
         MethodEmitter methodEmitter = new MethodEmitter(this, ctx, emitter, method, 2);
         Hierarchy hierarchy = context.hierarchy();
         Resolution resolution = hierarchy.resolve(method, reference);
         boolean failed = resolution.isFailure();
         boolean direct = true;
         if(failed || ((Result)resolution.single().definition()).isAbstract()) {
            // The retry in the owner happens only if the accumulator stays valid and true after
            // folding in the failure causes through FlagCallback, or the abstract flag of the
            // single result.
            BoolAccumulator accumulator = new BoolAccumulator(true);
            if(resolution.isFailure()) {
               resolution.failure().forEachCause(new FlagCallback(27, accumulator));
            } else if(resolution instanceof Resolution.Single) {
               accumulator.and(((Result)resolution.single().definition()).isAbstract());
            }

            if(accumulator.valid && accumulator.value) {
               resolution = hierarchy.resolveIn(reference, reference.owner);
            }

            // Unresolvable targets get a stub that throws the matching linkage error.
            if(resolution.isFailure()) {
               TypeStore types = this.types;
               // Ambiguous resolutions map to the incompatible-change error, inaccessible ones to
               // the illegal-access error, and all other failures to the abstract-method error.
               this.registerPending(reference, method, resolution instanceof AmbiguousResolution ? types.incompatibleChangeError : resolution.isInaccessible(method, hierarchy) ? types.illegalAccessError : types.abstractMethodError);
               continue;
            }
         }

         MethodTarget target = resolution.select(method, hierarchy).target();
         // Only a static method on an interface holder stays direct; every other target goes
         // through the handle lookup.
         if(!target.holder().isInterface() || !((Result)target.definition).isStatic()) {
            direct = false;
         }

         HandleResolver resolver = this.resolver;
         Reference resolved;
         if(direct) {
            resolved = (Reference)resolver.resolve(target).method.reference;
         } else {
            HandleTarget handle = resolver.lookup(target.holder(), target);
            // A target with no handle is skipped without emitting anything.
            if(handle == null) {
               continue;
            }

            resolved = resolver.referenceFor(handle);
         }

         methodEmitter.accept(target, resolved);
      }
   }

   /**
    * Stubs are made only for type parameter symbols. The stub's reference is the failed reference
    * re-owned to the symbol's type, and its body constructs consumerType with no arguments and
    * throws the result.
    */
   public final void registerPending(Reference loReference, Symbol loSym, ClassType consumerType) {
      if(!(loSym instanceof TypeParameter)) {
         return;
      }

      int unused = Settings.defaultMask;
      Flags flags = new Flags();
      flags.set(true);
      Settings settings = (Settings)flags.settings;
      ClassType owner = loSym.type;
      TypeStore types = this.types;
      Reference originalLocal = loReference.withOwner(owner, types);
      Result.Builder builder = Result.builder();
      builder.reference = originalLocal;
      builder.settings = settings;
      ClassType[] noParameters = new ClassType[0];
      Reference constructor = types.methodRef(consumerType, types.methodType(types.voidType, noParameters), types.initName);
      int length = originalLocal.proto.parameters.types.length;
      // Local slots are the parameter count plus one for the receiver when the settings are not
      // static; for example, two parameters on an instance method give 3.
      int localCount = (!settings.isStatic() ? 1 : 0) + length;
      // new <consumerType>(); athrow
      Ops body = Ops.of(new ParamRef(consumerType), new Slot(3), new Instr(183, constructor, false), new AthrowInstruction());
      ClassType localOwner = originalLocal.owner;
      builder.body = new CodeBody(localOwner, 2, localCount, body);
      Result result = builder.build();
      TypeParameter target = loSym.asTypeParameter();
      // computeIfAbsent creates the per-symbol list on first use, so concurrent callers append to
      // the same list.
      ItemSink pending = (ItemList)this.pendingMethods.computeIfAbsent(target, new CacheFactory(16));
      pending.add(new PendingCall(target, result));
   }

   /**
    * Does nothing if the reference has no definition. With generics enabled and a signature
    * present, the superclass and each interface go to an ArgBinder, instantiated from argTypes;
    * otherwise every supertype is handed to a TaskDispatcher.
    */
   public final void walkArguments(List argTypes, Map current, ClassType reference, Set emitter) {
      ResolveContext context = this.context;
      Symbol iface = context.definitionFor(reference);
      if(iface == null) {
         return;
      }

      if(context.options().genericsEnabled && iface.hasSignature()) {
         ArgBinder binder = new ArgBinder(0, this, emitter, current);
         ClassType superType = iface.superType;
         if(superType != null) {
            binder.accept(superType, iface.instantiate(iface.signature.superclass, argTypes));
         }

         // When the signature lists no interfaces, each interface is bound to Unit.INSTANCE
         // instead of instantiated arguments.
         if(iface.signature.interfaces.size() == 0) {
            ClassType[] interfaces = iface.interfaceTypes.items;
            int length = interfaces.length;

            for(int i = 0; i < length; i++) {
               ClassType arg = interfaces[i];
               int unused = Ops.version;
               binder.accept(arg, Unit.INSTANCE);
            }
         } else {
            Iterator args = Arrays.asList(iface.interfaceTypes.items).iterator();
            Iterator<Generics.Parameter> params = iface.signature.interfaces.iterator();

            // Interfaces and signature entries are walked in step, so the signature needs an entry
            // for each interface; params.next throws once they run out.
            while(args.hasNext()) {
               ClassType arg = (ClassType)args.next();
               Generics.Parameter param = params.next();
               boolean wildcard = false;
               // With no argument types, an interface whose signature entry has any wildcard
               // argument is bound to Unit.INSTANCE instead of being instantiated.
               if(argTypes.isEmpty()) {
                  Iterator<Generics.Bound> bounds = param.arguments.iterator();

                  while(bounds.hasNext()) {
                     Generics.Bound bound = bounds.next();
                     if(bound instanceof Generics.Wildcard) {
                        wildcard = true;
                        break;
                     }
                  }
               }

               Ops bound = wildcard ? Unit.INSTANCE : iface.instantiate(param, argTypes);
               binder.accept(arg, bound);
            }
         }
      } else {
         iface.forEachSupertype(new TaskDispatcher(6, this, emitter, current));
      }
   }

   /**
    * Non-class symbols get Summary.EMPTY; class summaries are built once per ClassSymbol by
    * SummaryFactory and then cached.
    */
   public final Summary classSummary(Symbol symbol) {
      Summary summary;
      if(symbol instanceof ClassSymbol) {
         ConcurrentHashMap cache = this.summaryCache;
         ClassSymbol key = symbol.asClassSymbol();
         SummaryFactory factory = new SummaryFactory(10, this);
         Object value = cache.get(key);
         if(value == null) {
            // Reading again under the lock means threads that both missed the cache still build
            // the value only once; later reads need no lock.
            synchronized(key) {
               value = cache.get(key);
               if(value == null) {
                  value = factory.apply(key);
                  cache.put(key, value);
               }
            }
         }

         summary = (Summary)value;
      } else {
         summary = Summary.EMPTY;
      }

      return summary;
   }

   /**
    * Class symbols always get ScopeLookup.EMPTY and are never cached. For other symbols the result
    * of ScopeFactory with 0 is cached per symbol alone, so the owner of the first call decides the
    * value that later owners receive.
    */
   public final ScopeLookup lookupScope(androidx.fragment.app.h0_2 owner, Symbol symbol) {
      if(symbol instanceof ClassSymbol) {
         return ScopeLookup.EMPTY;
      }

      ConcurrentHashMap cache = this.scopeCache;
      ScopeFactory factory = new ScopeFactory(this, owner, 0);
      Object value = cache.get(symbol);
      if(value == null) {
         synchronized(symbol) {
            value = cache.get(symbol);
            if(value == null) {
               value = factory.apply(symbol);
               cache.put(symbol, value);
            }
         }
      }

      return (ScopeLookup)value;
   }

   /**
    * Class symbols are summarised only when summarizeClasses is set. Results come from
    * ScopeFactory with 1 and, as in lookupScope, are cached per symbol regardless of owner.
    */
   public final Summary memberSummary(androidx.fragment.app.h0_2 owner, Symbol symbol) {
      if(symbol instanceof ClassSymbol && !this.summarizeClasses) {
         return Summary.EMPTY;
      }

      ConcurrentHashMap cache = this.memberCache;
      ScopeFactory factory = new ScopeFactory(this, owner, 1);
      Object value = cache.get(symbol);
      if(value == null) {
         synchronized(symbol) {
            value = cache.get(symbol);
            if(value == null) {
               value = factory.apply(symbol);
               cache.put(symbol, value);
            }
         }
      }

      return (Summary)value;
   }
}
