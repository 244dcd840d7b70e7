package app.filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** String table that written Kotlin metadata messages index into: each distinct string gets the next index. */
public final class NameTable {
    public final List<String> strings = new ArrayList<>();
    private final Map<String, Integer> indices = new HashMap<>();
    /** Version requirements written so far; properties and functions refer to them by index. */
    public final List<Object> versionRequirements = new ArrayList<>();

    /** Index of the string, appending it to the table when it is not there yet. */
    public int findIndex(String string) {
        Integer index = indices.get(string);
        if (index == null) {
            index = strings.size();
            strings.add(string);
            indices.put(string, index);
        }
        return index;
    }

    /** Index of a class name; a leading '.' marks a local class and is not stored. */
    public int lookupIndex(String className) {
        return findIndex(className.startsWith(".") ? className.substring(1) : className);
    }

    /** Index of the requirement in versionRequirements, appending it when no equal one is there. */
    public int requirementIndex(Object requirement) {
        int index = versionRequirements.indexOf(requirement);
        if (index < 0) {
            versionRequirements.add(requirement);
            index = versionRequirements.size() - 1;
        }
        return index;
    }
}
