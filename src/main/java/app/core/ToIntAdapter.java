/*
 * Turns an object into an int in one of two ways. Kinds 0 to 2 look the object up by identity in
 * an IdentityLinkedMap. Any other kind finds the object's segment list within the segment set of a
 * SegmentIndexer's collector.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.Node2;
import analysis.types.SegmentList;
import analysis.types.SegmentedType;
import java.util.function.ToIntFunction;

/** @noinspection all*/
public final class ToIntAdapter implements ToIntFunction {
    public final int kind;
    public final Object delegate;

    public ToIntAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int applyAsInt(Object obj) {
        int result;
        IdentityLinkedMap map = null;
        Object node;
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
            // Kinds 0 and 1 share one path, and kind 2 differs only in the cast applied to the
            // object.
            case 1:
                map = (IdentityLinkedMap) delegate;
                node = (Node2) obj;
                result = map.getInt(node);
                break;
            case 2:
                map = (IdentityLinkedMap) delegate;
                node = (ClassType) obj;
                result = map.getInt(node);
                break;
            default:
                SegmentIndexer fnVar = (SegmentIndexer) delegate;
                SegmentedType tp = (SegmentedType) obj;
                // These getClass calls throw NullPointerException early when the delegate or the
                // collector is null.
                fnVar.getClass();
                SegmentList segments = tp.segments;
                Collector3 collector = fnVar.collector;
                collector.getClass();
                // An empty segment list gives 0 without any lookup.
                result = segments.isEmpty() ? 0 : Collector3.indexOf(collector.segmentSet, segments);
        }
        return result;
    }
}
