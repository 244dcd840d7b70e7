package app.core;

import java.util.ArrayList;
import java.util.List;

/** Class metadata being written: the members handed back by the writers and the version requirement table (flag bit 16). */
public final class ClassState {
    public int flags;
    public SourceInfo source;
    public final List functions = new ArrayList();
    public final List properties = new ArrayList();
    public final List typeAliases = new ArrayList();
}
