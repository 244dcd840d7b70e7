package app.core;

import java.nio.file.Path;
import java.util.function.Supplier;

/**
 * Text read from a named place (e.g. a rule file): its path, its folder, its contents and a file handle.
 */
public interface TextSource extends Supplier<String> {
    String getPathString();

    Path getParent();

    files.FileHandle toFile();
}
