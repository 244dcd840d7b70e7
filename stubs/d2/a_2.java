// Stand-in for bundletool's FileUtils under its shrunk name: hands on to com.android.tools.build.bundletool.model.utils.files.FileUtils.
package d2;

import com.android.tools.build.bundletool.model.utils.files.FileUtils;

import java.nio.file.Path;

public final class a_2 {
    private a_2() {
    }

    /** createDirectories. */
    public static void a(Path directory) {
        FileUtils.createDirectories(directory);
    }
}
