package app.preconditions;

import java.nio.file.Files;
import java.nio.file.Path;

/** Checks on files named by the user. */
public final class FilePreconditions {
    private FilePreconditions() {
    }

    /** Throws IllegalArgumentException when nothing exists at path. */
    public static void checkFileExists(Path path) {
        if (!Files.exists(path)) {
            throw new IllegalArgumentException(String.format("File '%s' was not found.", path));
        }
    }
}
