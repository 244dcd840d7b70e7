// Stand-in for bundletool's BuildApksCommand under its shrunk name: hands on to com.android.tools.build.bundletool.commands.BuildApksCommand.
package s1;

import com.android.tools.build.bundletool.androidtools.Aapt2Command;
import com.android.tools.build.bundletool.commands.BuildApksCommand;
import com.android.tools.build.bundletool.model.SigningConfiguration;

import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Optional;

public final class h_2 {
    public final BuildApksCommand command;

    public h_2(BuildApksCommand command) {
        this.command = command;
    }

    /** builder. */
    public static Builder a() {
        return new Builder();
    }

    /** execute: writes the APK set, returns its path. */
    public Path b() {
        return command.execute();
    }

    /** BuildApksCommand.OutputFormat. */
    public static final class c_2 {
        private c_2() {
        }

        public static final BuildApksCommand.OutputFormat APK_SET = BuildApksCommand.OutputFormat.APK_SET;
        public static final BuildApksCommand.OutputFormat DIRECTORY = BuildApksCommand.OutputFormat.DIRECTORY;
    }

    /** BuildApksCommand.ApkBuildMode. */
    public static final class a_2 {
        private a_2() {
        }

        public static final BuildApksCommand.ApkBuildMode DEFAULT = BuildApksCommand.ApkBuildMode.DEFAULT;
        public static final BuildApksCommand.ApkBuildMode UNIVERSAL = BuildApksCommand.ApkBuildMode.UNIVERSAL;
    }

    /** BuildApksCommand.Builder: the values set; a() builds the command. Unset values keep bundletool's defaults. */
    public static final class Builder {
        /** bundlePath. */
        public Path a;
        /** outputFile. */
        public Path b;
        /** overwriteOutput. */
        public Boolean c;
        /** apkBuildMode. */
        public BuildApksCommand.ApkBuildMode o;
        /** aapt2Command. */
        public Optional<Aapt2Command> r;
        /** signingConfiguration. */
        public Optional<SigningConfiguration> s;
        /** outputFormat. */
        public BuildApksCommand.OutputFormat x;
        /** outputPrintStream. */
        public Optional<PrintStream> C;
        /** enableBaseModuleMinSdkAsDefaultTargeting. */
        public Boolean L;

        /** build. */
        public h_2 a() {
            BuildApksCommand.Builder builder = BuildApksCommand.builder();
            if (a != null) builder.setBundlePath(a);
            if (b != null) builder.setOutputFile(b);
            if (c != null) builder.setOverwriteOutput(c);
            if (o != null) builder.setApkBuildMode(o);
            if (r != null) r.ifPresent(builder::setAapt2Command);
            if (s != null) s.ifPresent(builder::setSigningConfiguration);
            if (x != null) builder.setOutputFormat(x);
            if (C != null) C.ifPresent(builder::setOutputPrintStream);
            if (L != null) builder.setEnableBaseModuleMinSdkAsDefaultTargeting(L);
            return new h_2(builder.build());
        }
    }
}
