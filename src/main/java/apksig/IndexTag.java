package apksig;

/**
 * Property tag giving a field's index (its tag number) in the encoded form.
 */
public final class IndexTag {
    public final int index;

    public IndexTag(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IndexTag && ((IndexTag) obj).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "IndexTag{index=" + index + "}";
    }
}
