package symbols;

import analysis.types.ClassType;
import analysis.types.TypeDecl;
import analysis.types.TypeStore;
import java.util.Map;

/**
 * A class index together with what it was made from.
 */
public final class ClassIndexSnapshot extends ClassIndex {
    public final Object origin;

    public ClassIndexSnapshot(Map<ClassType, TypeDecl> classes, TypeStore members, int count, Object origin) {
        super(classes, members, count);
        this.origin = origin;
    }
}
