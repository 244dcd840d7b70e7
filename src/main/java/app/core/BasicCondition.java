package app.core;

/** The fixed condition ALWAYS_TRUE, which accepts every object. */
public final class BasicCondition implements ObjectFilter {
    public static final BasicCondition ALWAYS_TRUE = new BasicCondition();

    private BasicCondition() {
    }

    @Override
    public boolean accept(Object o) {
        return true;
    }
}
