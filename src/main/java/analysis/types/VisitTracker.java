package analysis.types;

import app.core.TypeMatcher2;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Records, while dispatch targets are gathered, the classes and the target that the matcher
 * (pinned definitions) matches: types stays null until such a class is seen.
 */
public final class VisitTracker {
    public final TypeMatcher2 matcher;
    public Set<ClassType> types;
    public Entry target;

    public VisitTracker(TypeMatcher2 matcher) {
        this.matcher = matcher;
    }

    public void checkClass(TypeDecl decl) {
        if (matcher.matches(decl)) {
            if (types == null) {
                types = new LinkedHashSet<>();
            }
            types.add(decl.type);
        }
    }

    public void checkTarget(Entry entry) {
        if (matcher.matches(entry.member)) {
            target = entry;
        }
    }
}
