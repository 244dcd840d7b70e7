package ir;

/** Base of the instructions a spec creates (AbstractSpec.createInsn). */
public abstract class BaseInsn {
}
