package core;

/**
 * The kind of class a keep rule names, printed as its keyword.
 */
public enum Pattern {
    ANNOTATION_INTERFACE("@interface"),
    CLASS("class"),
    ENUM("enum"),
    INTERFACE("interface");

    public final String keyword;

    Pattern(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String toString() {
        return keyword;
    }
}
