/*
 * Maps platforms to Resolution entries. ANDROID_PLATFORM always uses the shared ANDROID entry, and
 * every other platform gets its own entry, built once in the constructor and stored at the
 * platform's index. Subclasses supply resolve and resolveAll, each given a fallback resolution.
 */
package app.core;

import analysis.types.ResolveContext;
import analysis.types.ResolveTarget;

public abstract class PlatformTable {

    /**
     * The table has 34 slots indexed by Platform.index, so every index must be below 34; the
     * Android slot stays null.
     */
    public final Resolution.Entry[] entries = new Resolution.Entry[34];

    public PlatformTable() {

        for (Platform platform : Platform.values()) {

            // Android always uses the shared Resolution.Entry.ANDROID
            if (platform == Platform.ANDROID_PLATFORM) {
                continue;
            }
            entries[platform.index] = new Resolution.Entry(platform);
        }
    }

    /**
     * Unlike entryFor, this builds a fresh entry on each call for non-Android platforms instead of
     * reusing the table's entry.
     */
    public Resolution create(Component component) {
        Platform platform = component.platform;
        return platform == Platform.ANDROID_PLATFORM
                ? Resolution.Entry.ANDROID
                : new Resolution.Entry(platform);
    }

    public final Resolution.Entry entryFor(Platform platform) {
        if (platform == Platform.ANDROID_PLATFORM) {
            return Resolution.Entry.ANDROID;
        }
        return entries[platform.index];
    }

    /**
     * Android projects get the shared entry, and every other project gets Unresolved.INSTANCE
     * rather than a platform entry.
     */
    public static Resolution forSession(ResolveContext context) {
        if (context.project().platform == Platform.ANDROID_PLATFORM) {
            return Resolution.Entry.ANDROID;
        }
        return Unresolved.INSTANCE;
    }

    public abstract Resolution resolveAll(Iterable items, Resolution fallback);

    public abstract Resolution resolve(ResolveTarget target, Resolution fallback);
}
