package analysis.types;

/** The signature (name, parameter and return types) a synthesized method is given. */
public abstract class MethodSignature {
}
