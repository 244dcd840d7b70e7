package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of a named field description: each {@link #with} call attaches one more property tag
 * (such as the field's index in the encoded form) and returns the same builder for chaining.
 */
public final class FluentBuilder {
    public final String name;
    public final List<Object> tags = new ArrayList<>();

    public FluentBuilder(String name) {
        this.name = name;
    }

    /** Adds tag to this field's properties. */
    public FluentBuilder with(Object tag) {
        if (tag == null) {
            throw new NullPointerException("tag");
        }
        tags.add(tag);
        return this;
    }

    /** The tags added so far, in the order they were added. */
    public List<Object> getTags() {
        return Collections.unmodifiableList(tags);
    }
}
