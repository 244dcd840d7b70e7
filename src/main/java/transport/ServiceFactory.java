/*
 * Holds five untyped values and reads them differently in each method. get treats all five as
 * InstanceSource, fetches one object from each, and builds an EventBridge from them. createPlan
 * treats the same values as type-analysis objects and derives an annotated type element. getConfig
 * delegates to the first value as a ConfigProvider, and the static forEachEntry feeds a map's
 * entries to a dispatching consumer. The objects stored in each field must match the method that
 * will be called, or its casts fail.
 */
package transport;

import analysis.types.ClassType;
import analysis.types.MethodReference;
import analysis.types.TypeHierarchy;
import analysis.types.UsageInfo;

import app.core.Config;
import app.core.ConfigProvider;
import app.core.DispatchConsumer2;
import app.core.EntryAction;
import app.core.EntryProcessor;
import app.core.PlanProvider;
import app.core.TypeAnnotation;
import app.core.TypeElement;

import backends.BackendRegistry;

import common.Shared;

import factories.Factory;

import inject.InstanceSource;

import java.util.Map;
import java.util.concurrent.Executor;

import persistence.EventRepository;

import scheduling.UploadScheduler;

import synchronization.SyncGuard;

public final class ServiceFactory implements Factory, PlanProvider {

    public final Object executorSupplier;
    public final Object registrySupplier;
    public final Object schedulerSupplier;
    public final Object trackerSupplier;
    public final Object bridgeSupplier;

    public ServiceFactory(Object executorSupplier, Object registrySupplier,
            Object schedulerSupplier, Object trackerSupplier,
            Object bridgeSupplier) {
        this.executorSupplier = executorSupplier;
        this.registrySupplier = registrySupplier;
        this.schedulerSupplier = schedulerSupplier;
        this.trackerSupplier = trackerSupplier;
        this.bridgeSupplier = bridgeSupplier;
    }

    @Override
    public TypeElement createPlan() {
        TypeHierarchy registry = (TypeHierarchy) registrySupplier;
        ClassType intersection =
                ((MethodReference) schedulerSupplier).proto
                        .returnType;
        return
            registry.resolve((Shared) trackerSupplier,
                    intersection).annotate(((TypeAnnotation) bridgeSupplier).value);
    }

    @Override
    public Object get() {
        Executor executor = (Executor) ((InstanceSource) executorSupplier).get();
        BackendRegistry registry = (BackendRegistry) ((InstanceSource) registrySupplier).get();
        UploadScheduler scheduler = (UploadScheduler) ((InstanceSource) schedulerSupplier).get();
        EventRepository tracker = (EventRepository) ((InstanceSource) trackerSupplier).get();
        SyncGuard guard = (SyncGuard) ((InstanceSource) bridgeSupplier).get();
        return new EventBridge(executor, registry, scheduler, tracker,
                guard);
    }

    /**
     * Every map entry is handed to one DispatchConsumer2 built from the given values and the
     * constant 1; an empty map triggers no calls.
     */
    public static void forEachEntry(EntryProcessor processor, Map map,
            UsageInfo t1,
            TypeHierarchy registry, EntryAction action) {
		map.forEach(
		        new DispatchConsumer2(t1, registry,
		                action, processor, 1));
    }

    @Override
    public Config getConfig() {
        return ((ConfigProvider) executorSupplier).getConfig();
    }
}
