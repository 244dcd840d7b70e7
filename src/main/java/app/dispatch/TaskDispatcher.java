/*
 * A single final class holds one int `kind` and two untyped references, and implements many
 * one-method callback interfaces. Each overridden method casts `first` and `second` to the types
 * its body needs, and methods that switch on `kind` use it to pick a body. The bodies load
 * persisted events with their metadata from SQLite, pack a virtual file into bytes for a sink,
 * resolve interface members, synthesize a class initializer, and forward small callbacks. Calls
 * share no state beyond the three final fields, so `kind`, `first` and `second` must match the
 * body that will run, or the casts throw ClassCastException when the callback fires rather than at
 * construction.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.h0_2;

import app.check.SortComparator;
import app.core.ScopeListener;
import app.flow.Iter;
import app.install.CallbackDispatcher;
import app.util.ArchiveHandler;

import app.dispatch.l_2;

import events.store.r_2;

import analysis.types.a9_2;
import analysis.types.d3_2;
import analysis.types.d6_2;
import analysis.types.e9_2;
import analysis.types.f7_2;
import analysis.types.g5_2;
import analysis.types.h2_2;
import analysis.types.h8_2;
import analysis.types.j3_2;
import analysis.types.j5_2;
import analysis.types.j8_2;
import analysis.types.m1_2;
import analysis.types.n1_2;
import analysis.types.n7_2;
import analysis.types.o8_2;
import analysis.types.q3_2;
import analysis.types.q8_2;
import analysis.types.r6_2;
import analysis.types.s4_2;
import analysis.types.t5_2;
import analysis.types.u6_2;
import analysis.types.v6_2;
import analysis.types.v_2;
import analysis.types.w4_2;
import analysis.types.x0_2;
import analysis.types.z6_2;

import app.core.a6_2;
import app.core.b10;
import app.core.br;
import app.core.cc0;
import app.core.cj;
import app.core.ck;
import app.core.cr;
import app.core.di0;
import app.core.e80;
import app.core.f0_2;
import app.core.fl1;
import app.core.fn;
import app.core.g00;
import app.core.gb0;
import app.core.gm0;
import app.core.h01;
import app.core.h6_2;
import app.core.i4_2;
import app.core.i9_2;
import app.core.iu0;
import app.core.j1_2;
import app.core.jd1;
import app.core.jf0;
import app.core.ju0;
import app.core.k3_2;
import app.core.k5_2;
import app.core.l20;
import app.core.l8_2;
import app.core.lk1;
import app.core.m01;
import app.core.m9_2;
import app.core.mg0;
import app.core.mh0;
import app.core.nf;
import app.core.nk1;
import app.core.p30;
import app.core.q10;
import app.core.q61;
import app.core.qq;
import app.core.qy;
import app.core.r31;
import app.core.re0;
import app.core.rf;
import app.core.ti0;
import app.core.u40;
import app.core.u91;
import app.core.ur0;
import app.core.ut0;
import app.core.uz0;
import app.core.v40;
import app.core.vb1;
import app.core.vn;
import app.core.w51;
import app.core.wo0;
import app.core.xf;
import app.core.xp;
import app.core.yb;
import app.core.yd0;
import app.core.yo0;
import app.core.zp0;

import h7.w_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import model.a4_2;
import model.j2_2;
import model.p6_2;
import model.z3_2;

import w2.s_2;

import w9.t_2;
import w9.x_2;

/**
 * Shared implementation of several callbacks; {@code kind} selects which body runs.
 */
