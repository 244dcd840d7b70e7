/*
 * An ArrayList whose single-element add also writes the element into the owner's defaultValue
 * before appending; addAll and other adds are not overridden.
 */
package app.core;

import java.util.ArrayList;

public final class OwnedList extends ArrayList {
    public final MethodWriter owner;

    public OwnedList(MethodWriter owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final boolean add(Object element) {
        this.owner.defaultValue = element;
        return super.add(element);
    }
}
