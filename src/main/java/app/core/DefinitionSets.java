/*
 * Holds roots, an identity-based set that starts empty. Its members are compared by reference, not
 * by equals.
 */
package app.core;

import java.util.Set;

public final class DefinitionSets {

    public final Set roots;

    public DefinitionSets(Context2 context) {
        Set set = CollectionUtil.newIdentitySet();
        CollectionUtil.newIdentitySet();
        this.roots = CollectionUtil.newIdentitySet();

        set.add(context);
    }
}
