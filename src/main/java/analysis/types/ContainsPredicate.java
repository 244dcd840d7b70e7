/*
 * Tests whether a ClassType is in the owner ClassInfo's referencedTypes collection. Both mode
 * branches run the same containment check, so mode does not change the result.
 */
package analysis.types;

import java.util.function.Predicate;
import model.ClassInfo;

public final class ContainsPredicate implements Predicate {
    public final ClassInfo owner;

    public ContainsPredicate(ClassInfo owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0: {
                // An argument that is not a ClassType makes this cast throw ClassCastException.
                ClassType classType = (ClassType) obj;
                return this.owner.referencedTypes.contains(classType);
            }
            default: {
                ClassType classType = (ClassType) obj;
                return this.owner.referencedTypes.contains(classType);
            }
        }
    }

    public final int mode;
}
