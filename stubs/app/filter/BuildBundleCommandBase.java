// Stand-in for bundletool's BuildBundleCommand (com.android.tools.build.bundletool.commands.BuildBundleCommand) under a renamed name: its values; the convert job runs its execute() inline.
package app.filter;

import collect.TagKeyList;
import model.BundleMetadata;
import proto.Config;

import java.nio.file.Path;
import java.util.Optional;

/** The values of a build-bundle command: module archives in, one bundle out. */
public abstract class BuildBundleCommandBase {
    public abstract Path getOutputPath();

    public abstract boolean isOverwriteOutput();

    public abstract TagKeyList<Path> getModulesPaths();

    public abstract Optional<Config.BundleConfig> getBundleConfig();

    public abstract BundleMetadata getBundleMetadata();

    public abstract boolean isUncompressedBundle();
}
