/*
 * Collects entries, a name, an internal name and access flags through the visitor methods, then
 * replays them into another ExtensionVisitor through attach. attach sends every entry first, then
 * the name and internal name if set, then the flags if non-zero, and ends with end. attach is
 * meant to run after all setters and addEntry calls, since it reads only what has been stored so
 * far.
 */
package app.core;

import java.util.ArrayList;

/** @noinspection all*/
public final class ClassEditor extends ExtensionVisitor implements CombinedSource {
    public String name;
    public String internalName;
    public int accessFlags;

    public final ArrayList entries = new ArrayList<>(0);

    @Override
    public final void attach(TypeProvider provider) {
        ClassVisitorBase r = (ClassVisitorBase) provider;
        // Any provider that is not an ExtensionVisitor fails with IllegalArgumentException before
        // anything is sent.
        if (!(r instanceof ExtensionVisitor)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        for (EntryNode entry : (ArrayList<EntryNode>) entries) {
            EntryVisitor poolEntry = ((ExtensionVisitor) r).addEntry(entry.flags, entry.accessorFlags, entry.mutatorFlags, entry.name);
            // If the target returns null for an entry, that entry's contents are skipped but the
            // other entries are still sent.
            if (poolEntry != null) {
                entry.accept(poolEntry);
            }
        }

        String thisValue;
        thisValue = this.name;
        if (thisValue != null) {
            ((ExtensionVisitor) r).setName(thisValue);
        }

        thisValue = this.internalName;
        if (thisValue != null) {
            ((ExtensionVisitor) r).setInternalName(thisValue);
        }

        // Zero flags are not forwarded
        Number thisValue2;
        thisValue2 = accessFlags;
        // An int field starts at 0, so flags that were never set look the same as flags set to 0,
        // and neither is sent.
        thisValue2 = (thisValue2.intValue() != 0) ? thisValue2 : null;
        if (thisValue2 != null) {
            ((ExtensionVisitor) r).setAccessFlags(((Number) thisValue2).intValue());
        }

        ((ExtensionVisitor) r).end();
    }

    @Override
    public final EntryVisitor addEntry(int flags, int accessorFlags, int mutatorFlags, String name) {
        Checks.checkParameterNotNull(name, "name");
        EntryNode e = new EntryNode(flags, accessorFlags, mutatorFlags, name);
        // Entries are kept in call order and duplicates are not merged, so attach replays them
        // exactly as added.
        entries.add(e);
        return e;
    }

    @Override
    public final void setName(String name) {
        Checks.checkParameterNotNull(name, "name");
        this.name = name;
    }

    @Override
    public final void setAccessFlags(int accessFlags) {
        this.accessFlags = accessFlags;
    }

    @Override
    public final void setInternalName(String internalName) {
        Checks.checkParameterNotNull(internalName, "internalName");
        this.internalName = internalName;
    }
}
