/*
 * A single shared CollectionUtil whose reset does nothing and whose getJsonType and
 * getTypeResolver both return the instance itself.
 */
package app.core;

public final class EmptyReducer extends CollectionUtil {
    public static final EmptyReducer INSTANCE = new EmptyReducer();

    @Override
    public final EmptyReducer getJsonType() {
        return this;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final EmptyReducer getTypeResolver() {
        return this;
    }
}
