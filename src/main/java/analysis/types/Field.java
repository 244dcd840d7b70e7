package analysis.types;

/** A field as the builders and comparators that name it see it; it declares no members. */
public class Field {
}
