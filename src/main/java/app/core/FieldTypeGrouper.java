package app.core;

import analysis.types.ClassDecl;
import analysis.types.FieldDef;
import analysis.types.FieldRef;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Puts each class into the group of classes whose instance fields have the same types, counted
 * with repeats and in any order; the first class with a new signature makes its group.
 */
public final class FieldTypeGrouper implements Consumer {
    public final Map groups;

    public FieldTypeGrouper(Map groups) {
        this.groups = groups;
    }

    @Override
    public void accept(Object value) {
        ClassDecl groupedClass = (ClassDecl) value;
        Multiset signature = HashMultiset.create();
        for (FieldDef field : groupedClass.fields) {
            if (!field.accessFlags.isStatic()) {
                signature.add(((FieldRef) field.reference).type, 1);
            }
        }
        RefList group = (RefList) this.groups.computeIfAbsent(signature, key -> new RefList());
        group.add(groupedClass);
    }
}
