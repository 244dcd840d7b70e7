package app.core;

/** The visitor of one field (property) that NamedNodeFactory.newField hands back; it declares no members. */
public abstract class FieldEntry {
}
