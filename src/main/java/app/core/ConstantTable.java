package app.core;

/** The constant table a method emitter writes constants to. */
public abstract class ConstantTable {
}
