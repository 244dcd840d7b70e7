// Stand-in for a shrunk bundletool lambda (BuildBundleCommand.validateInput's check of each module path): hands on to FilePreconditions.
package r1;

import com.android.tools.build.bundletool.model.utils.files.FilePreconditions;

import java.nio.file.Path;
import java.util.function.Consumer;

public final class n_2 implements Consumer<Object> {
    private final int kind;

    /** kind 2: the module path must end with ".zip" and be a readable file. */
    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Path path = (Path) value;
        FilePreconditions.checkFileHasExtension("File", path, ".zip");
        FilePreconditions.checkFileExistsAndReadable(path);
    }
}
