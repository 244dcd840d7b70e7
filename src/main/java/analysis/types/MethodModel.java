package analysis.types;

/** A method as a method emitter writes it out. */
public abstract class MethodModel {
}
