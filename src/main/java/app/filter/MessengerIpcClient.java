/*
 * Holds two untyped fields, target and state, whose meaning is set by the constructor used. Each
 * method casts them to the types it needs, so a method only works on an instance built by the
 * matching constructor. The roles include memoised depth counting over a type hierarchy and a
 * worklist search of a symbol graph. Others are producing Options from two providers, resolving
 * names against a Scope, and wrapping a service binder according to its interface descriptor.
 */
package app.filter;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import types.ClassTable;
import analysis.types.ClassType;
import analysis.types.ResolveContext;
import analysis.types.Symbol;
import analysis.types.TypeParameter;

import core.BasicFilter;
import app.core.Checks;
import app.core.Codec;
import core.EnqueueAction;
import core.ObjectIntHashMap;
import core.ObjectIntMap;
import core.Result;
import core.ResultHolder;
import core.SymbolGraph;
import core.Target;
import core.WorkQueue;

import analysis.types.ReferenceVisitor;
import tasks.TaskIdRegistry;

import factory.InstanceFactory;

import provider.InstanceProvider;

import app.util2.MiscUtils;

import math.MathUtil;

import crashlytics.CrashlyticsHolder;

import ipc.BinderMessenger;

import options.Options;

import scope.Scope;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MessengerIpcClient implements InstanceFactory, com.google.android.gms.internal.measurement.b0_2, ResultHolder {

    /**
     * Meaning depends on the constructor: a resolver, scope, provider, string or Messenger; left
     * null for the compat binder.
     */
    public final Object target;
    /**
     * Not final, unlike target. It holds a memo map, symbol graph, provider, string key or
     * BinderMessenger depending on the constructor, and may be null.
     */
    public Object state;

    public MessengerIpcClient(Target target) {
        this.state = Codec.newIdentitySet();
        this.target = target;
    }

    // Depth is one more than the deepest supertype; results are cached in the state map.
    public int computeDepth(TypeParameter param) {
        ObjectIntHashMap depthMap = (ObjectIntHashMap) this.state;

        int cached;
        // A -1 result means "not computed yet". That relies on the default set by the ClassTable
        // constructor, the only one that puts an ObjectIntHashMap in state.
        if ((cached = depthMap.getInt(param)) != -1)
            return cached;

        Object resolver = this.target;
        ClassType superType;
        int maxDepth = 0;

        if ((superType = param.superType) != null) {
            TypeParameter superParam;
            // A supertype that cannot be resolved to a TypeParameter counts as depth 1. So a type
            // whose only supertype is unresolved gets 1 + 1 = 2, and a type with no supertype or
            // interfaces gets 1 + 0 = 1.
            superParam =
                    TypeParameter.asTypeParameter(superType == param.selfType ? param : ((ClassTable) resolver).lookup(superType));
            maxDepth = superParam != null ? this.computeDepth(superParam) : 1;
        }

        for (ClassType interfaceType : param.interfaces.elements) {
            TypeParameter interfaceParam;
            interfaceParam =
                    TypeParameter.asTypeParameter(interfaceType == param.selfType ? param : ((ClassTable) resolver).lookup(interfaceType));

            // Each interface is scored like the supertype, and only the largest score is kept.
            maxDepth = Math.max(maxDepth, interfaceParam != null ? this.computeDepth(interfaceParam) : 1);
        }

        int depth = 1 + maxDepth;
        ((ObjectIntHashMap) this.state).put(depth, param);
        return depth;
    }

    @Override
    public Result getResult() {

        return (Result) state;
    }

    /**
     * Setting defaultValue to -1 makes unseen keys read as -1, which computeDepth treats as a
     * cache miss.
     */
    public MessengerIpcClient(ClassTable targetctx) {
        this.state = new ObjectIntHashMap();
        this.target = targetctx;

        ((ObjectIntMap) this.state).defaultValue = -1;
    }

    public int findIndex(String taskString) {
        Checks.checkNotNull(taskString, "string");
        return ((Scope) target).indexOf(taskString);
    }

    @Override
    public Scope d(com.google.android.gms.internal.measurement.p_2 taskMsg) {
        Scope scope = ((Scope) this.target).copy();
        scope.set((String) this.state, taskMsg);
        return scope;
    }

    /**
     * Works through a queue starting from one symbol. For each polled symbol, the visitor feeds
     * referenced symbols into the queue, and then the graph's stored edges for that symbol are
     * added too. The result is a read-only view of the queue's visited set.
     */
    public Set collectReachable(TypeParameter start) {
        WorkQueue queue = new WorkQueue(1);
        queue.add(start);

        while (queue.isNotEmpty()) {
            Object next = queue.poll();
            EnqueueAction enqueue = new EnqueueAction(queue, 0);
            Symbol symbol = (TypeParameter) next;
            SymbolGraph graph = (SymbolGraph) this.state;
            ReferenceVisitor visitor = new ReferenceVisitor(17, graph, BasicFilter.ALWAYS_TRUE, enqueue);

            symbol.accept(visitor);
            ((List) ((Map) ((SymbolGraph) this.state).edges).getOrDefault(symbol, Collections.emptyList())).forEach(enqueue);
        }

        return Collections.unmodifiableSet(queue.visited);
    }

    public int lookupIndex(String name) {
        Checks.checkNotNull(name, "name");
        return MathUtil.indexOfName((Scope) this.target, name);
    }

    public String getString() {
        return (String) this.target;
    }

    /**
     * Both fields must be InstanceProviders: target supplies the OptionsSource and state supplies
     * the TaskIdRegistry. If the source has no options, the DefaultOptionsSupplier builds them
     * from that registry. The result is then checked to be non-null.
     */
    @Override
    public Object get() {

        OptionsSource source = (OptionsSource) ((InstanceProvider) target).get();

        TaskIdRegistry registry = (TaskIdRegistry) ((InstanceProvider) state).get();

        Options result = (Options) source.getOptions()
                .orElseGet(new DefaultOptionsSupplier(0, registry));
        MiscUtils.checkProvidesNotNull(result);

        return result;
    }

    /**
     * Leaves state null; only getString reads target for this form.
     */
    public MessengerIpcClient(String value) {

        this.target = value;
    }

    public Map getMap() {
        return (Map) this.state;
    }

    /**
     * This is the form collectReachable needs: the context resolves symbols and the graph supplies
     * extra edges.
     */
    public MessengerIpcClient(ResolveContext buildContext, SymbolGraph symbolGraph) {

        this.target = buildContext;
        this.state = symbolGraph;
    }

    /**
     * Exactly one field ends up non-null. An IMessenger binder is wrapped as a Messenger in
     * target, and an IMessengerCompat binder as a BinderMessenger in state. Any other descriptor
     * is logged and rejected with RemoteException.
     */
    public MessengerIpcClient(IBinder serviceBinder) throws RemoteException {
        String descriptor = serviceBinder.getInterfaceDescriptor();

        if ("android.os.IMessenger".equals(descriptor)) {
            this.target = new Messenger(serviceBinder);
            this.state = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            this.state = new BinderMessenger(serviceBinder);
            this.target = null;
        } else {
            String invalidDescriptorMsg = "Invalid interface descriptor: ";
            String descriptorMsg = String.valueOf(descriptor);
            Log.w("MessengerIpcClient", descriptorMsg.length() != 0 ? invalidDescriptorMsg.concat(descriptorMsg) : new String(invalidDescriptorMsg));
            throw new RemoteException();
        }
    }

    @Override
    public Target getTarget() {
        return (Target) this.target;
    }

    public MessengerIpcClient(Object target, Object state) {
        this.target = target;
        this.state = state;
    }

    /**
     * state gets a new CrashlyticsHolder built with 9 for each instance.
     */
    public MessengerIpcClient(Scope scope) {

        this.target = scope;
        this.state = new CrashlyticsHolder(9);
    }
}
