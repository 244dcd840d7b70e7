package app.core;

/**
 * A value of a JSON tree (a copy of Gson's JsonElement) read as a scalar: the getters throw
 * UnsupportedOperationException unless the value kind supports them.
 */
public abstract class JsonItem {
    public boolean getBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
