/*
 * Holds the fixed settings for one bundle build as six public final fields. It returns them
 * through the getters required by BuildBundleCommandBase. Equality, hashing and the text form are
 * all computed from the same six values, so two commands with equal settings behave as the same
 * value.
 */
package app.filter;

import java.nio.file.Path;
import java.util.Optional;

import collect.TagKeyList;

import model.BundleMetadata;

import proto.Config;

/**
 * Value implementation of {@link BuildBundleCommandBase}.
 */
public final class AutoBuildBundleCommand extends BuildBundleCommandBase {

  public final Path outputPath;
  public final boolean overwriteOutput;
  public final TagKeyList<Path> modulesPaths;
  public final Optional<Config.BundleConfig> bundleConfig;
  public final BundleMetadata bundleMetadata;
  public final boolean uncompressedBundle;

  /**
   * Stores the arguments as given, with no null checks. The paths, config and metadata must be
   * non-null, because equals and hashCode call methods on them directly. The raw TagKeyList and
   * Optional parameters are assigned to the typed fields unchecked.
   */
  public AutoBuildBundleCommand(
      Path outputPath,
      boolean overwriteOutput,
      TagKeyList modulesPaths,
      Optional bundleConfig,
      BundleMetadata bundleMetadata,
      boolean uncompressedBundle) {
    this.outputPath = outputPath;
    this.overwriteOutput = overwriteOutput;
    this.modulesPaths = modulesPaths;
    this.bundleConfig = bundleConfig;
    this.bundleMetadata = bundleMetadata;
    this.uncompressedBundle = uncompressedBundle;
  }

  @Override
  public final Optional<Config.BundleConfig> getBundleConfig() {
    return bundleConfig;
  }

  @Override
  public final BundleMetadata getBundleMetadata() {
    return bundleMetadata;
  }

  @Override
  public final TagKeyList<Path> getModulesPaths() {
    return modulesPaths;
  }

  @Override
  public final Path getOutputPath() {
    return outputPath;
  }

  @Override
  public final boolean isOverwriteOutput() {
    return overwriteOutput;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the getters of any BuildBundleCommandBase, not just this class. A
    // command from another implementation with the same six values is therefore equal to this one.
    if (o instanceof BuildBundleCommandBase) {
      BuildBundleCommandBase that = (BuildBundleCommandBase) o;
      return outputPath.equals(that.getOutputPath())
          && overwriteOutput == that.isOverwriteOutput()
          && modulesPaths.equals(that.getModulesPaths())
          && bundleConfig.equals(that.getBundleConfig())
          && bundleMetadata.equals(that.getBundleMetadata())
          && uncompressedBundle == that.isUncompressedBundle();
    }
    return false;
  }

  @Override
  public final boolean isUncompressedBundle() {
    return uncompressedBundle;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in the same order equals compares them: each step multiplies by 1000003 and
    // XORs in the next hash. The booleans contribute 1231 for true and 1237 for false. Equal
    // commands therefore always hash alike.
    return (((((outputPath.hashCode() ^ 1000003) * 1000003 ^ (overwriteOutput ? 1231 : 1237)) * 1000003
                        ^ modulesPaths.hashCode())
                    * 1000003
                ^ bundleConfig.hashCode())
            * 1000003
        ^ bundleMetadata.hashCode()) * 1000003 ^ (uncompressedBundle ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    // The text is labelled BuildBundleCommand rather than with this class's name.
    return "BuildBundleCommand{outputPath=" + outputPath + ", overwriteOutput=" + overwriteOutput
        + ", modulesPaths=" + modulesPaths + ", bundleConfig=" + bundleConfig
        + ", bundleMetadata=" + bundleMetadata + ", uncompressedBundle=" + uncompressedBundle + "}";
  }
}
