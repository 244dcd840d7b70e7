package app.core;

/**
 * What rewrites the references of class-file instructions as they are written; the instructions
 * that read it add its members.
 */
public class EmitOptions {
}
