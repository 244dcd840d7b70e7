package analysis.types;

/** A primitive type in a signature, such as "I". */
public final class BaseTypeSignature extends Signatures.TypeSignature {
    public final ClassType type;

    public BaseTypeSignature(ClassType type) {
        this.type = type;
    }
}
