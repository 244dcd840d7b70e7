package analysis.types;

/** A value collected into a group by KeyedRegistry. */
public class EntryValue {
}
