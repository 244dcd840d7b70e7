package apksig;

/** One entry (file) of a bundle module. */
public abstract class ModuleItem {
    /** The entry's path inside its module. */
    public abstract FilePath getPath();
}
