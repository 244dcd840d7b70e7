/*
 * Holds four fields and implements four callback interfaces, and each interface method reads the
 * generic store, first and second fields as a different set of types. apply, selected by kind,
 * either runs a cleanup batch on a database or turns rows of an event query into pending events.
 * decorate, createPlan and get ignore kind and depend only on the caller having built the instance
 * with field types that match the method that will be called. The fields are set once in the
 * constructor and nothing else is shared.
 */
package events.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import analysis.types.TypedPairNode;
import analysis.types.ResolveContext;
import analysis.types.ParamList;
import analysis.types.TypeScope;
import analysis.types.Decorator;
import analysis.types.Symbol;
import analysis.types.ComponentDispatcher;
import analysis.types.Resolver;
import analysis.types.EmptyIndex;
import analysis.types.Resolver2;
import analysis.types.Fallback;
import analysis.types.ClassType;
import analysis.types.Frame;

import app.core.NullValue;
import app.core.FlowGraph;
import app.core.Options;
import app.core.Node;
import app.core.RootNode;
import app.core.Planner;
import app.core.Supplier;
import app.core.Opcode;
import app.core.Constant;
import app.core.CallSite;
import app.core.Emitter;
import app.core.Lookup;
import app.core.DefaultLookup;
import app.core.Keys;
import app.core.TypeErasure;
import app.core.Reporter;
import app.core.NodeSource;
import app.core.Guard;
import app.core.Skip;
import app.core.PayloadReader;

