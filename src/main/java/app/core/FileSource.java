/*
 * Wraps a file path as a text source: it reports the path string and its parent, reads the whole
 * file as UTF-8 text, and wraps the path in a file handle.
 */
package app.core;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class FileSource
        implements TextSource {
    public final Path path;

    public FileSource(Path path) {
        this.path = path;
    }

    @Override
    public final String getPathString() {
        return path.toString();
    }

    @Override
    public final Path getParent() {
        Path parent = path.getParent();
        // A path with no parent, such as a bare file name, gets the empty relative path instead of
        // null.
        if (parent == null) {
            return Paths.get("", new String[0]);
        }
        return parent;
    }

    @Override
    public final String get() {
        try {
            return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            // Any failure, IOException included, is rethrown as is, without being wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final files.FileHandle toFile() {
        return new files.FileHandle(path);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
