package model;

import analysis.types.ClassType;
import app.core.Substitution;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The classes that must be placed in the primary dex file.
 */
public final class Scope {
    public final Set<ClassType> classes;

    public Scope(Set<ClassType> classes) {
        this.classes = classes;
    }

    /**
     * The same scope without the classes theta removed.
     */
    public Scope substitute(Substitution theta) {
        Set<ClassType> kept = new LinkedHashSet<>(classes);
        kept.removeAll(theta.removed);
        return new Scope(kept);
    }
}
