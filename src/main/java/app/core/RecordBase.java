package app.core;

/**
 * Root of the record types; records carry only their own fields.
 */
public abstract class RecordBase {
}
