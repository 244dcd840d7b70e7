package events.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import events.model.DroppedEvent;
import transport.api.DataEncoding;

/**
 * The transport's event database: events waiting to be sent, their metadata, and counts of
 * dropped events per log source and reason.
 */
public final class EventDatabase {
    /**
     * The encoding events are stored in when they name none.
     */
    public static final DataEncoding ENCODING = DataEncoding.of("proto");

    /**
     * Turns a query result (usually a Cursor) into a value.
     */
    public interface CursorFunction<C, R> {
        R apply(C cursor);
    }

    /**
     * One metadata entry of an event: a key and its value.
     */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Metadata)) {
                return false;
            }
            Metadata other = (Metadata) obj;
            return this.key.equals(other.key) && this.value.equals(other.value);
        }

        @Override
        public int hashCode() {
            return this.key.hashCode() * 31 + this.value.hashCode();
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    /**
     * One step run against the database or a cursor of it.
     */
    public interface SqlFunction {
        Object apply(Object input);
    }

    /**
     * The wall clock the store stamps times with, in milliseconds.
     */
    public interface Clock {
        long now();
    }

    public final SQLiteOpenHelper helper;
    public final Clock clock;

    public EventDatabase(SQLiteOpenHelper helper) {
        this(helper, System::currentTimeMillis);
    }

    public EventDatabase(SQLiteOpenHelper helper, Clock clock) {
        this.helper = helper;
        this.clock = clock;
    }

    public SQLiteDatabase getDatabase() {
        return this.helper.getWritableDatabase();
    }

    /**
     * Applies function to cursor and closes the cursor, also when function throws.
     */
    public static <R> R fetch(Cursor cursor, CursorFunction<Cursor, R> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds count to the dropped events of logSource for reason, creating the row on first use.
     */
    public void recordDropped(int count, DroppedEvent.Reason reason, String logSource) {
        String reasonCode = Integer.toString(reason.number);
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            boolean exists = fetch(
                    db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                            new String[] { logSource, reasonCode }),
                    cursor -> cursor.getCount() > 0);
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                                + " WHERE log_source = ? AND reason = ?",
                        new Object[] { count, logSource, reason.number });
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.number);
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
