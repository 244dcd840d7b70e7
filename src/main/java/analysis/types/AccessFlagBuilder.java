package analysis.types;

/** Access flags being built: starts from given flags and sets further bits; equal when the flags are. */
public final class AccessFlagBuilder {
    /** The flags built so far. */
    public int key;

    public AccessFlagBuilder(int key) {
        this.key = key;
    }

    /** A builder starting from the given flags. */
    public static AccessFlagBuilder of(int key) {
        return new AccessFlagBuilder(key);
    }

    /** Sets the given flag bits, keeping the others. */
    public void setFlags(int bits) {
        this.key |= bits;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccessFlagBuilder && ((AccessFlagBuilder) other).key == this.key;
    }

    @Override
    public int hashCode() {
        return this.key;
    }
}
