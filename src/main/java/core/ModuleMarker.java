package core;

/** Marks the module specs a module consumer accepts. */
public interface ModuleMarker {
}
