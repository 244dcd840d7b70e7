package origin;

/**
 * Where an item (a class, a keep rule, a resource) came from. Origins form a chain from the root,
 * each naming one part, e.g. an archive and then an entry in it; the text joins the parts with ':'.
 */
public abstract class OriginRef {
    /** The origin of items whose source is not known. */
    public static final OriginRef DEFAULT = new OriginRef(null) {
        @Override
        public String part() {
            return "<unknown>";
        }
    };

    public final OriginRef parent;

    protected OriginRef(OriginRef parent) {
        this.parent = parent;
    }

    /** The name of this part, e.g. a file path or an entry name. */
    public abstract String part();

    @Override
    public String toString() {
        return parent == null ? part() : parent + ":" + part();
    }
}
