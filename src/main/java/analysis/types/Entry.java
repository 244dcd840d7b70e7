package analysis.types;

/**
 * A method definition together with the class definition that holds it.
 */
public final class Entry implements Lookup {
    public final TypeDecl symbol;
    public final MethodEntry member;

    private Entry(TypeDecl symbol, MethodEntry member) {
        this.symbol = symbol;
        this.member = member;
    }

    public static Entry of(TypeDecl symbol, MethodEntry member) {
        return new Entry(symbol, member);
    }

    /**
     * The method of ref's signature in holder; null when holder is null or has none.
     */
    public static Entry lookup(TypeDecl holder, MethodRef ref) {
        MethodEntry method = holder == null ? null : holder.memberTable.lookup(ref);
        return method == null ? null : new Entry(holder, method);
    }

    /** The method's reference. */
    public MethodRef reference() {
        return member.key;
    }

    public Modifiers modifiers() {
        return member.flags;
    }

    public MethodEntry state() {
        return member;
    }

    @Override
    public Entry head() {
        return this;
    }

    @Override
    public String toString() {
        return symbol + "." + member.key.name;
    }
}
