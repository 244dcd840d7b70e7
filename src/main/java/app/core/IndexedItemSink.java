package app.core;

import analysis.types.SegmentList;
import analysis.types.TypeParameter;
import model.ClassItem;
import model.FieldItem;
import model.FunctionItem;
import model.ItemSet;
import model.SectionItem;
import model.ValueItem;

/** Receives the items of a dex file, one add per kind; each add returns true for a new item. */
public abstract class IndexedItemSink extends Checks {

    protected IndexedItemSink(int kind) {
        super(kind);
    }

    public abstract boolean addItemSet(ItemSet itemSet);

    public abstract boolean addType(TypeItem typeItem);

    public abstract boolean addSegmentList(SegmentList list);

    public abstract boolean addFunction(FunctionItem functionItem);

    public abstract boolean addSection(SectionItem sectionItem);

    public abstract boolean addTypeParameter(TypeParameter typeParameter);

    public abstract boolean addField(FieldItem fieldItem);

    public abstract boolean addClass(ClassItem classItem);

    public abstract boolean addValue(TypeParameter typeParameter, ValueItem valueItem);

    public abstract void visitClass(ClassItem classItem);

    /** A segment list reaching the sink is added as one. */
    @Override
    public void visit(SegmentList list) {
        addSegmentList(list);
    }
}
