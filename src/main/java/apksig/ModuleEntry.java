package apksig;

import java.util.Optional;

/** An entry of a bundle module, or the module holding it, as its users cast it. */
public abstract class ModuleEntry {
    /** The entry's path inside its module. */
    public abstract FilePath getPath();

    /** The module's content message, when it has one. */
    public abstract Optional getContent();
}
