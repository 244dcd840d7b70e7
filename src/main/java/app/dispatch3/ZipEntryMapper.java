/*
 * Maps ZipEntry objects from one ZipFile. Mode 0 wraps the entry's content in a ModuleItem that is
 * marked and typed as a resource table, while every other mode returns just a ZipEntryContent for
 * the entry.
 */
package app.dispatch3;

import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import apksig.EntryFactory;
import apksig.ModuleEntry;
import apksig.ModuleItem;
import apksig.ModuleItemValue;
import app.bundle.ZipEntries;
import app.bundle.ZipEntryContent;

/**
 * Converts a ZipEntry to a ModuleItem, or to its content.
 */
public final class ZipEntryMapper implements Function {
    public final ZipFile zipFile;
    public final int mode;

    public ZipEntryMapper(ZipFile source, int operation) {
        mode = operation;
        zipFile = source;
    }

    @Override
    public final Object apply(Object item) {
        return switch (mode) {
            // Although it is listed first, default still applies only to modes other than 0.
            default -> {
                var entry = (ZipEntry) item;
                EntryFactory factory = ZipEntries.factory;
                yield new ZipEntryContent(zipFile, entry);
            }
            case 0 -> {
                var entry = (ZipEntry) item;
                ModuleItemValue.Builder builder = ModuleItem.builder();
                builder.setContent(new ZipEntryContent(zipFile, entry));
                builder.setType(ModuleEntry.EntryType.RESOURCE_TABLE.value);
                // Every item built in this mode is marked, and its type value comes from the
                // RESOURCE_TABLE constant.
                builder.setMarked(true);
                yield builder.build();
            }
        };
    }
}
