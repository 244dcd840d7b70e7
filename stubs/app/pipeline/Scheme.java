// Stand-in for bundletool's MandatoryFilesPresenceValidator under a renamed name: every module folder must hold its manifest.
package app.pipeline;

import com.android.tools.build.bundletool.model.ZipPath;
import com.google.common.collect.ImmutableSet;

public final class Scheme extends Transform {
    /** nonModuleDirectories are the top-level folders that are not modules. */
    public Scheme(ImmutableSet<ZipPath> nonModuleDirectories) {
        super("MandatoryFilesPresenceValidator", nonModuleDirectories);
    }
}
