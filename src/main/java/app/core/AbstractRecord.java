/*
 * Abstract class declaring no members; it only extends RecordBase.
 */
package app.core;

public abstract class AbstractRecord extends RecordBase {
}
