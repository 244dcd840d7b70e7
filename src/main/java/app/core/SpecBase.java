package app.core;

/** Ordered spec of mode, label, detail and an enabled flag; subclasses give its kind and builder. */
public abstract class SpecBase implements OrderedNode<SpecBase> {
    public final int mode;
    public final String label;
    public final String detail;
    public final boolean enabled;

    protected SpecBase(int mode, String label, String detail, boolean enabled) {
        this.mode = mode;
        this.label = label;
        this.detail = detail;
        this.enabled = enabled;
    }

    public abstract int getKind();

    public abstract Builder toBuilder();

    /** Collects the four values of a spec; setters return self() so subclasses chain. */
    public abstract static class Builder {
        public int mode;
        public String label;
        public String detail;
        public boolean enabled;

        public Builder setMode(int mode) {
            this.mode = mode;
            return self();
        }

        public Builder setLabel(String label) {
            this.label = label;
            return self();
        }

        public Builder setDetail(String detail) {
            this.detail = detail;
            return self();
        }

        public abstract SpecBase build();

        public abstract Builder self();
    }
}
