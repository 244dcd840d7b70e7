/*
 * Implements a database callback whose int selector decides how the single apply argument is read.
 * Selector 0 treats it as an open SQLiteDatabase and resets the dropped-event bookkeeping. Any
 * other value treats it as a cursor of grouped rows that are fed back into the store's drop
 * counters.
 */
package events.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import events.model.DroppedEvent;

/**
 * Clears the dropped-event records, or records events read from a cursor as dropped for being too old.
 */
public final class DroppedEventsCleaner implements EventDatabase.SqlFunction {
    public final int kind;
    public final EventDatabase store;

    public DroppedEventsCleaner(EventDatabase store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object apply(Object o) {
        // Every kind except 0 takes the cursor branch, so the caller must pass the input type that
        // matches the kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                SQLiteDatabase db = (SQLiteDatabase) o;
                String clearDroppedEvents = "DELETE FROM log_event_dropped";
                // The delete runs before the timestamp update. The time comes from the store's
                // clock at the moment of this call and is concatenated into the SQL as a plain
                // number.
                db.compileStatement(clearDroppedEvents).execute();
                String updateLastUploadMetricsMs =
                        "UPDATE "
                                + "global_log_event_state"
                                + " SET last_metrics_upload_ms="
                                + store.clock.now();
                db.compileStatement(updateLastUploadMetricsMs).execute();
                return null;
            }
            default: {
                Cursor cursor = (Cursor) o;
                while (cursor.moveToNext()) {
                    // Column 0 holds the count and column 1 the transport name. Each row adds its
                    // count to that transport under MESSAGE_TOO_OLD, and an empty cursor records
                    // nothing.
                    int count = cursor.getInt(0);
                    String transportName = cursor.getString(1);
                    store.recordDropped(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, transportName);
                }
                return null;
            }
        }
    }
}
