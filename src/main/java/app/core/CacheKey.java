package app.core;

import analysis.types.ClassType;
import analysis.types.AccessFlagBuilder;
import java.util.Objects;

public final class CacheKey {
    public final AccessFlagBuilder builder;
    public final ClassType type;

    public CacheKey(AccessFlagBuilder builder, ClassType type) {
        // Keeps AccessFlagBuilder.of(builder.key) with flags 16 and 4096 set, not the builder that was
        // passed in.
        this.builder = AccessFlagBuilder.of(builder.key);
        this.builder.setFlags(16);
        this.builder.setFlags(4096);
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && CacheKey.class == other.getClass()) {
            CacheKey that = (CacheKey) other;
            // Flags are compared by value and types by reference. Subclasses never match.
            return this.builder.key == that.builder.key && this.type == that.type;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.builder, this.type);
    }
}
