/*
 * Adapts one object to many single-method interfaces used by component creation, code generation,
 * archive writing, task completion and analytics or messaging setup. Each instance stores a kind
 * number and a target. A method casts the target to the type it needs and, where several
 * behaviours share one interface method, switches on kind to pick one. Calls pass straight through
 * to the target, so whoever constructs an instance must pair each kind with a target of the
 * matching type.
 */
package firebase.components;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import analysis.types.ChainOwner;
import analysis.types.ClassType;
import analysis.types.Code;
import analysis.types.MemberVisitor;
import analysis.types.MethodCode;
import analysis.types.MethodEntry;
import analysis.types.MethodRef;
import analysis.types.OuterInfo;
import analysis.types.Resolver2;
import analysis.types.Symbol;
import analysis.types.TypeParameter;
import analysis.types.TypeStore;
import analysis.types.TypedItem;

import analyticsbridge.AnalyticsDeferredProxy;
import analyticsbridge.AnalyticsListener;

import app.core.AthrowInstruction;
import app.core.CallFactory;
import app.core.Chain;
import app.core.ChainConfig;
import app.core.ChainConfigurer;
import app.core.ClassIterable;
import app.core.Combinator;
import app.core.Constants;
import app.core.Element;
import app.core.ElementList;
import app.core.ElementLookup;
import app.core.ElementTable;
import app.core.ErrorCodeFactory;
import app.core.FieldRef;
import app.core.FieldRefFactory;
import app.core.FlowGraph;
import app.core.FlowItem;
import app.core.GroupIndex;
import app.core.HandlerList;
import app.core.Instruction;
import app.core.InstructionList;
import app.core.IntKeyExtractor;
import app.core.InvokeInstruction;
import app.core.LabelInstruction;
import app.core.MemberFilter;
import app.core.MergeGroup;
import app.core.MergeResult;
import app.core.Mergeable;
import app.core.MergedSupplier;
import app.core.NameIndex;
import app.core.NamedEntry;
import app.core.NewInstruction;
import app.core.OperationTransform;
import app.core.Outcome;
import app.core.OuterInfoHandler;
import app.core.Registry;
import app.core.RegistryConsumer;
import app.core.ResultValue;
import app.core.ScopeNode;
import app.core.Sink;
import app.core.StackInstruction;
import app.core.StandardFilter;
import app.core.TableBuilder;
import app.core.TableProvider;
import app.core.TriConsumer;
import app.core.TripleFunction;
import app.core.TypeLookup;
import app.core.TypeMapper;
import app.core.TypeMatcher2;
import app.core.TypeRegistry;
import app.core.Visitor;

import app.dispatch2.ActionConsumer;
import app.dispatch3.EntryLoader;
import app.dispatch3.FileCopier;
import app.filter.ValueMapper;
import app.util2.AppHandle;
import app.util2.MiscUtils;

import archive.ArchiveEntry;
import archive.ArchiveWriter;
import archive.StreamEntry;

import breadcrumbs.BreadcrumbHandler;

import callbacks.Callback;

import collections.EntryMap;
import collections.TagKeyList;

import concurrent.FutureList;
import concurrent.TaskExecutor;

import connector.AnalyticsConnector;
import connector.ListenerHandle;

import crashlytics.CrashlyticsHolder;

import errors.ExecutionError;

import events.TimedEventLogger;

import exceptions.UncheckedExecutionException;

import gather.TypeCollector;

import heartbeat.HeartBeatConsumer;
import heartbeat.HeartBeatController;

import inject.Deferred;
import inject.Provider;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import log.Logger;

import platform.PlatformInfoSource;

import source.SourceFile;

import tasks.Continuation;
import tasks.SuccessListener;
import tasks.TaskCompletion;
import tasks.TokenTask;

import topics.TopicSubscriber;

public final class ComponentDelegate implements ComponentFactory, Callback, Deferred.Handler, Continuation, SuccessListener, ElementLookup, TypeMatcher2, TripleFunction, TypeLookup, ChainConfigurer, TableProvider, TriConsumer, TypeRegistry, ClassIterable, Visitor, TypeMapper, CallFactory, OperationTransform, FileCopier, MergedSupplier {
    /**
     * Chooses the branch in the methods that switch on it, is compared with the operation index in
     * applyOperation, and is passed into every archive entry in copyFiles.
     */
    public final int kind;
    /**
     * Each method casts this to a different type, so a non-null target of another type makes that
     * method fail with a ClassCastException.
     */
    public final Object target;

