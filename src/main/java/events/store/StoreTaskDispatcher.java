/*
 * Holds three payload fields and implements five callback interfaces, reinterpreting the payloads
 * for each method. apply either stores an event in the SQLite event tables (kind 0) or assembles
 * store metrics from a cursor of drop counts. accept, selected by kind, registers a cached node
 * with a pipeline's planner or checks a pipeline mode. refreshToken persists a newly received
 * messaging token and broadcasts it when it differs from the known one, while get and compare
 * ignore kind. State reaches outside code only through the objects passed in the payloads: the
 * event database, SharedPreferences, and caller-owned maps and builders.
 */
package events.store;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import analysis.types.ResolveContext;
import analysis.types.Symbol;
import analysis.types.Frame;
import analysis.types.Owner;

import app.core.Context2;
import app.core.Policy;
import app.core.DefaultConfig;
import app.core.Options;
import app.core.Node;
import app.core.Sink;
import app.core.Codec;
import app.core.Instruction;
import app.core.Report;
import app.core.Consumer;
import app.core.RetryClassifier;
import app.core.Supplier;
import app.util.Loader;
import app.util2.AppInfo;

import tasks.TokenCallback;
import tasks.TokenTask;
import tasks.Tasks;

import model.ModelCache;
import model.Pipeline;

import push.TokenStore;
import push.Broadcaster;

