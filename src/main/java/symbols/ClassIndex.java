package symbols;

import analysis.types.ClassType;
import analysis.types.TypeDecl;
import analysis.types.TypeStore;
import app.core.Substitution;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The class definitions of a program by type, the type store that names their types and members,
 * and how many rounds of removals were applied (count).
 */
public class ClassIndex {
    public final Map<ClassType, TypeDecl> classes;
    public final TypeStore members;
    public final int count;

    public ClassIndex(Map<ClassType, TypeDecl> classes, TypeStore members, int count) {
        this.classes = classes;
        this.members = members;
        this.count = count;
    }

    /**
     * A new index without the classes theta removed, one round further.
     */
    public static ClassIndexSnapshot filter(Substitution theta, Map<ClassType, TypeDecl> classes, TypeStore members,
            int count) {
        Map<ClassType, TypeDecl> kept = new LinkedHashMap<>();
        classes.forEach((type, decl) -> {
            if (!theta.isRemoved(type)) {
                kept.put(type, decl);
            }
        });
        return new ClassIndexSnapshot(kept, members, count + 1, null);
    }

    /**
     * This index as made from origin.
     */
    public ClassIndexSnapshot snapshot(Object origin) {
        return new ClassIndexSnapshot(classes, members, count, origin);
    }
}
