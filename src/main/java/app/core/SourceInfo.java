package app.core;

import java.util.ArrayList;
import java.util.List;

/** Version requirement table of written metadata: the requirements in index order. */
public final class SourceInfo {
    public final List requirements;

    public SourceInfo(List requirements) {
        this.requirements = requirements;
    }

    /** The table of the written requirements, or null when none was written. */
    public static SourceInfo of(List requirements) {
        return requirements.isEmpty() ? null : new SourceInfo(new ArrayList(requirements));
    }
}
