package events.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import priority.PriorityMapper;
import transport.TransportContext;

/**
 * Stores the next request time of a transport context, creating the context row if none matches.
 */
public final class TransportContextUpdater implements EventDatabase.SqlFunction {
    public final long nextRequestMs;
    public final TransportContext tc;

    public TransportContextUpdater(long nextRequestMs, TransportContext tc) {
        this.nextRequestMs = nextRequestMs;
        this.tc = tc;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextRequestMs);

        // Priority is matched through the same code mapping used on insert. Without it, the update
        // could never find rows that were written elsewhere.
        int updated = db.update(
                "transport_contexts",
                values,
                "backend_name = ? and priority = ?",
                new String[] { tc.getBackendName(), String.valueOf(PriorityMapper.priorityCode(
                    tc.getPriority())) });
        // A new row is inserted only when nothing matched. The values already carry
        // next_request_ms, so only the key columns are added.
        if (updated < 1) {
            values.put("backend_name", tc.getBackendName());
            // We create this if the backend context was not found in the DB, so we need to set the
            // priority
            values.put("priority", PriorityMapper.priorityCode(tc.getPriority()));
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
