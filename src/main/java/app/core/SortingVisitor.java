/*
 * Visitor that brings nodes to their finished form. A sorted array is sorted once with a
 * SortComparator and then has its segments normalized, a segment node's segment is normalized, and
 * each entry of a block is finished. Every visit returns true, and the other node kinds are left
 * as they are.
 */
package app.core;

import analysis.types.BlockNode;
import analysis.types.Bound;
import analysis.types.CaseNode;
import analysis.types.Entry;
import analysis.types.ListNode;
import analysis.types.SegmentList;
import analysis.types.SegmentNode;
import analysis.types.SortComparator;
import analysis.types.SortedArray;
import analysis.types.TypeParameter;
import java.util.Arrays;

public final class SortingVisitor extends Checks {

    public final CollectionUtil context;

    public SortingVisitor(CollectionUtil context) {
        super(19);
        this.context = context;
    }

    @Override
    public final boolean visitSortedArray(SortedArray array) {
        // a zero state means the nodes have not been sorted yet
        if (array.sortState == 0) {
            // The array's own nodes are sorted in place, then each node's segment is normalized in
            // the new order.
            SortComparator comparator = new SortComparator(this.context, 0);
            SegmentNode[] nodes = array.nodes;
            Arrays.sort(nodes, comparator);
            for (SegmentNode node : nodes) {
                node.segment.normalize();
            }
            // Storing the hash code marks the array as sorted, so later visits skip it; if
            // hashCode() returned 0, the sort would run again on the next visit.
            array.sortState = array.hashCode();
        }
        return true;
    }

    @Override
    public final boolean visitEmptyNode(TypeParameter parameter) {
        return true;
    }

    @Override
    public final boolean visitPairNode(TypeParameter parameter, Bound bound) {
        return true;
    }

    @Override
    public final boolean visitLeafNode(SegmentList list) {
        return true;
    }

    @Override
    public final boolean visitListNode(ListNode node) {
        return true;
    }

    @Override
    public final boolean visitBlockNode(BlockNode block) {
        for (Entry entry : block.entries) {
            entry.finish();
        }
        return true;
    }

    @Override
    public final boolean visitCaseNode(CaseNode node) {
        return true;
    }

    @Override
    public final boolean visitSegmentNode(SegmentNode segmentnode) {
        segmentnode.segment.normalize();
        return true;
    }

    @Override
    public final boolean visitTypeNode(TypeNode node) {
        return true;
    }

}
