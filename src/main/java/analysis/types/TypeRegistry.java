package analysis.types;

/** Registry of types whose entries are matched by depth (see app.core.TypeMatcher). */
public class TypeRegistry {

    /** One registered type. */
    public static class Entry {
        /** The type the entry stands for. */
        public Object type;
    }
}