import metrics.DroppedEvent;
import metrics.DroppedEventGroup;
import metrics.EventCountStats;
import metrics.EventStoreMetrics;
import metrics.LogEventState;
import metrics.CountsHolder;
import transport.EventRecord;
import transport.TransportContext;
import priority.PriorityMapper;
import logging.Logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Multi-purpose callback; {@link #kind} selects what {@link #apply} and {@link #accept} do.
 */
public final class StoreTaskDispatcher implements EventDatabase.SqlFunction, TokenCallback,
        Supplier, Consumer, RetryClassifier {
    /**
     * kind is read only by apply and accept. Kind 0 in apply and kind 5 in accept select the
     * special branches, and every other value takes the default branch.
     */
    public final int kind;
    /**
     * The type held in each payload depends on which interface method will be called, and a
     * mismatch fails only as a ClassCastException at that point.
     */
    public final Object payloadA;
    public final Object payloadB;
    public final Object payloadC;

    public StoreTaskDispatcher(int kind, Object payloadA, Object payloadB, Object payloadC) {
        this.kind = kind;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
        this.payloadC = payloadC;
    }

    @Override
    public void accept(Object key) {
        switch (kind) {
            case 5: {
                Pipeline action = (Pipeline) payloadA;
                ModelCache builder = (ModelCache) payloadB;
                Sink sink = (Sink) payloadC;
                Frame frame = (Frame) key;
                // getClass() forces a NullPointerException up front if the pipeline payload is
                // null.
                action.getClass();
                // The frame's symbol keys the builder's entries map, so computeIfAbsent runs the
                // Loader only the first time a symbol is seen. Later frames with the same symbol
                // are registered against that same node.
                Node node = (Node) builder.entries.computeIfAbsent((Symbol) frame.node.symbol, new Loader(builder, 15, frame));
                action.planner.register(node, frame, sink);
                return;
            }
            default: {
                Pipeline debugger = (Pipeline) payloadA;
                Report action = (Report) key;
                debugger.getClass();
                action.getClass();
                Pipeline.Mode currentMode = debugger.mode;
                // Returns without acting when the mode is neither enabled nor FINAL_TREE_SHAKING.
                if (!currentMode.isEnabled() && currentMode != Pipeline.Mode.FINAL_TREE_SHAKING) {
                    return;
                } else {
                    action.getClass();
                    throw null;
                }
            }
        }
    }

    @Override
    public TokenTask refreshToken(Object newToken) {
        FirebaseMessaging service = (FirebaseMessaging) payloadA;
        String oldToken = (String) payloadB;
        com.google.firebase.messaging.a_2.a_3 actualToken = (com.google.firebase.messaging.a_2.a_3) payloadC;
        String token = (String) newToken;
        Context context = service.d;
        com.google.firebase.messaging.a_2 store;
        // Lazily creates the class-wide a_2 instance under the FirebaseMessaging class lock, so
        // concurrent calls construct it at most once and all use the same instance.
        synchronized (FirebaseMessaging.class) {
            if (FirebaseMessaging.m == null) {
                FirebaseMessaging.m = new com.google.firebase.messaging.a_2(context);
            }
            store = FirebaseMessaging.m;
        }
        AppInfo firebaseApp = service.a;
        firebaseApp.ensureActive();
        // The default app uses an empty key prefix, and any other app prefixes its keys with its
        // persistence key, so entries written for different apps do not share keys.
        String keyPrefix = "[DEFAULT]".equals(firebaseApp.name) ? "" : firebaseApp.persistenceKey();
        TokenStore tokenStore = service.j;
        String cachedValue;
        // The cached value is filled by populate() only when it is still null, and it is read
        // under the object's own lock so that concurrent callers see one loaded value.
        synchronized (tokenStore) {
            if (tokenStore.cached == null) {
                tokenStore.populate();
            }
            cachedValue = tokenStore.cached;
        }
        // The serialized entry combines the current time, the new token and the cached value, and
        // nothing is written when it comes back null. The key has the form prefix + "|T|" +
        // oldToken + "|*", so for the default app and oldToken "abc" it is "|T|abc|*". commit()
        // writes synchronously while the lock is held.
        synchronized (store) {
            String serialized = com.google.firebase.messaging.a_2.a_3.a(System.currentTimeMillis(), token, cachedValue);
            if (serialized != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(keyPrefix + "|T|" + oldToken + "|*", serialized);
                edit.commit();
            }
        }
        // The NEW_TOKEN broadcast is sent only when no previous token object was passed or its
        // value differs from the new token, and only for the default app. Other apps get the
        // stored entry but no broadcast.
        if (actualToken == null || !token.equals(actualToken.a)) {
            AppInfo firebaseApp2 = service.a;
            firebaseApp2.ensureActive();
            if ("[DEFAULT]".equals(firebaseApp2.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    firebaseApp2.ensureActive();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + firebaseApp2.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new Broadcaster(service.d).send(intent);
            }
        }
        // The returned task is already completed with the new token, whether or not a broadcast
        // was sent.
        return Tasks.forResult(token);
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                EventDatabase store = (EventDatabase) payloadA;
                EventRecord traceContext = (EventRecord) payloadB;
                TransportContext backendContext = (TransportContext) payloadC;
                SQLiteDatabase db = (SQLiteDatabase) value;
                // Storage size is page_count times page_size, for example 100 pages of 4096 bytes
                // is 409600 bytes. At or above the store's limit, the event is not written, one
                // CACHE_FULL drop is recorded for its transport, and -1 is returned instead of a
                // row id.
                long pageCount = store.getDatabase()
                                  .compileStatement("PRAGMA page_count")
                                  .simpleQueryForLong();
                long pageSize = store.getDatabase()
                                  .compileStatement("PRAGMA page_size")
                                  .simpleQueryForLong();
                long currentSize = pageCount * pageSize;
                if (currentSize >= store.limits.maxStorageBytes()) {
                    store.recordDrop(1, DroppedEvent.Reason.CACHE_FULL, traceContext.getTransportName());
                    return -1L;
                }

                // An existing context row is reused. Otherwise a new one is inserted with
                // next_request_ms 0 and the mapped priority code, and Base64 extras are added only
                // when the context has extras.
                Long existingContextId = EventDatabase.findContextId(db, backendContext);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId;
                } else {
                    ContentValues values = new ContentValues();
                    values.put("backend_name", backendContext.getBackendName());
                    values.put("priority", PriorityMapper.priorityCode(backendContext.getPriority()));
                    values.put("next_request_ms", 0);
                    if (backendContext.getExtras() != null) {
                        values.put("extras",
                                Base64.encodeToString(backendContext.getExtras(), Base64.DEFAULT));
                    }
                    contextId = db.insert("transport_contexts", null, values);
                }
                int maxBlobSize = store.limits.maxPayloadBytes();
                byte[] blob = traceContext.getPayload().bytes;
                // Payloads up to and including maxPayloadBytes are stored inline. Larger ones
                // leave an empty array in the payload column and are written to event_payloads
                // instead.
                boolean inlinePayload = blob.length <= maxBlobSize;
                ContentValues values = new ContentValues();
                values.put("context_id", contextId);
                values.put("transport_name", traceContext.getTransportName());
                values.put("timestamp_ms", traceContext.getTimestampMs());
                values.put("uptime_ms", traceContext.getUptimeMs());
                values.put("payload_encoding", traceContext.getPayload().encoding.name);
                values.put("code", traceContext.getCode());
                values.put("num_attempts", 0);
                values.put("inline", inlinePayload);
                values.put("payload", inlinePayload ? blob : new byte[0]);

                long eventId = db.insert("events", null, values);
                // the payload was larger than max blob size
                if (!inlinePayload) {
                    // The chunk count rounds up. A 2500-byte payload with a 1000-byte limit gives
                    // ceil(2.5) = 3 chunks, with sequence_num 1, 2 and 3 covering bytes 0–999,
                    // 1000–1999 and 2000–2499. Reading them ordered by sequence_num restores the
                    // bytes in order.
                    int totalChunks = (int) Math.ceil(((double) blob.length) / maxBlobSize);
                    for (int i = 1; i <= totalChunks; i++) {
                        byte[] chunk = Arrays.copyOfRange(blob,
                                (i - 1) * maxBlobSize,
                                Math.min(i * maxBlobSize, blob.length));
                        ContentValues payloadValues = new ContentValues();
                        payloadValues.put("event_id", eventId);
                        payloadValues.put("sequence_num", i);
                        payloadValues.put("bytes", chunk);
                        db.insert("event_payloads", null, payloadValues);
                    }
                }

                // One event_metadata row is inserted per metadata entry, all keyed by the new
                // event id, and an empty map inserts none.
                for (Map.Entry<String, String> metadata :
                        Collections.unmodifiableMap(traceContext.getMetadata()).entrySet()) {
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", eventId);
                    metadataValues.put("name", metadata.getKey());
                    metadataValues.put("value", metadata.getValue());

                    db.insert("event_metadata", null, metadataValues);
                }

                // The row id of the new events row is returned, which is also the event_id used in
                // the payload and metadata rows.
                return eventId;
            }
            default: {
                EventDatabase store = (EventDatabase) payloadA;
                Map<String, List<DroppedEvent>> countsByReason = (Map<String, List<DroppedEvent>>) payloadB;
                EventStoreMetrics.Builder metricsBuilder = (EventStoreMetrics.Builder) payloadC;
                Cursor cursor = (Cursor) value;
                while (cursor.moveToNext()) {
                    String transportName = cursor.getString(0);
                    int reasonNumber = cursor.getInt(1);
                    // Reason numbers 0 to 6 map to fixed reasons. Any other number is logged and
                    // keeps the initial REASON_UNKNOWN, so unknown values are counted rather than
                    // skipped.
                    DroppedEvent.Reason reason = DroppedEvent.Reason.REASON_UNKNOWN;
                    if (reasonNumber == 0) {
                        reason = DroppedEvent.Reason.REASON_UNKNOWN;
                    } else if (reasonNumber == 1) {
                        reason = DroppedEvent.Reason.MESSAGE_TOO_OLD;
                    } else if (reasonNumber == 2) {
                        reason = DroppedEvent.Reason.CACHE_FULL;
                    } else if (reasonNumber == 3) {
                        reason = DroppedEvent.Reason.PAYLOAD_TOO_BIG;
                    } else if (reasonNumber == 4) {
                        reason = DroppedEvent.Reason.MAX_RETRIES_REACHED;
                    } else if (reasonNumber == 5) {
                        reason = DroppedEvent.Reason.INVALID_PAYLOD;
                    } else if (reasonNumber == 6) {
                        reason = DroppedEvent.Reason.SERVER_ERROR;
                    } else {
                        Logging.log(reasonNumber, "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                    }

                    long count = cursor.getLong(2);
                    // Rows are grouped by transport name in the map passed in payloadB, creating a
                    // list on first sight. Entries already present in that map are kept and are
                    // also emitted in the loop below.
                    if (!countsByReason.containsKey(transportName)) {
                        countsByReason.put(transportName, new ArrayList<DroppedEvent>());
                    }
                    countsByReason.get(transportName).add(new DroppedEvent(count, reason));
                }

                // Each transport in the map becomes one DroppedEventGroup wrapping an unmodifiable
                // view of its list, appended to the builder's events.
                for (Map.Entry<String, List<DroppedEvent>> entry : countsByReason.entrySet()) {
                    metricsBuilder.events.add(
                            new DroppedEventGroup(entry.getKey(), Collections.unmodifiableList(entry.getValue())));
                }

                long currentTimeMs = store.clock.now();
                SQLiteDatabase db = store.getDatabase();
                // The last upload time is read inside its own transaction, and LastUploadReader
                // receives the current clock time along with the query rows. The finally block
                // always ends the transaction, which commits only when the fetch returned without
                // throwing.
                db.beginTransaction();
                LogEventState currentState;
                try {
                    currentState = (LogEventState) EventDatabase.fetch(
                            db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                                    new String[0]),
                            new LastUploadReader(currentTimeMs));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                metricsBuilder.state = currentState;
                long pageCount = store.getDatabase()
                                  .compileStatement("PRAGMA page_count")
                                  .simpleQueryForLong();
                long pageSize = store.getDatabase()
                                  .compileStatement("PRAGMA page_size")
                                  .simpleQueryForLong();
                // Size is computed the same way as on insert, but the stats pair it with
                // StoreLimits.DEFAULT's storage limit rather than this store's limits.
                long currentSize = pageCount * pageSize;
                EventCountStats stats =
                        new EventCountStats(currentSize, StoreLimits.DEFAULT.storageLimitBytes);
                metricsBuilder.counts = new CountsHolder(stats);
                // The pending value comes from the store's supplier at the time of this call, and
                // the returned metrics expose the events list only as an unmodifiable view.
                metricsBuilder.pending = store.supplier.get();
                return new EventStoreMetrics(
                        metricsBuilder.state, Collections.unmodifiableList(metricsBuilder.events),
                        metricsBuilder.counts, metricsBuilder.pending);
            }
        }
    }

    @Override
    public Object get() {
        Owner owner = (Owner) payloadA;
        Codec codec = (Codec) payloadB;
        Options options = (Options) payloadC;
        // Each call returns a new ResolveContext built from the owner, codec and options payloads
        // together with the fixed argument 2.
        return new ResolveContext<>(owner, 2, codec, options);
    }

    @Override
    public int compare(Instruction instruction) {
        Context2 target = (Context2) payloadA;
        ResolveContext resolveContext = (ResolveContext) payloadB;
        Frame frame = (Frame) payloadC;
        Policy convention = DefaultConfig.DEFAULT_POLICY;
        // Returns 2 when the instruction invokes, accesses a field of or references the target
        // type and its state is inactive. Returns 1 when it refers to some other owner and does
        // not match the context and frame. Every remaining case, including active references to
        // the target, returns 3.
        if ((instruction.isInvocation() && instruction.asInvocation().getOwner() == target)
                || (instruction.isFieldAccess() && instruction.asFieldAccess().getOwner() == target)
                || (instruction.isTypeReference() && instruction.asTypeReference().getOwner() == target)) {
            if (!instruction.state.isActive()) {
                return 2;
            }
        } else if (!instruction.matches(resolveContext, frame)) {
            return 1;
        }
        return 3;
    }
}
