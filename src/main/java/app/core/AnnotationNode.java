/*
 * Records the calls made on a NodeVisitor as a tree of nodes and plays them back later. The setter
 * calls store access, signature, a value and one index key. newElement and newTail each create a
 * child AnnotationNode, append it to its list and return it for the caller to fill. replay walks
 * the stored state in a fixed order: access and signature, value, key, elements, tail, then end.
 */
package app.core;

import common.MathUtil;
import java.util.ArrayList;

/** @noinspection all*/
public final class AnnotationNode extends NodeVisitor {
    public int access;
    public Integer signature;
    public ValueBox value;
    public IndexNode key;
    public final ArrayList elements;
    public final ArrayList tail;

    public AnnotationNode() {
        access = 0;
        elements = new ArrayList<>(0);
        tail = new ArrayList<>(0);
    }

    @Override
    public final void setAccessAndSignature(int access, Integer signature) {
        this.access = access;
        this.signature = signature;
    }

    @Override
    public final void setValue(Object obj) {
        value = new ValueBox(obj);
    }

    @Override
    public final IndexVisitor visitIndex(int i) {
        IndexNode keyVal = new IndexNode(i);
        // Only the latest key is kept, so a second visitIndex call replaces the first.
        key = keyVal;
        return keyVal;
    }

    @Override
    public final NodeVisitor newElement() {
        AnnotationNode element = new AnnotationNode();
        // The child is registered before the caller fills it, so replay sees whatever is recorded
        // into it later.
        MathUtil.addTo(element, elements);
        return element;
    }

    @Override
    public final NodeVisitor newTail() {
        AnnotationNode tailElement = new AnnotationNode();
        MathUtil.addTo(tailElement, tail);
        return tailElement;
    }

    // Replays the recorded state into the given visitor
    public final void replay(NodeVisitor visitor) {
        visitor.setAccessAndSignature(this.access, this.signature);
        ValueBox holder = this.value;
        if (holder != null) {
            visitor.setValue(holder.content);
        }

        IndexNode k = this.key;
        if (k != null) {
            IndexVisitor child = visitor.visitIndex(k.index);
            // A null child visitor from the target skips that subtree and nothing else.
            if (child != null) {
                k.accept(child);
            }
        }

        for (AnnotationNode element : (ArrayList<AnnotationNode>) elements) {
            NodeVisitor child = visitor.newElement();
            if (child != null) {
                element.replay(child);
            }
        }

        for (AnnotationNode tailElement : (ArrayList<AnnotationNode>) tail) {
            NodeVisitor childTail = visitor.newTail();
            if (childTail != null) {
                tailElement.replay(childTail);
            }
        }

        // end is sent only after every child has been replayed, so the target sees a complete node
        // before it closes.
        visitor.end();
    }
}
