package app.util2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The archive and message helpers the convert job rests on. */
public class MiscUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void unzipKeepsNestedFoldersWithOrWithoutFolderEntries() throws Exception {
        File zip = tmp.newFile("app.apks");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("splits/"));
            out.closeEntry();
            for (String name : new String[] {"splits/base.apk", "a/b/c.txt", "toc.pb"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes("UTF-8"));
                out.closeEntry();
            }
        }
        File to = new File(tmp.getRoot(), "out");
        MiscUtils.unzipFile(zip, to);
        assertTrue(new File(to, "splits").isDirectory());
        assertEquals("splits/base.apk", new String(Files.readAllBytes(new File(to, "splits/base.apk").toPath()), "UTF-8"));
        assertEquals("a/b/c.txt", new String(Files.readAllBytes(new File(to, "a/b/c.txt").toPath()), "UTF-8"));
        assertEquals("toc.pb", new String(Files.readAllBytes(new File(to, "toc.pb").toPath()), "UTF-8"));
    }

    @Test
    public void formatMessageFillsPlaceholdersAndListsExtraArguments() {
        assertEquals("Incorrect number of modules parsed (2 != 1).",
                MiscUtils.formatMessage("Incorrect number of modules parsed (%s != %s).", 2, 1));
        assertEquals("a 1 and %s", MiscUtils.formatMessage("a %s and %s", 1));
        assertEquals("a 1 [2, null]", MiscUtils.formatMessage("a %s", 1, 2, null));
    }
}
