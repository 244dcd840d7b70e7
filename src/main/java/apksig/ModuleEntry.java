package apksig;

/** An entry of a bundle module, or the module holding it, as its users cast it. */
public abstract class ModuleEntry {
}
