package analysis.types;

/**
 * A reference to a field or method: owner class, name and descriptor.
 */
public class MemberRef {
    public final String owner;
    public final String name;
    public final String descriptor;

    public MemberRef(String owner, String name, String descriptor) {
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
    }

    /**
     * For example "java/lang/String.length()I".
     */
    public String describe() {
        return this.owner + "." + this.name + this.descriptor;
    }

    @Override
    public String toString() {
        return describe();
    }
}
