package app.core;

import java.util.Set;

/** A set of program classes handed to a check as one group. */
public final class ClassGroup {
    public final Set parameters;

    public ClassGroup(Set parameters) {
        this.parameters = parameters;
    }
}
