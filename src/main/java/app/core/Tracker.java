/*
 * Records class declarations as they are found: track queues a declaration in pending and marks
 * its type seen, and isUnseen tests a type against that set. The set uses identity, so only the
 * same ClassType instance counts as seen.
 */
package app.core;

import java.util.ArrayList;
import java.util.Set;

import analysis.types.ClassDecl;
import analysis.types.ClassType;

public final class Tracker
{
    public final Set seen;
    public final ArrayList accepted;
    public final ArrayList pending;

    public Tracker() {
        this.seen = CollectionUtil.newIdentitySet();
        this.accepted = new ArrayList();
        this.pending = new ArrayList();
    }
    public boolean isUnseen(final ClassType ref) {
        return !this.seen.contains(ref);
    }
    public void track(final ClassDecl item) {
        this.pending.add(item);
        this.seen.add((ClassType) item.type);
    }
}