    public ComponentDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public NamedEntry lookup(int i, String str) {
        return ((NameIndex) this.target).find(i, str);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 5:
                TypeParameter typeParameter = (TypeParameter) obj;
                OuterInfo outerInfo = typeParameter.getOuterInfo();
                // Type parameters without outer info are skipped. Otherwise the handler receives
                // the info, the parameter, and null as its third argument.
                if (outerInfo != null) {
                    ((OuterInfoHandler) this.target).handle(outerInfo, typeParameter, null);
                    return;
                }
                return;
            case 10:
                Registry registry = (Registry) this.target;
                TypeParameter typeParameter2 = (TypeParameter) obj;
                // Accepted parameters are stored under the lock on the entries collection. Others
                // are not stored but walked instead: every member (the filter lets all through)
                // and then the parameter itself are visited with one RegistryConsumer bound to
                // this registry.
                if (registry.accepts(typeParameter2)) {
                    synchronized (registry.entries) {
                        registry.entries.add(typeParameter2);
                    }
                } else {
                    RegistryConsumer consumer = new RegistryConsumer(0, registry);
                    MemberFilter filter = StandardFilter.ALWAYS_TRUE;
                    typeParameter2.members(filter).forEach(new MemberVisitor(typeParameter2, consumer, 1));
                    typeParameter2.visit(consumer);
                }
                return;
            case 18:
                FlowGraph graph = (FlowGraph) this.target;
                FlowItem item = (FlowItem) obj;
                MethodRef method = (MethodRef) graph.owner.context.method;
                throw null;
            default:
                ((Constants) obj).getClass();
                throw null;
        }
    }

    @Override
    public Code map(MethodRef methodRef) {
        // Whatever method is passed, the generated body does the same thing: it allocates an
        // IllegalAccessError, initialises it through its no-argument constructor and throws it, so
        // calling the mapped method always ends in that error.
        ErrorCodeFactory errorFactory = (ErrorCodeFactory) this.target;
        // 183 is the invokespecial opcode
        InstructionList instructions = InstructionList.of(new LabelInstruction(), new NewInstruction(errorFactory.factory.createType("Ljava/lang/IllegalAccessError;")), new StackInstruction(3), new InvokeInstruction(183, errorFactory.factory.createMethod(errorFactory.factory.createType("Ljava/lang/IllegalAccessError;"), errorFactory.factory.createProto(errorFactory.factory.voidType, new ClassType[0]), errorFactory.factory.createString("<init>")), false), new AthrowInstruction());
        // The same empty HandlerList fills both handler slots, so nothing inside the generated
        // code catches the thrown error. The code is attributed to the holder of the given method.
        HandlerList handlers = HandlerList.EMPTY;
        return new MethodCode(methodRef.holder, 2, 0, instructions, handlers, handlers, 0);
    }

    @Override
    public void handle(Chain chain) {
        ChainOwner owner = (ChainOwner) this.target;
        // The key extractor is appended first, and completion runs on the chain that append
        // returns, feeding a fresh Sink. The owner's config is passed for both config parameters.
        Chain extended = chain.append(new IntKeyExtractor(2));
        Sink sink = new Sink(16);
        ChainConfig config = owner.config();
        extended.complete(sink, config, config);
    }

    @Override
    public void forEach(Consumer consumer) {
        // Every class the resolver reports is visited with the same consumer, in the order classes
        // returns them.
        for (TypeParameter typeParameter : ((Resolver2) this.target).classes()) {
            typeParameter.visit(consumer);
        }
    }

    @Override
    public boolean matches(TypedItem item) {
        ((TypeCollector) this.target).add(item.getType());
        return true;
    }

    @Override
    public void accept(Object obj, Object obj2, Object obj3) {
        GroupIndex index = (GroupIndex) this.target;
        Set set = (Set) obj;
        // Each member of the set is processed with an ActionConsumer tied to the index and obj2.
        // Only sets of two or more members also map obj2 to obj3 in sharedEntries; for example, a
        // set of size 1 processes its one member but records nothing shared.
        set.forEach(new ActionConsumer(index, 23, obj2));
        if (set.size() > 1) {
            index.sharedEntries.put(obj2, obj3);
        }
    }

    @Override
    public Object applyOperation(int i, Object obj) {
        // Only the operation whose index equals kind is transformed. With kind 3,
        // applyOperation(3, c) returns c.mapValues(target), while applyOperation(4, c) returns c
        // untouched.
        return i == this.kind ? ((Combinator) obj).mapValues((BiFunction) this.target) : obj;
    }

    @Override
    public Object create(ScopedComponentContainer container) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the stored object itself, so every create call yields that same
                // instance.
                return this.target;
            default:
                // Other kinds read target as the qualified executor type. The controller gets the
                // Context and the AppHandle persistence key from the container, the full set of
                // HeartBeatConsumer instances, a provider rather than an instance for
                // PlatformInfoSource, and the executor registered under that type.
                // getComponentInstance returns null when no provider exists for it.
                QualifiedType executorType = (QualifiedType) this.target;
                return new HeartBeatController(container.getInstance(Context.class), container.getInstance(AppHandle.class).getPersistenceKey(), container.getSet(QualifiedType.of(HeartBeatConsumer.class)), container.getProviderByClass(PlatformInfoSource.class), (Executor) container.getComponentInstance(executorType));
        }
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Kind 7 forwards all three arguments to the wrapped consumer and reports no result.
            case 7:
                ((TriConsumer) this.target).accept((ClassType) obj, (Symbol) obj2, (Boolean) obj3);
                return Outcome.NONE;
            default:
                // Other kinds ignore the first and third arguments and look up the stored method
                // in the symbol's method index. A hit is wrapped in a ResultValue and a miss
                // returns Outcome.NONE.
                MethodEntry entry = ((Symbol) obj2).methodIndex.lookup((MethodRef) this.target);
                if (entry != null) {
                    return new ResultValue(entry);
                }
                return Outcome.NONE;
        }
    }

    @Override
    public FieldRef newFieldRef(int i, int i2, int i3, String str) {
        return ((FieldRefFactory) this.target).create(i, i2, i3, str);
    }

    /**
     * The replacement keeps the original call's proto, so only the owner and the name change: the
     * owner becomes store.helperType and the name is the stored string.
     */
    @Override
    public Instruction createCall(InvokeInstruction invoke, TypeStore store) {
        // 184 is the invokestatic opcode
        return new InvokeInstruction(184, store.methodNamed(store.helperType, invoke.method.proto, (String) this.target), false);
    }

    @Override
    public Element get(int i) {
        // Kind 17 reads handlers from a ScopeNode and kind 20 reads an ElementList; every other
        // kind treats target as an ElementTable.
        switch (this.kind) {
            case 17:
                return ((ScopeNode) this.target).handlerAt(i);
            case 20:
                return ((ElementList) this.target).elementAt(i);
            default:
                return ((ElementTable) this.target).entryAt(i);
        }
    }

    @Override
    public void copyFiles(Path path, EntryMap files) {
        // Flagged entries are written in iteration order as they are met. The rest are submitted
        // as EntryLoader tasks and written only after the loop, in submission order, because the
        // futures are drained in the order they were added.
        TaskExecutor executor = (TaskExecutor) this.target;
        try (ArchiveWriter writer = new ArchiveWriter(path)) {
            TagKeyList.Builder pending = new TagKeyList.Builder<>();
            Iterator iterator = files.entries().iterate();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                SourceFile value = (SourceFile) entry.getValue();
                // entries flagged by the mapper are written directly, the rest are loaded in the background
                boolean direct = (Boolean) value.options().map(new ValueMapper(1)).orElse(Boolean.FALSE);
                if (direct) {
                    InputStream stream = value.openStream();
                    writer.write(new StreamEntry(stream, key, this.kind));
                } else {
                    pending.add(executor.submit(new EntryLoader(value, key, this.kind)));
                }
            }
            Iterator results = FutureList.of(pending.build()).iterate();
            while (results.hasNext()) {
                Future future = (Future) results.next();
                Object result;
                try {
                    // Waiting here ignores interrupts. A failed task's cause is rethrown
                    // unchecked, an Error wrapped as ExecutionError and anything else as
                    // UncheckedExecutionException, and the remaining futures are then not read.
                    result = MiscUtils.getUninterruptibly(future);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof Error) {
                        throw new ExecutionError((Error) cause);
                    }
                    throw new UncheckedExecutionException(cause);
                }
                writer.write((ArchiveEntry) result);
            }
        } catch (IOException e) {
            // Open and write failures surface as UncheckedIOException; by the time this catch
            // runs, try-with-resources has already closed the writer.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Object onComplete(TokenTask tokenTask) {
        switch (this.kind) {
            // Kind 2 counts the latch down whatever the task's outcome, so a waiter is released on
            // failure too.
            case 2:
                ((CountDownLatch) this.target).countDown();
                return null;
            default:
                TaskCompletion completion = (TaskCompletion) this.target;
                // Otherwise, success copies the result and failure forwards the exception to the
                // completion's delegate. An unsuccessful task with a null exception leaves the
                // completion unset.
                if (tokenTask.isSuccessful()) {
                    completion.setResult(tokenTask.getResult());
                } else if (tokenTask.getException() != null) {
                    completion.delegate.setException(tokenTask.getException());
                }
                return null;
        }
    }

    @Override
    public void onAnalyticsAvailable(Provider provider) {
        // Once the connector is available, a listener is registered under the clx origin. If that
        // returns null, it is registered under the crash origin instead, with a warning when only
        // the second attempt works.
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.target;
        Logger logger = Logger.INSTANCE;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        CrashlyticsHolder holder = new CrashlyticsHolder(connector);
        AnalyticsListener listener = new AnalyticsListener();
        ListenerHandle handle = connector.register("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.register("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // With a handle, each queued breadcrumb handler is passed to k of a new s_2 object. That
        // object is then published, together with a millisecond TimedEventLogger, to both the
        // listener and the proxy. Draining and publishing inside one lock on the proxy means any
        // code that also locks the proxy sees either none or all of these assignments.
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            androidx.lifecycle.s_2 breadcrumbSource = new androidx.lifecycle.s_2(7);
            TimedEventLogger eventLogger = new TimedEventLogger(holder, TimeUnit.MILLISECONDS);
            synchronized (proxy) {
                Iterator it = proxy.pendingHandlers.iterator();
                while (it.hasNext()) {
                    breadcrumbSource.k((BreadcrumbHandler) it.next());
                }
                listener.breadcrumbSource = breadcrumbSource;
                listener.eventLogger = eventLogger;
                proxy.breadcrumbSource = breadcrumbSource;
                proxy.eventLogger = eventLogger;
            }
            return;
        }
        // Reached only when both registrations return null; nothing is wired to the proxy in that
        // case.
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public void checkAutoInit(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicSubscriber subscriber = (TopicSubscriber) obj;
        FirebaseMessaging.a_2 autoInit = firebaseMessaging.g;
        boolean enabled;
        // Inside the lock on g, a() is called first, then a non-null c decides whether auto-init
        // is on. When c is null, the answer comes from a.g() on the messaging instance.
        synchronized (autoInit) {
            autoInit.a();
            Boolean explicit = autoInit.c;
            enabled = explicit != null ? explicit.booleanValue() : firebaseMessaging.a.g();
        }
        // A sync is scheduled with no delay only when auto-init is on, the subscriber's queue has
        // a head element, and no sync is marked as running. The running flag is read under the
        // subscriber's lock.
        if (enabled && subscriber.queue.peek() != null) {
            boolean syncing;
            synchronized (subscriber) {
                syncing = subscriber.syncing;
            }
            if (!syncing) {
                subscriber.scheduleSync(0L);
            }
        }
    }

    @Override
    public ElementTable get() {
        // build is called on every get; this class keeps no copy of the table.
        return ((TableBuilder) this.target).build();
    }

    @Override
    public Object getMerged() {
        // Parts are folded left in the iteration order of the parts map: for A, B, C the result
        // comes from A.merge(B).merge(C), and a single part is used as is. At least one part is
        // required, and the final value must be a MergeResult.
        Mergeable merged = null;
        for (Mergeable part : (Collection<Mergeable>) ((MergeGroup) this.target).parts.values()) {
            if (merged != null) {
                part = merged.merge(part);
            }
            merged = part;
        }
        return ((MergeResult) merged).result();
    }
}
