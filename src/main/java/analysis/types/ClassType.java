package analysis.types;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A class named by its qualified name, e.g. "java.util.Map$Entry".
 */
public class ClassType {
    /**
     * Name parts whose classes are not reported on; empty until names are added.
     */
    public static final Set<String> EXCLUDED_NAMES = new CopyOnWriteArraySet<>();

    public final String qualifiedName;

    public ClassType(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public String getQualifiedName() {
        return this.qualifiedName;
    }

    /**
     * The name after the last '.' or '$': "Entry" for "java.util.Map$Entry".
     */
    public String getSimpleName() {
        String name = this.qualifiedName;
        int cut = Math.max(name.lastIndexOf('.'), name.lastIndexOf('$'));
        return name.substring(cut + 1);
    }

    @Override
    public String toString() {
        return this.qualifiedName;
    }
}