import transport.EventData;
import transport.EventPayload;
import transport.TransportContext;
import transport.api.DataEncoding;
import app.install.TaskDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Multi-purpose callback; {@link #kind} selects what {@link #apply} does.
 */
public final class EventStoreTask implements EventDatabase.SqlFunction, Decorator, Planner, Supplier {
    /**
     * Only apply reads kind: 0 selects the cleanup batch and any other value selects the
     * row-reading branch.
     */
    public final int kind;
    /**
     * The type held here depends on the method: EventDatabase for apply, TypeScope for decorate,
     * ResolveContext for createPlan and DefaultLookup for get. A mismatch shows up only as a
     * ClassCastException when the method runs.
     */
    public final Object store;
    public final Object first;
    public final Object second;

    public EventStoreTask(int kind, Object store, Object first, Object second) {
        this.kind = kind;
        this.store = store;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0: {
                EventDatabase store = (EventDatabase) this.store;
                String countBackendTotalEventClause = (String) first;
                String countPayloadClause = (String) second;
                SQLiteDatabase db = (SQLiteDatabase) input;

                // The order is fixed. The first caller-supplied clause runs as a statement, then
                // the second is queried and its rows are handed to a TaskDispatcher built for this
                // store. Only after that are events with 16 or more attempts deleted, so the query
                // runs before those rows are removed.
                db.compileStatement(countBackendTotalEventClause).execute();
                EventDatabase.fetch(
                        db.rawQuery(countPayloadClause, null), new TaskDispatcher(6, store));
                String deleteClause =
                        "DELETE FROM " + "events" + " WHERE " + "num_attempts >= 16";
                db.compileStatement(deleteClause).execute();
                return null;
            }
            default: {
                EventDatabase store = (EventDatabase) this.store;
                List<PendingEvent> events = (List<PendingEvent>) first;
                TransportContext backendContext = (TransportContext) second;
                Cursor cursor = (Cursor) input;
                // Each row becomes one PendingEvent appended to the caller's list, and every event
                // in the call carries the same backend context. Columns are read as id, name,
                // timestamp, uptime, encoding, inline payload, code and inline flag, in index
                // order 0 to 7.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventData.Builder builder = new EventData.Builder();
                    builder.metadata = new HashMap<>();
                    builder.setName(cursor.getString(1));
                    builder.timestampMs = cursor.getLong(2);
                    builder.uptimeMs = cursor.getLong(3);
                    String encodingName = cursor.getString(4);
                    // A null encoding column falls back to EventDatabase.ENCODING instead of being
                    // looked up by name.
                    DataEncoding encoding = encodingName == null ? EventDatabase.ENCODING
                                                              : DataEncoding.of(encodingName);
                    // When the flag in column 7 is 0, the bytes are not in this row. A second
                    // query selects the bytes column of event_payloads for this event id, ordered
                    // by sequence_num, through the store's database rather than the cursor, and
                    // the value returned by fetching it with a PayloadReader becomes the payload
                    // bytes.
                    builder.setPayload(inline
                                       ? new EventPayload(encoding, cursor.getBlob(5))
                                       : new EventPayload(encoding,
                                           (byte[]) EventDatabase.fetch(store.getDatabase().query(
                                           "event_payloads", new String[] { "bytes" },
                                           "event_id = ?", new String[] { String.valueOf(id) }, null, null,
                                           "sequence_num"),
                                   new PayloadReader(7))));
                    // The code is set only when column 6 is not null, so a null column leaves the
                    // builder's code unset.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    EventData event = builder.build();
                    events.add(new PendingEvent(id, backendContext, event));
                }
                return null;
            }
        }
    }

    @Override
    public TypedPairNode decorate(TypedPairNode context) {
        TypeScope scope = (TypeScope) this.store;
        // The symbol in second is bound into the context through the scope held in store, and the
        // bound node goes to the decorator in first. The result is whatever that decorator
        // returns.
        return ((Decorator) first).decorate(scope.bind(context, (Symbol) second));
    }

    @Override
    public Collection createPlan(Reporter typeResolver, Emitter emitter, Frame context, Node args) {
        ResolveContext resolveContext = (ResolveContext) this.store;
        CallSite callSite = (CallSite) first;
        Resolver resolver = (Resolver) second;
        NodeSource constantArgSource = null;
        // A node source is chosen when the resolver is null, when it is a bound resolver whose
        // static flag disagrees with the call site, or when it is a base resolver that can be
        // skipped, is bound or is an EmptyIndex. A bound resolver with a matching static flag, or
        // any other resolver, leaves it null.
        if (resolver == null) {
            constantArgSource = new Fallback(13);
        } else if (resolver instanceof Resolver.BoundResolver) {
            if (resolver.getState().isStatic() != callSite.isStatic()) {
                constantArgSource = new Guard(29);
            }
        } else if (resolver.isBase()) {
            Resolver baseResolver = resolver.asBase();
            Resolver2 recursionSkip = resolveContext.getResolver();
            if (baseResolver.canSkip(context.getTarget(), recursionSkip)) {
                constantArgSource = new ComponentDispatcher(11);
            } else if (baseResolver.isBound(context.getTarget(), recursionSkip)) {
                constantArgSource = new Fallback(14);
            } else if (baseResolver instanceof EmptyIndex) {
                constantArgSource = new Skip(0);
            }
        }
        // When no source was chosen, the method returns null rather than an empty list, so callers
        // must treat null as no plan.
        ArrayList plan = null;
        if (constantArgSource != null) {
            Frame resultFrame = constantArgSource.createNode(resolveContext, args).frame;
            emitter.emit(resultFrame);
            plan = new ArrayList<>();
            ParamList params = callSite.info.types.params;
            // Parameters are walked from last to first, adding one Opcode each, and the operand
            // depends on isWide. A non-static call then adds one more Opcode for the receiver, so
            // an instance call with two parameters adds three entries before the CallSite.
            for (int i = params.items.length - 1; i >= 0; --i) {
                plan.add(new Opcode(params.items[i].isWide() ? 2 : 1));
            }
            if (!callSite.isStatic()) {
                plan.add(new Opcode(1));
            }
            // After the argument entries come a CallSite to the symbol of the emitted frame's node
            // and one further Opcode.
            plan.add(new CallSite(184, (Symbol) resultFrame.node.symbol, false));
            plan.add(new Opcode(1));
            ClassType returnType = callSite.info.types.returnType;
            // A non-void return gets a placeholder: a zero Constant of the erased type for
            // primitives, or NullValue for references. A void return adds nothing and reports 1 to
            // the reporter instead.
            if (!returnType.isVoid()) {
                plan.add(returnType.isPrimitive()
                        ? new Constant(0L, TypeErasure.erasure(returnType))
                        : new NullValue());
            } else {
                typeResolver.report(1);
            }
        }
        return plan;
    }

    @Override
    public Object get() {
        Lookup impl = (DefaultLookup) this.store;
        FlowGraph graph = (FlowGraph) first;
        Options options = (Options) second;
        RootNode root = graph.getRoot();
        // getClass() only forces a NullPointerException when store is null, before the lookup is
        // attempted.
        impl.getClass();
        // The lookup key is built from the graph's root node, and the result of the lookup is
        // built and returned.
        return impl.lookup(Keys.of(root), options).build();
    }
}