public final class TaskDispatcher
        implements e3.b_2.a_2, r_2.a_2, b7.a_2.a_3, j4.a_2, m1_2.a_2, yo0, ut0, gm0,
        ur0, w51, u40, fl1, l8_2, mg0, re0 {
    /**
     * Only methods that switch on this read it; values with their own cases here are 0, 2, 9, 10,
     * 11 and 17, and any other value falls into a method's default body.
     */
    public final int kind;
    /**
     * Cast per body at call time; the same field is a database store in one body and a resolver or
     * session in others.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: the object comes first, then the kind, then the
     * second object.
     */
    public TaskDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object t) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Kinds 9, 10 and 11 have their own bodies; every other kind runs the default body that
        // resolves a symbol's type.
        switch (kind) {
            case 9: {
                ck binder = (ck) first;
                k5_2 of = (k5_2) second;
                j5_2 method = (j5_2) t;
                f7_2 def = (f7_2) method.w;
                // The definition's D flag is set to 1 before the binder receives the method, so
                // the binder sees it already marked; an existing 1 is left alone.
                boolean m = def.D != 1;
                if (m) {
                    def.D = 1;
                }
                binder.c.j(method, of);
                return;
            }
            case 10: {
                h6_2 table = (h6_2) first;
                h2.c_2 listener = (h2.c_2) second;
                vn task = (vn) t;
                task.g(new lk1(table, task), listener);
                return;
            }
            case 11: {
                q.c_2 holder = (q.c_2) first;
                p30 context = (p30) second;
                j5_2 method = (j5_2) t;
                cr analyzer = ((g00) holder.w).y(method);
                vb1 progress = f0_2.d;
                ia.a_2 symbol = ia.a_2.w;
                yd0 listener = context.t;
                // The listener is optional; when it is null only the notification is skipped, and
                // the analyzer is still registered with B and passed to e.
                if (listener != null) {
                    listener.a(analyzer);
                }
                context.B.a(analyzer, progress);
                context.e(analyzer, symbol, h01.b, progress);
                return;
            }
            default: {
                uz0 resolverPass = (uz0) first;
                m9_2 scope = (m9_2) second;
                x0_2 symbol = (q3_2) t;
                cj typeResolver = resolverPass.c;
                // Symbols whose t2() is true are skipped, so only the remaining ones are queued on
                // the type resolver.
                if (!symbol.t2()) {
                    typeResolver.f(new h0_2(4, symbol, symbol, new Iter(typeResolver, 6, scope)), symbol);
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object t) {
        // Kind 2 reads events from SQLite; every other kind packs a virtual file.
        switch (this.kind) {
            case 2:
                r_2 sQLiteEventStore = (r_2) first;
                s_2 transportContext = (s_2) second;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) t;
                d3.e_2 config = sQLiteEventStore.y;
                // The transport context's own priority is queried first with the full limit from
                // config.c().
                ArrayList arrayList = sQLiteEventStore.m(sQLiteDatabase, transportContext, config.c());
                for (t2.d_2 next : t2.d_2.values()) {
                    if (next != transportContext.d()) {
                        // Each other priority is topped up with what is left of the limit; for
                        // example, with a limit of 100 and 60 already loaded, the next query asks
                        // for at most 40, and the loop stops once nothing remains.
                        int remaining = config.c() - arrayList.size();
                        if (remaining <= 0) {
                            break;
                        }
                        arrayList.addAll(sQLiteEventStore.m(sQLiteDatabase, transportContext.e(next), remaining));
                    }
                }
                HashMap hashMap = new HashMap();
                // The WHERE clause lists every loaded id with commas only between entries; ids 4
                // and 7 produce "event_id IN (4,7)".
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < arrayList.size(); i++) {
                    sb.append(((d3.i_2) arrayList.get(i)).b());
                    if (i < arrayList.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                android.database.Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                // Metadata rows are collected into hashMap, which the loop below reads as event id
                // to a set of name/value entries.
                r_2.o(query, new CallbackDispatcher(5, hashMap));
                // Events are replaced in place through the list iterator, which keeps the list
                // order; events with no metadata rows stay as they were loaded.
                ListIterator listIterator = arrayList.listIterator();
                while (listIterator.hasNext()) {
                    d3.i_2 persisted = (d3.i_2) listIterator.next();
                    if (hashMap.containsKey(Long.valueOf(persisted.b()))) {
                        // The event is rebuilt with each metadata pair added, then rewrapped with
                        // its original id and context.
                        w2.h_2.a_2 eventBuilder = persisted.a().i();
                        for (r_2.b_2 metadata : (Set<r_2.b_2>) hashMap.get(Long.valueOf(persisted.b()))) {
                            eventBuilder.a(metadata.a, metadata.b);
                        }
                        long eventId = persisted.b();
                        s_2 eventContext = persisted.c();
                        w2.h_2 eventData = eventBuilder.b();
                        listIterator.set(new d3.b_2(eventId, eventContext, eventData));
                    }
                }
                return arrayList;
            default:
                // Turns one virtual file into bytes and hands them to a sink, timing each phase on
                // progress, which is returned.
                i9_2 virtualFileHolder = (i9_2) first;
                List list = (List) second;
                wo0 file = (wo0) t;
                String name = mh0.M("VirtualFile ").append(file.a).toString();
                xf session = virtualFileHolder.c;
                f0_2 progress = f0_2.a(session, name);
                // Files for which h() is true skip packing entirely, but progress is still closed
                // and returned.
                if (!file.h()) {
                    w9.e_2 sink = virtualFileHolder.i;
                    x0_2 primaryClass = file.e;
                    HashSet lazyFiles = virtualFileHolder.h;
                    // Sink choice: files in the lazy set use j; otherwise an existing i is kept;
                    // if i is null, a primary class with a name selects session.c as a per-class
                    // sink, else the file's meta sink, else session.c as an indexed sink.
                    if (lazyFiles != null && lazyFiles.contains(file)) {
                        sink = virtualFileHolder.j;
                    } else if (sink == null) {
                        if ((primaryClass == null ? null : primaryClass.x.w.toString()) != null) {
                            sink = (w9.s_2) session.c;
                        } else {
                            x_2 meta = file.d;
                            if (meta != null) {
                                sink = (t_2) meta.a;
                            } else {
                                sink = (t_2) session.c;
                            }
                        }
                    }
                    // Each labelled step opened with g is closed by h before the next one opens.
                    progress.g("Reindex for lazy strings");
                    cc0 grouping = file.f;
                    // Non-null nodes from the list are added to the grouping, and its map is
                    // rebuilt from the key set with the comparator; an empty list leaves the
                    // grouping untouched.
                    if (!list.isEmpty()) {
                        for (s4_2 node : (List<s4_2>) list) {
                            if (node != null) {
                                grouping.j.g(-1, node);
                            }
                        }
                        l20 holder = new l20<>();
                        grouping.j = cc0.c(grouping.j.keySet(), new SortComparator(6), new a9_2(holder, 5), 0);
                    }
                    progress.h();
                    progress.g("Write bytes");
                    fn packer = new fn(sink, grouping, virtualFileHolder.a.v, virtualFileHolder.c, virtualFileHolder.b, virtualFileHolder.d);
                    progress.c("collect", new CallbackDispatcher(18, packer));
                    nf generated = (nf) progress.c("generate", new ArchiveHandler(15, packer));
                    // The byte container wraps the generated buffer's backing array together with
                    // the values of f() and b.
                    w9.f_2 bytes = new w9.f_2(((ByteBuffer) generated.a.w).array(), generated.a.f(), generated.b);
                    progress.h();
                    progress.g("Pass bytes to consumer");
                    // Per-class sinks receive the primary class name, which is null when there is
                    // no primary class; indexed sinks receive file.a instead.
                    boolean perClass = sink instanceof w9.s_2;
                    a6_2 reporter = session.b;
                    if (perClass) {
                        ((w9.s_2) sink).f(primaryClass == null ? null : primaryClass.x.w.toString(), bytes, file.f(), reporter);
                    } else {
                        t_2 indexed = (t_2) sink;
                        HashSet set = file.f();
                        indexed.i(file.a, bytes, set, reporter);
                    }
                    progress.h();
                    // The reference to the byte array is cleared once the sink has been called.
                    bytes.a = null;
                }
                progress.h();
                return progress;
        }
    }

    @Override
    public final Collection c(ti0 info, m9_2 scope, j5_2 method, i4_2 context) {
        // Kind 17 resolves a member and may link it to a target; other kinds resolve the stored
        // reference through the resolver.
        switch (this.kind) {
            case 17:
                r31 resolver = (r31) first;
                n1_2 member = (n1_2) second;
                boolean m = ((f7_2) member.w).W1();
                ju0 interfaceDefaultResolver = resolver.d;
                h2_2 descriptor;
                n1_2 target;
                // When W1() holds, a non-j5_2 member gets a descriptor built with the "$private$"
                // suffix and no target, while a j5_2 member is looked up through n(H0());
                // otherwise a(member) supplies the target.
                if (m) {
                    if (!(member instanceof j5_2)) {
                        descriptor = ju0.b((h2_2) member.w.y, "$private$", interfaceDefaultResolver.a.v.w);
                        target = null;
                    } else {
                        target = interfaceDefaultResolver.n(member.H0());
                        descriptor = (h2_2) target.w.y;
                    }
                } else {
                    target = interfaceDefaultResolver.a(member);
                    descriptor = (h2_2) target.w.y;
                }
                // Linking is skipped in the private non-method case, where no target exists.
                if (target != null) {
                    r31.l(member, target, scope);
                }
                return r31.k(descriptor);
            default:
                r31 resolver2 = (r31) first;
                nk1 reference = (nk1) second;
                return r31.k(resolver2.d.d(reference));
        }
    }

    @Override
    public final e9_2 d(h2_2 descriptor) {
        ju0 interfaceDefaultResolver = (ju0) this.first;
        q3_2 programClass = (q3_2) second;
        d6_2 resolveContext = interfaceDefaultResolver.a;
        resolveContext.a();
        // Takes the first of the class's B2() entries accepted by the br(21) filter, or null when
        // none matches.
        d3_2 matches = new d3_2(((Iterable) programClass.B2()).iterator(), new br(21));
        z6_2 entry = matches.hasNext() ? (z6_2) matches.next() : null;
        // With no match, a "$desugar$clinit" method is built and appended, so later calls on the
        // same class find it and do not add another.
        if (entry == null) {
            j8_2 typeStore = resolveContext.v.w;
            w4_2 initType = typeStore.g1;
            n7_2 field = (n7_2) typeStore.q(new h8_2(typeStore, programClass.x, initType, new iu0(programClass), 1), "$desugar$clinit", null);
            v6_2 builder = z6_2.X1();
            builder.a = field;
            int ignored = q8_2.y;
            g5_2 config = new o8_2().a;
            config.e();
            config.h();
            builder.c = (q8_2) config;
            builder.e = t5_2.g_2.x;
            entry = builder.a();
            // Append the generated initializer to the class's direct methods.
            z6_2[] methods = programClass.D;
            // The direct-method array grows by one, and the new entry goes at the old length,
            // after all existing methods.
            z6_2[] extended = new z6_2[methods.length + 1];
            System.arraycopy(methods, 0, extended, 0, methods.length);
            extended[programClass.D.length] = entry;
            programClass.D = extended;
        }
        // The wide flag sets both the count passed to r6_2 and the k3_2 argument to 2, or both to
        // 1.
        boolean wide = entry.s().h2();
        n7_2 target = (n7_2) entry.y;
        return new r6_2(descriptor.w, wide ? 2 : 1, 0, rf.p(new xp(target, target), wide ? new k3_2(2) : new k3_2(1), new u91()));
    }

    @Override
    public final Object e_5(Object type, Object holder, Object flag) {
        switch (this.kind) {
            default:
                Map map = (Map) this.first;
                h2_2 descriptor = (h2_2) this.second;
                x0_2 clazz = (x0_2) holder;
                // The XOR with true negates the test: q10.b is returned only when the class
                // satisfies t2(), its x key is in the map and F has an entry for the descriptor;
                // any other class gives v40.b.
                return ((clazz.t2() && map.containsKey(clazz.x) && clazz.F.a(descriptor) != null) ^ true ? v40.b : q10.b);
        }
    }

    @Override
    public final void e(Object type, Object holder, Object flag) {
        switch (this.kind) {
            default:
                p6_2 bridge = (p6_2) first;
                j2_2 binding = (j2_2) second;
                // When the type does not resolve to a program class, nothing is done.
                q3_2 target = q3_2.K2(bridge.M().g((w4_2) type));
                if (target != null) {
                    // Order matters here: the method is created and registered with i before W0
                    // runs, then every member (the predicate accepts all) is updated with it, and
                    // U2 runs last.
                    a4_2 method = bridge.b0.j(target, binding);
                    bridge.i(target, new z3_2(2, method));
                    bridge.S.W0(new jd1(9), target);
                    qq updater = new qq(bridge, 20, method);
                    e80 predicate = jf0.ALWAYS_TRUE;
                    j3_2 consumer = new j3_2(target, updater, 1);
                    target.m2(predicate).forEach(consumer);
                    target.U2(new gb0(bridge, 24, method));
                    return;
                }
                return;
        }
    }

    @Override
    public final void accept(Object left, Object right) {
        switch (this.kind) {
            default:
                xf session = (xf) first;
                zp0 env = (zp0) second;
                f0_2 progress = (f0_2) left;
                v_2 request = (v_2) right;
                int ignored = xf.s0;
                // The environment's result overwrites any earlier k0 on the session.
                session.k0 = env.a(progress, request);
                return;
        }
    }

    @Override
    public final m1_2 b(x0_2 symbol) {
        // Builds a new m1_2 for the given symbol from the result of J on the F builder of second,
        // using a ScopeListener over the scope.
        u6_2 scope = (u6_2) first;
        x0_2 typeParameter = (q3_2) second;
        m1_2 builder = typeParameter.F;
        ScopeListener listener = new ScopeListener(23, scope);
        k.d_2 result = builder.a.J(listener);
        return new m1_2(symbol, result);
    }

    @Override
    public final di0 get(int index) {
        m01 platform = (m01) first;
        b10 table = (b10) second;
        m01 ignored = m01.x;
        // Delegates the lookup to table.v.d, passing the platform's v value.
        return table.v.d(index, platform.v);
    }

    @Override
    public final Object get_2() {
        qy analysis = (qy) this.first;
        Object key = this.second;
        j1_2 hierarchy = (j1_2) key;
        q61 initial = analysis.a;
        q61 value;
        // With more than two parents the cached value in e is used, falling back to the initial
        // value; otherwise each parent's contribution is joined onto the initial value, so parents
        // p1 and p2 give initial.a(c.b(key,p1,d[p1])).a(c.b(key,p2,d[p2])), and no parents give
        // initial.
        if (hierarchy.V().size() > 2) {
            value = (q61) analysis.e.getOrDefault(key, initial);
        } else {
            value = initial;
            for (Object parent : hierarchy.V()) {
                value = value.a(analysis.c.b(key, parent, (q61) analysis.d.getOrDefault(parent, initial)));
            }
        }
        return value;
    }

    @Override
    public final ga.i_2 k(yb instruction, j8_2 typeStore) {
        // The owner type comes from applying the stored function to the type store, the second
        // argument is kept from the instruction, and the stored string is used as the name.
        return new yb(182, typeStore.e((w4_2) ((Function) first).apply(typeStore), instruction.v.y, (String) second), false);
    }

    @Override
    public final void n(b7.b_2 provider) {
        b7.a_2.a_3 firstHandler = (b7.a_2.a_3) first;
        b7.a_2.a_3 secondHandler = (b7.a_2.a_3) second;
        // Both handlers receive the provider in order; if the first throws, the second is not
        // called.
        firstHandler.n(provider);
        secondHandler.n(provider);
    }

    @Override
    public final Object l(j4.i_2 task) {
        w_2 registry = (w_2) first;
        String str = (String) second;
        // Removal happens under the registry's lock, and the same task is returned so that a chain
        // of calls continues with it.
        synchronized (registry) {
            registry.b.remove(str);
        }
        return task;
    }

    @Override
    public final Object f() {
        // Kind 0 returns the store's result for the context; any other kind passes the events to
        // the store and returns null.
        switch (this.kind) {
            case 0: {
                l_2 holder = (l_2) first;
                s_2 context = (s_2) second;
                return holder.c.k(context);
            }
            default: {
                l_2 holder = (l_2) first;
                Iterable events = (Iterable) second;
                holder.c.c(events);
                return null;
            }
        }
    }
}
