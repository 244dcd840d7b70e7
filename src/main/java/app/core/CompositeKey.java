/*
 * Selector keyed by an extra Context2 that accepts every key code. Equality and hashing use the
 * same three fields, key, classInfo and context, so equal keys always hash alike.
 */
package app.core;

import java.util.Objects;

public final class CompositeKey extends CodeSelector {
    public final Context2 key;

    public CompositeKey(Context2 scope, Context2 key, Owner environment) {
        super(environment, scope);
        this.key = key;
    }

    @Override
    public boolean accepts(int keyCode) {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            CompositeKey compositeKey = (CompositeKey) obj;
            // Fields are compared by reference, so two keys holding equal but distinct Context2
            // objects are not equal.
            if (this.key != compositeKey.key || this.classInfo != compositeKey.classInfo || this.context != compositeKey.context) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.classInfo, this.key, this.context);
    }
}
