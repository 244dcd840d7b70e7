package files;

import java.nio.file.Path;

/**
 * A file on disk, named by its path.
 */
public final class FileHandle {
    public final Path path;

    public FileHandle(Path path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
