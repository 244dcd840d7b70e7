package apksig;

/** One entry (file) of a bundle module. */
public abstract class ModuleItem {
}
