package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator base that steps an index over the filled slots of its owner and removes through it;
 * subclasses turn the slot nextIndex hands out into an element.
 */
public abstract class IndexIterator implements Iterator {

    /** What an IndexIterator walks: the slots below slotCount, of which it hands out the filled ones. */
    public interface Owner {
        int slotCount();

        boolean isFilled(int slot);

        /** Takes out the element in slot; a list owner moves the later elements down one slot. */
        void removeSlot(int slot);
    }

    public final Owner owner;
    /** The next slot to hand out (the first filled one at or after it). */
    public int index;
    /** The slot last handed out, or -1 when there is none to remove. */
    public int lastIndex = -1;

    public IndexIterator(Owner owner, int start) {
        this.owner = owner;
        this.index = start;
        skipEmpty();
    }

    public final void skipEmpty() {
        while (this.index < this.owner.slotCount() && !this.owner.isFilled(this.index)) {
            this.index++;
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.owner.slotCount();
    }

    /** Moves past the next filled slot and returns it. */
    public final int nextIndex() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int slot = this.index++;
        this.lastIndex = slot;
        skipEmpty();
        return slot;
    }

    @Override
    public void remove() {
        int slot = this.lastIndex;
        if (slot == -1) {
            throw new IllegalStateException();
        }
        this.owner.removeSlot(slot);
        this.lastIndex = -1;
        // A list owner has moved the next element into slot; a table owner has left slot empty,
        // and skipping empty slots from there comes back to the one that was next.
        this.index = slot;
        skipEmpty();
    }
}
