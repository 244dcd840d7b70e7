package app.core;

/**
 * A JSON primitive value (a copy of Gson's JsonPrimitive), here holding a string; two are equal when
 * their values are.
 */
public final class JsonString extends JsonElement {
    public final Object value;

    public JsonString(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.value = value;
    }

    @Override
    public final boolean getBoolean() {
        return Boolean.parseBoolean(getString());
    }

    @Override
    public final int getInt() {
        return Integer.parseInt(getString());
    }

    @Override
    public final String getString() {
        return this.value.toString();
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof JsonString && ((JsonString) other).value.equals(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
