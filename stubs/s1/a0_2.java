// Stand-in for bundletool's BuildBundleCommand's logger under its shrunk name: the same java.util.logging.Logger.
package s1;

import com.android.tools.build.bundletool.commands.BuildBundleCommand;

import java.util.logging.Logger;

public final class a0_2 {
    private a0_2() {
    }

    public static final Logger a = Logger.getLogger(BuildBundleCommand.class.getName());
}
