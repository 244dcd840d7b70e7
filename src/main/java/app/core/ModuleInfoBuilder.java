/*
 * Records a version kind, level, number, name and version triple through its InfoWriter overrides,
 * then replays them onto another InfoWriter. Both configure and setVersion must run before
 * writeTo, which calls configure, setVersion and finish on the target in that order.
 */
package app.core;

public final class ModuleInfoBuilder extends InfoWriter {
    public VersionKind kind;
    public Level2 level;
    public Integer number;
    public String name;
    public Version version;

    @Override
    public final void setVersion(int major, int minor, int patch) {
        this.version = new Version(major, minor, patch);
    }

    @Override
    public final void configure(VersionKind kind, Level2 level, Integer number, String name) {
        // Only kind and level are null-checked; number and name may stay null.
        Checks.checkNotNull(kind, "kind");
        Checks.checkNotNull(level, "level");
        this.kind = kind;
        this.level = level;
        this.number = number;
        this.name = name;
    }

    public final void writeTo(InfoWriter target) {
        VersionKind kind = this.kind;
        if (kind == null) {
            Checks.throwUninitialized("kind");
            throw null;
        } else {
            Level2 level = this.level;
            if (level == null) {
                Checks.throwUninitialized("level");
                throw null;
            } else {
                // The target is configured before the version is checked, so a missing version
                // throws after configure has already reached the target.
                target.configure(kind, level, this.number, this.name);
                Version version = this.version;
                if (version == null) {
                    Checks.throwUninitialized("version");
                    throw null;
                } else {
                    target.setVersion(version.major, version.minor, version.patch);
                    target.finish();
                }
            }
        }
    }
}
