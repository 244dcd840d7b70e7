package app.core;

import analysis.types.ClassType;
import analysis.types.Node2;

/** A dynamic call site as a renaming handler sees it: the method name it binds and the class that owns it. */
public class CallSite {
    public final Node2 name;
    public final ClassType owner;

    public CallSite(Node2 name, ClassType owner) {
        this.name = name;
        this.owner = owner;
    }
}
