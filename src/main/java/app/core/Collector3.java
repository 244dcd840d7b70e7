/*
 * Gathers distinct items by kind into insertion-ordered maps that later map each item to an index.
 * An add method stores a new item with the placeholder value -1 and returns false when the item is
 * already there, while a lookup of an absent item yields -2. Classes go into an identity map, so
 * only the same instance counts as a duplicate, and setClassIndex later replaces the placeholder.
 * The API level decides whether empty item sets are kept.
 */
package app.core;

import java.util.HashMap;

import model.ClassItem;
import model.FieldItem;
import model.FunctionItem;
import model.ItemSet;
import model.SectionItem;
import analysis.types.SegmentList;
import analysis.types.TypeParameter;
import model.ValueItem;

public final class Collector3 extends IndexedItemSink
{
    public final LinkedIntMap rawSet;
    public final LinkedIntMap typeSet;
    public final LinkedIntMap segmentSet;
    public final LinkedIntMap functionSet;
    public final LinkedIntMap sectionSet;
    public final LinkedIntMap typeParamSet;
    public final LinkedIntMap valueSet;
    public final HashMap typeMap;
    public final LinkedIntMap fieldSet;
    public final IdentityLinkedMap seenSet;
    public final IdentityLinkedMap ordered;
    public final ApiLevel version;

    public Collector3(final WriterOptions options) {
        super(19);
        this.rawSet = newSet();
        this.typeSet = newSet();
        this.segmentSet = newSet();
        this.functionSet = newSet();
        this.sectionSet = newSet();
        this.typeParamSet = newSet();
        this.valueSet = newSet();
        this.typeMap = new HashMap();
        this.fieldSet = newSet();
        this.seenSet = new IdentityLinkedMap(16);
        this.ordered = new IdentityLinkedMap(16);
        // Both identity maps get the same missing-key value of -2 that newSet gives every other map.
        this.seenSet.defaultReturnValue = -2;
        this.ordered.defaultReturnValue = -2;
        this.version = options.apiLevel;
    }
    /**
     * Every map here returns -2 for a missing key, which keeps absent (-2) apart from added but
     * not yet numbered (-1).
     */
    public static LinkedIntMap newSet() {
        final LinkedIntMap set = new LinkedIntMap(0);
        set.defaultValue = -2;
        return set;
    }
    public static boolean addUnique(final LinkedIntMap linkedIntMap, final Object o) {
        if (!linkedIntMap.containsKey(o)) {
            linkedIntMap.putValue(-1, o);
            return true;
        }
        return false;
    }
    /**
     * A null item maps to 0 without a lookup; otherwise the result is the stored index, -1 or -2.
     */
    public static int indexOf(final LinkedIntMap linkedIntMap, final Object o) {
        return (o != null) ? linkedIntMap.getInt(o) : 0;
    }

    public int indexOfItemSet(final ItemSet itemSet) {
        // From J_MR1 on, empty item sets are never added and always report index 0, matching
        // addItemSet.
        if (this.version.isAtLeast(ApiLevel.J_MR1) && itemSet.isEmpty()) {
            return 0;
        }
        return indexOf(this.rawSet, itemSet);
    }
    @Override
    public boolean addItemSet(final ItemSet itemSet) {
        return (!this.version.isAtLeast(ApiLevel.J_MR1) || !itemSet.isEmpty()) && addUnique(this.rawSet, itemSet);
    }
    @Override
    public boolean addType(final TypeItem typeItem) {
        return addUnique(this.typeSet, typeItem);
    }
    @Override
    public boolean addSegmentList(final SegmentList list) {
        // Empty segment lists, like empty functions below, are skipped and report false.
        return !list.isEmpty() && addUnique(this.segmentSet, list);
    }
    @Override
    public boolean addFunction(final FunctionItem functionItem) {
        return !functionItem.isEmpty() && addUnique(this.functionSet, functionItem);
    }
    @Override
    public boolean addSection(final SectionItem sectionItem) {
        return addUnique(this.sectionSet, sectionItem);
    }
    @Override
    public boolean addTypeParameter(final TypeParameter typeParameter) {
        return addUnique(this.typeParamSet, typeParameter);
    }
    @Override
    public boolean addField(final FieldItem fieldItem) {
        return addUnique(this.fieldSet, fieldItem);
    }
    @Override
    public boolean addClass(final ClassItem classItem) {
        // Membership is by identity, so two equal but distinct class items are both added.
        if (!this.seenSet.containsKey(classItem)) {
            this.seenSet.putInt(-1, classItem);
            return true;
        }
        return false;
    }
    public void setClassIndex(final ClassItem classItem, final int n) {
        this.seenSet.putInt(n, classItem);
    }
    @Override
    public boolean addValue(final TypeParameter typeParameter, final ValueItem valueItem) {
        // The type-parameter mapping is written even when the value was already added, and a
        // repeated parameter overwrites its earlier value.
        this.typeMap.put(typeParameter, valueItem);
        return addUnique(this.valueSet, valueItem);
    }
    @Override
    public void visitClass(final ClassItem classItem) {
        classItem.collectInto(this);
    }
}
