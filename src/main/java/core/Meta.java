package core;

import java.lang.reflect.Modifier;

/**
 * Access flags a keep rule asks for, as java.lang.reflect.Modifier bits; printed as the modifier
 * words, e.g. "public static".
 */
public final class Meta {
    public final int flags;

    public Meta(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Meta && ((Meta) other).flags == flags;
    }

    @Override
    public int hashCode() {
        return flags;
    }

    @Override
    public String toString() {
        return Modifier.toString(flags);
    }
}
