// Stand-in for bundletool's aapt2 command run from an executable path under its shrunk name: hands on to Aapt2Command.createFromExecutablePath.
package q1;

import com.android.tools.build.bundletool.androidtools.Aapt2Command;

import java.nio.file.Path;

public final class b_2 implements Aapt2Command {
    private final Aapt2Command command;

    /** aapt2 at the given path. */
    public b_2(Path aapt2Path) {
        command = Aapt2Command.createFromExecutablePath(aapt2Path);
    }

    @Override
    public void convertApkProtoToBinary(Path protoApk, Path binaryApk, ConvertOptions options) {
        command.convertApkProtoToBinary(protoApk, binaryApk, options);
    }

    @Override
    public void optimizeToSparseResourceTables(Path originalApk, Path outputApk) {
        command.optimizeToSparseResourceTables(originalApk, outputApk);
    }

    @Override
    public com.google.common.collect.ImmutableList<String> dumpBadging(Path apk) {
        return command.dumpBadging(apk);
    }
}
