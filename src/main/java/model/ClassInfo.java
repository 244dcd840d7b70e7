package model;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A class and the members registered as used in it.
 */
public final class ClassInfo {
    public final String name;
    public final Set<String> members = new LinkedHashSet<>();
    /**
     * The types this class refers to.
     */
    public final Set<analysis.types.ClassType> referencedTypes = new LinkedHashSet<>();

    public ClassInfo(String name) {
        this.name = name;
    }

    /**
     * Records member; a member registered twice is kept once.
     */
    public void register(String member) {
        this.members.add(member);
    }
}
