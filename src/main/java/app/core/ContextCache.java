/*
 * Bundles the caches used while processing one context. Two identity maps record visited methods
 * and classes, two caches come from CapacityHolder.create, and eleven tables come from
 * Tables.newTable. All fields are final and start empty, so callers share and mutate these same
 * instances.
 */
package app.core;

import app.tables.Table;
import app.tables.Tables;
import java.util.IdentityHashMap;

public final class ContextCache {
    /**
     * Identity maps compare keys by reference, so two equal but distinct method objects are
     * tracked as separate entries. The same holds for visitedClasses.
     */
    public final IdentityHashMap visitedMethods;
    public final Cache typeCache;
    public final IdentityHashMap visitedClasses;

    public final Table innerClasses;
    public final Table fieldNames;
    public final Table methodNames;
    public final Table signatures;
    public final Table annotations;
    public final Table constants;
    public final Table labels;
    public final Table frames;
    public final Cache lambdas;

    public final Table inlines;
    public final Table proxies;
    public final Table bridges;

    public ContextCache() {
        this.visitedMethods = new IdentityHashMap<>();
        this.typeCache = CapacityHolder.create();
        this.visitedClasses = new IdentityHashMap<>();
        this.innerClasses = Tables.newTable();
        this.fieldNames = Tables.newTable();
        this.methodNames = Tables.newTable();
        this.signatures = Tables.newTable();
        this.annotations = Tables.newTable();
        this.constants = Tables.newTable();
        this.labels = Tables.newTable();
        this.frames = Tables.newTable();
        this.lambdas = CapacityHolder.create();
        this.inlines = Tables.newTable();
        this.proxies = Tables.newTable();
        this.bridges = Tables.newTable();
    }
}
