/*
 * Maps int keys to object values in a threaded red-black tree. A node's left or right link, when
 * it has no child on that side, points to its in-order predecessor or successor instead, and the
 * flag bits 0x40000000 and 0x80000000 mark such threads. The leftmost and rightmost nodes thread
 * to null. firstEntry and lastEntry cache the two ends, and size counts the nodes. putValue and
 * remove record the root-to-node path in the instance arrays nodeStack and directionStack,
 * rebalance along that path, and then null it out, so one call must finish with these arrays
 * before another starts.
 */
package app.core;

import java.util.Comparator;
import java.util.NoSuchElementException;

public final class IntTreeMap extends SortedIntMap implements Cloneable {

    // View caches
    public transient IntTreeEntrySet entrySetView;
    /**
     * Each view is built with this map on first request and then reused until clear or clone drops
     * it.
     */
    public transient IntKeySet keySetView;
    public transient MapViewAdapter valuesView;

    // Red-black tree state
    public transient boolean modified;
    /**
     * These two nodes are kept current by putValue and remove, so firstIndex and lastIndex read
     * them without walking the tree.
     */
    public transient TreeNode firstEntry;
    public transient TreeNode lastEntry;
    /**
     * nodeStack[i] holds the i-th node on the path from the root, and directionStack[i] is true
     * when the search left that node by its right link. A red-black tree of n nodes is at most
     * 2·log2(n+1) high, which is 62 for n = 2^31 − 1, so the 64 slots leave room for the extra
     * levels that remove pushes.
     */
    public transient boolean[] directionStack = new boolean[64];
    public transient TreeNode[] nodeStack = new TreeNode[64];
    /**
     * A null root means the map is empty, and firstIndex and lastIndex test for that.
     */
    public transient TreeNode root = null;
    public int size = 0;

    /**
     * There is no comparator; findEntry, putValue and remove order keys with Integer.compare.
     */
    @Override
    public final IntKeyComparator intComparator() {
        return null;
    }

    @Override
    public final Comparator comparator() {
        return null;
    }

    @Override
    public final void clear() {
        // The tree is dropped by discarding root and the two cached ends. The views are dropped
        // too, so the next keySet, values or createEntries call builds a new one. modified keeps
        // its value.
        size = 0;
        root = null;
        entrySetView = null;
        valuesView = null;
        keySetView = null;
        lastEntry = firstEntry = null;
    }

    @Override
    public final Object clone() {
        IntTreeMap copy;
        try {
            // The class implements Cloneable, so super.clone cannot throw here, and the catch only
            // turns that checked exception into an error.
            copy = (IntTreeMap) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
        // The shallow copy would share the views, which are bound to this map, and the scratch
        // arrays that putValue and remove write into, so the copy gets its own or none.
        copy.keySetView = null;
        copy.valuesView = null;
        copy.entrySetView = null;
        copy.directionStack = new boolean[64];
        copy.nodeStack = new TreeNode[64];
        // An empty map needs no walk because the shallow copy already has a null root and size 0.
        if (size != 0) {
            // Walks the threaded tree from a sentinel, copying it node by node
            TreeNode source = new TreeNode();
            // source is a dummy node whose left link is the original root, and clearing bit
            // 0x40000000 marks that link as real. sentinel plays the same role in the copy, and
            // its null left thread becomes the predecessor of the copy's leftmost node.
            TreeNode sentinel = new TreeNode();
            TreeNode sourceRoot = this.root;
            source.flags &= 0xbfffffff;
            source.left = sourceRoot;
            sentinel.setLeftThread(null);
            TreeNode target = sentinel;
            // source and target move in step through the two trees. When source.hasLeftChild() is
            // false, its left child is cloned under target and both descend. Otherwise the walk
            // follows right links, through threads, until it finds a node whose right link is
            // real, moving target the same way.
            while (true) {
                if (source.hasLeftChild()) {
                    while (true) {
                        boolean rightThread = source.hasRightChild();
                        source = source.right;
                        if (!rightThread) {
                            target = target.right;
                            break;
                        }
                        // The right threads reach null only past the rightmost node, so by then
                        // every node has been copied. The copy's root is sentinel.left, and the
                        // walks down its left and right links stop at the null threads of its
                        // leftmost and rightmost nodes.
                        if (source == null) {
                            target.right = null;
                            TreeNode node = sentinel.left;
                            copy.root = node;
                            do {
                                copy.firstEntry = node;
                                node = node.left;
                            } while (node != null);

                            TreeNode last = copy.root;
                            do {
                                copy.lastEntry = last;
                                last = last.right;
                            } while (last != null);

                            return copy;
                        }
                        target = target.right;
                    }
                } else {
                    // The clone threads left to target's predecessor and right to target,
                    // mirroring the original child's links to its parent. Clearing 0x40000000 on
                    // target turns target.left into a real link.
                    TreeNode child = source.left.clone();
                    child.setLeftThread(target.left);
                    child.setRightThread(target);
                    target.flags &= 0xbfffffff;
                    target.left = child;
                    source = source.left;
                    target = child;
                }
                // A real right link is cloned at once. The clone threads right to target's
                // successor and left to target, and the walk reaches it later by following right
                // links.
                if (!source.hasRightChild()) {
                    TreeNode child = source.right.clone();
                    child.setRightThread(target.right);
                    child.setLeftThread(target);
                    target.flags &= 0x7fffffff;
                    target.right = child;
                }
            }
        }
        return copy;
    }

    @Override
    public final boolean containsValue(Object o) {
        // This is a linear scan that costs time in proportion to size, unlike the key lookups. A
        // stored null matches only when o is null.
        TreeIterator iterator = new TreeIterator(this);
        int remaining = size;
        Object value;
        do {
            int next = remaining - 1;
            // The counter, not the iterator, ends the scan, so nextEntry runs at most size times,
            // and an empty map returns false without calling it.
            if (remaining == 0) {
                break;
            }
            value = iterator.nextEntry().value;
            if (value != null ? value.equals(o) : o == null) {
                return true;
            }
            remaining = next;
        } while (true);
        return false;
    }

    @Override
    public final int firstIndex() {
        if (root == null) {
            // An empty map throws here rather than returning a marker key, because every int value
            // can be a real key.
            throw new NoSuchElementException();
        }
        return firstEntry.key;
    }

    @Override
    public final Object get(int index) {
        TreeNode node = findEntry(index);
        // A missing key returns defaultValue, which cannot be told apart from a stored value
        // equal to it. hasIndex makes that distinction.
        return node == null ? (defaultValue) : node.value;
    }

    @Override
    public final ValueCollection values() {
        // The view is built once with this map and then reused.
        if (valuesView == null)
            valuesView = new MapViewAdapter(1, this);
        return valuesView;
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final SubRangeMap subMapRange(final int x, final int y) {
        return new SubRangeMap(this, x, false, y, false);
    }

    @Override
    public final SubRangeMap headMapAt(final int index) {
        return new SubRangeMap(this, 0, true, index, false);
    }

    @Override
    public final IntKeySet keySet() {
        if (keySetView == null)
            keySetView = new IntKeySet(this);
        return keySetView;
    }

    @Override
    public final boolean hasIndex(int index) {
        // This tests for the node, not its value, so a key stored with defaultValue still reports
        // true.
        return findEntry(index) != null;
    }

    /**
     * Inserts or overwrites the value for index and returns the previous value. A newly added key
     * returns defaultValue. modified ends true only when a node was added. The path is
     * recorded in the scratch stacks for rebalancing and cleared before returning.
     */
    @Override
    public final Object putValue(int index, Object value) {
        // depth counts the recorded path entries, and the final cleanup loop nulls exactly that
        // many slots.
        int depth = 0;
        // The flag is reset first, so an overwrite leaves it false.
        modified = false;
        TreeNode node = this.root;
        if (node != null) {
            int level = 0;
            while (true) {
                // Integer.compare is used rather than subtraction. For index = Integer.MIN_VALUE
                // and key = 1, index − key overflows to a positive number and would send the
                // search the wrong way.
                int compare = Integer.compare(index, node.key);
                if (compare == 0) {
                    // Key already present: clear the recorded path and overwrite the value
                    while (true) {
                        // Overwriting changes no structure, size or color; the loop only nulls the
                        // slots recorded so far.
                        int previous = level - 1;
                        if (level == 0) {
                            Object oldValue = node.value;
                            node.value = value;
                            return oldValue;
                        }
                        nodeStack[previous] = null;
                        level = previous;
                    }
                }
                // The node and the side the search leaves it by are recorded. The rebalancing loop
                // and the final cleanup read these slots.
                nodeStack[level] = node;
                depth = level + 1;
                boolean goRight;
                if (compare > 0) {
                    goRight = true;
                } else {
                    goRight = false;
                }
                directionStack[level] = goRight;
                descend:
                {
                    TreeNode added;
                    // When hasRightChild() is false the walk steps into node.right. Otherwise
                    // node.right is the thread to node's successor, and the new node is attached
                    // there.
                    if (goRight) {
                        if (!node.hasRightChild()) {
                            node = node.right;
                            break descend;
                        }
                        // size grows before the node exists. The value is stored only at the end,
                        // so a new key returns defaultValue.
                        size++;
                        added = new TreeNode(index, defaultValue);
                        // The new node takes the parent's successor thread as its own right link,
                        // and its left link threads back to the parent, its predecessor. Clearing
                        // 0x80000000 turns the parent's right into a real link. For example, when
                        // 9 goes under 7 in {3, 7}, 7's right thread is null, so 9 gets a null
                        // right thread and becomes lastEntry.
                        TreeNode successor = node.right;
                        if (successor == null) {
                            lastEntry = added;
                        }
                        added.left = node;
                        added.right = successor;
                        node.flags &= 0x7fffffff;
                        node.right = added;
                    } else {
                        // This side mirrors the one above. The new node takes the parent's
                        // predecessor thread, threads right to the parent, and becomes firstEntry
                        // when that thread was null.
                        if (!node.hasLeftChild()) {
                            node = node.left;
                            break descend;
                        }
                        size++;
                        added = new TreeNode(index, defaultValue);
                        TreeNode predecessor = node.left;
                        if (predecessor == null) {
                            firstEntry = added;
                        }
                        added.right = node;
                        added.left = predecessor;
                        node.flags &= 0xbfffffff;
                        node.left = added;
                    }
                    // node now refers to the new node, so the value is written only after
                    // rebalancing.
                    node = added;
                    modified = true;
                    // Restore the red-black properties along the recorded path
                    for (int parentLevel = depth - 1; parentLevel > 0 && !nodeStack[parentLevel].isRed(); parentLevel -= 2) {
                        // The loop goes on while the parent slot's isRed() is false and a
                        // grandparent exists. The fix rotates when the uncle link fails the child
                        // test or uncle.isRed() is true. Otherwise it recolors the parent, the
                        // uncle and the grandparent and moves the check two levels up.
                        int grandLevel = parentLevel - 1;
                        TreeNode recolored;
                        // Here the parent is the grandparent's left child; the else branch mirrors
                        // this with the sides swapped.
                        if (!directionStack[grandLevel]) {
                            TreeNode grandparent = nodeStack[grandLevel];
                            TreeNode uncle = grandparent.right;
                            if (grandparent.hasRightChild() || uncle.isRed()) {
                                TreeNode pivot;
                                // When the new node sits on the parent's right, a rotation at the
                                // parent first makes it the pivot, so the single rotation below
                                // applies. The parent keeps the pivot's former left link, and if
                                // that link was a thread, the parent's right becomes a thread to
                                // the pivot.
                                if (!directionStack[parentLevel]) {
                                    pivot = nodeStack[parentLevel];
                                } else {
                                    TreeNode parent = nodeStack[parentLevel];
                                    pivot = parent.right;
                                    parent.right = pivot.left;
                                    pivot.left = parent;
                                    nodeStack[grandLevel].left = pivot;
                                    if (pivot.hasLeftChild()) {
                                        pivot.setHasLeftChild(false);
                                        parent.setRightThread(pivot);
                                    }
                                }
                                // In the rotation at the grandparent, the pivot moves up and the
                                // grandparent becomes its right child. The two get opposite color
                                // flags.
                                TreeNode top = nodeStack[grandLevel];
                                top.setRed(false);
                                pivot.setRed(true);
                                top.left = pivot.right;
                                pivot.right = top;
                                // A parentLevel below 2 puts the grandparent at level 0, the root,
                                // so the pivot becomes root. Otherwise the node above the
                                // grandparent is relinked on the side the path recorded.
                                if (parentLevel < 2) {
                                    this.root = pivot;
                                } else {
                                    int upperLevel = parentLevel - 2;
                                    if (directionStack[upperLevel]) {
                                        nodeStack[upperLevel].right = pivot;
                                    } else {
                                        nodeStack[upperLevel].left = pivot;
                                    }
                                }
                                // top.left now holds pivot's former right link. If that link was a
                                // thread, top's left threads back to pivot, its predecessor, and
                                // pivot's right, which points at top, is marked real.
                                if (pivot.hasRightChild()) {
                                    pivot.flags &= 0x7fffffff;
                                    top.setLeftThread(pivot);
                                }
                                // A single rotation restores the balance, so the loop ends.
                                break;
                            }
                            // In the recolor case, the parent and the uncle change flag and the
                            // grandparent is recolored after the branch.
                            nodeStack[parentLevel].setRed(true);
                            uncle.setRed(true);
                            recolored = nodeStack[grandLevel];
                        } else {
                            TreeNode grandparent = nodeStack[grandLevel];
                            TreeNode uncle = grandparent.left;
                            if (grandparent.hasLeftChild() || uncle.isRed()) {
                                TreeNode pivot;
                                if (directionStack[parentLevel]) {
                                    pivot = nodeStack[parentLevel];
                                } else {
                                    TreeNode parent = nodeStack[parentLevel];
                                    pivot = parent.left;
                                    parent.left = pivot.right;
                                    pivot.right = parent;
                                    nodeStack[grandLevel].right = pivot;
                                    if (pivot.hasRightChild()) {
                                        pivot.flags &= 0x7fffffff;
                                        parent.setLeftThread(pivot);
                                    }
                                }
                                TreeNode top = nodeStack[grandLevel];
                                top.setRed(false);
                                pivot.setRed(true);
                                top.right = pivot.left;
                                pivot.left = top;
                                if (parentLevel < 2) {
                                    this.root = pivot;
                                } else {
                                    int upperLevel = parentLevel - 2;
                                    if (directionStack[upperLevel]) {
                                        nodeStack[upperLevel].right = pivot;
                                    } else {
                                        nodeStack[upperLevel].left = pivot;
                                    }
                                }
                                if (pivot.hasLeftChild()) {
                                    pivot.setHasLeftChild(false);
                                    top.setRightThread(pivot);
                                }
                                break;
                            }
                            nodeStack[parentLevel].setRed(true);
                            uncle.setRed(true);
                            recolored = nodeStack[grandLevel];
                        }
                        // Setting the grandparent's flag false can clash with the grandparent's
                        // own parent, so the loop tests again two levels up.
                        recolored.setRed(false);
                    }
                    // The insertion is done, so the descent ends.
                    break;
                }
                // The descent continues one level deeper from the node just recorded.
                level = depth;
            }
        } else {
            // In an empty tree the new node is root, first entry and last entry. depth stays 0, so
            // no path needs clearing.
            size++;
            node = new TreeNode(index, defaultValue);
            firstEntry = node;
            lastEntry = node;
            this.root = node;
        }
        // After every insertion the root's flag is set with setRed(true), which undoes any recolor
        // that reached the root.
        this.root.setRed(true);
        // The recorded slots are nulled so the scratch array holds no node between calls.
        while (true) {
            int previous = depth - 1;
            if (depth == 0) {
                break;
            }
            nodeStack[previous] = null;
            depth = previous;
        }
        // For a new key this returns the defaultValue the node was created with, because the
        // caller's value is stored only now.
        Object oldValue = node.value;
        node.value = value;
        return oldValue;
    }

    @Override
    public final SubRangeMap tailMapAt(final int index) {
        return new SubRangeMap(this, index, false, 0, true);
    }

    @Override
    public final int lastIndex() {
        if (root == null) {
            throw new NoSuchElementException();
        }
        return lastEntry.key;
    }

    @Override
    public final TypedEntrySet createEntries() {
        if (entrySetView == null)
            entrySetView = new IntTreeEntrySet(this);
        return entrySetView;
    }

    /**
     * Deletes index and returns its value. An absent key, including on an empty map, returns
     * defaultValue. The path is recorded as in putValue. modified ends true only when a node
     * was removed.
     */
    @Override
    public final Object remove(int index) {
        modified = false;
        TreeNode node = this.root;
        if (node == null) {
            return defaultValue;
        }
        int depth = 0;
        while (true) {
            int compare = Integer.compare(index, node.key);
            boolean goRight = true;
            if (compare == 0) {
                // Only the leftmost node has a null left link, so removing it moves firstEntry.
                // When bit 0x80000000 is clear, firstEntry becomes the leftmost node of the right
                // subtree, found by following left links while bit 0x40000000 is clear. Otherwise
                // it becomes the node's successor thread.
                if (node.left == null) {
                    TreeNode next = node.right;
                    if ((node.flags & 0x80000000) == 0) {
                        for (; (next.flags & 0x40000000) == 0; next = next.left) {
                        }
                    }
                    firstEntry = next;
                }

                // In the same way a null right link marks the rightmost node, and its predecessor
                // becomes lastEntry.
                if (node.right == null) {
                    lastEntry = node.predecessor();
                }

                unlink:
                {
                    // When hasRightChild() is true, node.right is a successor thread, so node has
                    // at most a left subtree. If hasLeftChild() is true as well, node has no
                    // children and the parent link becomes a thread: to node.right for a right
                    // link or to node.left for a left one. A childless root leaves root as
                    // node.left, which is null.
                    if (node.hasRightChild()) {
                        if (node.hasLeftChild()) {
                            if (depth != 0) {
                                int parentLevel = depth - 1;
                                if (directionStack[parentLevel]) {
                                    nodeStack[parentLevel].setRightThread(node.right);
                                } else {
                                    nodeStack[parentLevel].setLeftThread(node.left);
                                }
                            } else {
                                this.root = node.left;
                            }
                        } else {
                            // With only a left subtree, that subtree's rightmost node threaded
                            // right to node, so its thread now skips ahead to node's successor.
                            // The subtree then takes node's place under the parent.
                            node.predecessor().right = node.right;
                            if (depth != 0) {
                                int parentLevel = depth - 1;
                                if (directionStack[parentLevel]) {
                                    nodeStack[parentLevel].right = node.left;
                                } else {
                                    nodeStack[parentLevel].left = node.left;
                                }
                            } else {
                                this.root = node.left;
                            }
                        }
                    } else {
                        // With a real right subtree, node's in-order successor takes node's place.
                        // If node.right has no real left link, it is the successor itself;
                        // otherwise the loop below walks left from it.
                        TreeNode replacement = node.right;
                        if (!replacement.hasLeftChild()) {
                            // Find the in-order successor inside the right subtree
                            int level = depth + 1;
                            // Each step records the visited node with direction left, so the
                            // repair can climb from the successor's old place. The walk stops at
                            // the first node whose left link is a thread.
                            while (true) {
                                directionStack[level] = false;
                                int nextLevel = level + 1;
                                nodeStack[level] = replacement;
                                TreeNode successor = replacement.left;
                                if (successor.hasLeftChild()) {
                                    // The successor takes node's slot in the path with direction
                                    // right, because it now holds node's position and its old
                                    // place lies in its new right subtree.
                                    directionStack[depth] = true;
                                    nodeStack[depth] = successor;
                                    // The successor's old parent takes the successor's right link
                                    // as its left. A real subtree moves up, and a thread becomes a
                                    // left thread back to the successor.
                                    if (successor.hasRightChild()) {
                                        replacement.setLeftThread(successor);
                                    } else {
                                        replacement.left = successor.right;
                                    }
                                    // The successor takes node's left link and its real right
                                    // subtree. When node had a real left subtree, the
                                    // predecessor's right thread is moved from node to the
                                    // successor.
                                    successor.left = node.left;
                                    if (!node.hasLeftChild()) {
                                        node.predecessor().right = successor;
                                        successor.setHasLeftChild(false);
                                    }
                                    TreeNode right = node.right;
                                    successor.flags &= 0x7fffffff;
                                    successor.right = right;
                                    // Swapping the color flags lets the successor keep the
                                    // position's color, while node carries the flag of the place
                                    // actually emptied, and that flag decides below whether the
                                    // repair runs.
                                    boolean color = successor.isRed();
                                    successor.setRed(node.isRed());
                                    node.setRed(color);
                                    // Node's parent, or root, is relinked to the successor. depth
                                    // then counts the whole recorded path, including the
                                    // successor's old parent.
                                    if (depth == 0) {
                                        this.root = successor;
                                    } else {
                                        depth--;
                                        if (directionStack[depth]) {
                                            nodeStack[depth].right = successor;
                                        } else {
                                            nodeStack[depth].left = successor;
                                        }
                                    }
                                    depth = nextLevel;
                                    break unlink;
                                }
                                replacement = successor;
                                level = nextLevel;
                            }
                        }
                        // Here node.right is the successor. It takes node's left link and that
                        // link's flag, and the predecessor's thread moves to it when the link is
                        // real. It replaces node under the parent, swaps color flags as above, and
                        // enters the path at node's level with direction right.
                        replacement.left = node.left;
                        replacement.setHasLeftChild(node.hasLeftChild());
                        if (!replacement.hasLeftChild()) {
                            replacement.predecessor().right = replacement;
                        }
                        if (depth == 0) {
                            this.root = replacement;
                        } else {
                            int parentLevel = depth - 1;
                            if (directionStack[parentLevel]) {
                                nodeStack[parentLevel].right = replacement;
                            } else {
                                nodeStack[parentLevel].left = replacement;
                            }
                        }
                        boolean color = replacement.isRed();
                        replacement.setRed(node.isRed());
                        node.setRed(color);
                        directionStack[depth] = true;
                        nodeStack[depth] = replacement;
                        depth++;
                    }
                }

                // The repair runs only when the flag of the unlinked position reads isRed() true.
                if (node.isRed()) {
                    // Restore the red-black properties after unlinking
                    int savedDepth = depth;
                    for (; depth > 0; depth--) {
                        int parentLevel = depth - 1;
                        // If the shortened side still has a real child whose isRed() is false,
                        // setting that flag true makes up the difference and ends the repair.
                        if (directionStack[parentLevel] && !nodeStack[parentLevel].hasRightChild()
                                || !directionStack[parentLevel] && !nodeStack[parentLevel].hasLeftChild()) {
                            TreeNode child;
                            if (directionStack[parentLevel]) {
                                child = nodeStack[parentLevel].right;
                            } else {
                                child = nodeStack[parentLevel].left;
                            }
                            if (!child.isRed()) {
                                child.setRed(true);
                                break;
                            }
                        }

                        TreeNode sibling;
                        // Here the shortened side is the left; the else branch mirrors this with
                        // the sides swapped.
                        if (!directionStack[parentLevel]) {
                            sibling = nodeStack[parentLevel].right;
                            // When the sibling's isRed() is false, the parent rotates left so the
                            // sibling takes its level. The parent is pushed one level down with
                            // direction left, and the parent's new right child becomes the
                            // sibling.
                            if (!sibling.isRed()) {
                                sibling.setRed(true);
                                nodeStack[parentLevel].setRed(false);
                                TreeNode parent = nodeStack[parentLevel];
                                parent.right = sibling.left;
                                sibling.left = parent;
                                if (depth < 2) {
                                    this.root = sibling;
                                } else {
                                    int upperLevel = depth - 2;
                                    if (directionStack[upperLevel]) {
                                        nodeStack[upperLevel].right = sibling;
                                    } else {
                                        nodeStack[upperLevel].left = sibling;
                                    }
                                }

                                nodeStack[depth] = parent;
                                directionStack[depth] = false;
                                nodeStack[parentLevel] = sibling;
                                int nextDepth = depth + 1;
                                if (savedDepth == depth) {
                                    ++savedDepth;
                                }
                                sibling = nodeStack[nextDepth - 1].right;
                                depth = nextDepth;
                            }

                            // If either nephew link is real with isRed() false, one or two
                            // rotations finish the repair. Otherwise the sibling is recolored
                            // after the branch and the loop climbs one level.
                            if (!sibling.hasLeftChild() && !sibling.left.isRed()
                                    || !sibling.hasRightChild() && !sibling.right.isRed()) {
                                // When the far nephew fails that test, the sibling rotates right
                                // first so the near nephew becomes the sibling. The old sibling's
                                // new left, which was the nephew's right link, becomes a thread to
                                // the nephew when that link was a thread.
                                if (sibling.hasRightChild() || sibling.right.isRed()) {
                                    TreeNode nephew = sibling.left;
                                    nephew.setRed(true);
                                    sibling.setRed(false);
                                    sibling.left = nephew.right;
                                    nephew.right = sibling;
                                    nodeStack[depth - 1].right = nephew;
                                    if (nephew.hasRightChild()) {
                                        nephew.flags &= 0x7fffffff;
                                        nephew.right.setLeftThread(nephew);
                                    }
                                    sibling = nephew;
                                }
                                // In the final rotation at the parent, the sibling takes the
                                // parent's flag, the parent and the far nephew get setRed(true),
                                // and the sibling replaces the parent above. If the left link
                                // handed to the parent was a thread, it becomes the parent's right
                                // thread to the sibling.
                                int currentLevel = depth - 1;
                                sibling.setRed(nodeStack[currentLevel].isRed());
                                nodeStack[currentLevel].setRed(true);
                                sibling.right.setRed(true);
                                TreeNode parent = nodeStack[currentLevel];
                                parent.right = sibling.left;
                                sibling.left = parent;
                                if (depth < 2) {
                                    this.root = sibling;
                                } else {
                                    int upperLevel = depth - 2;
                                    if (directionStack[upperLevel]) {
                                        nodeStack[upperLevel].right = sibling;
                                    } else {
                                        nodeStack[upperLevel].left = sibling;
                                    }
                                }

                                if (sibling.hasLeftChild()) {
                                    sibling.setHasLeftChild(false);
                                    nodeStack[currentLevel].setRightThread(sibling);
                                }
                                break;
                            }
                        } else {
                            sibling = nodeStack[parentLevel].left;
                            if (!sibling.isRed()) {
                                sibling.setRed(true);
                                nodeStack[parentLevel].setRed(false);
                                TreeNode parent = nodeStack[parentLevel];
                                parent.left = sibling.right;
                                sibling.right = parent;
                                if (depth < 2) {
                                    this.root = sibling;
                                } else {
                                    int upperLevel = depth - 2;
                                    if (directionStack[upperLevel]) {
                                        nodeStack[upperLevel].right = sibling;
                                    } else {
                                        nodeStack[upperLevel].left = sibling;
                                    }
                                }

                                nodeStack[depth] = parent;
                                directionStack[depth] = true;
                                nodeStack[parentLevel] = sibling;
                                int nextDepth = depth + 1;
                                if (savedDepth == depth) {
                                    ++savedDepth;
                                }
                                sibling = nodeStack[nextDepth - 1].left;
                                depth = nextDepth;
                            }

                            if (!sibling.hasLeftChild() && !sibling.left.isRed()
                                    || !sibling.hasRightChild() && !sibling.right.isRed()) {
                                if (sibling.hasLeftChild() || sibling.left.isRed()) {
                                    TreeNode nephew = sibling.right;
                                    nephew.setRed(true);
                                    sibling.setRed(false);
                                    sibling.right = nephew.left;
                                    nephew.left = sibling;
                                    nodeStack[depth - 1].left = nephew;
                                    if (nephew.hasLeftChild()) {
                                        nephew.setHasLeftChild(false);
                                        nephew.left.setRightThread(nephew);
                                    }
                                    sibling = nephew;
                                }
                                int currentLevel = depth - 1;
                                sibling.setRed(nodeStack[currentLevel].isRed());
                                nodeStack[currentLevel].setRed(true);
                                sibling.left.setRed(true);
                                TreeNode parent = nodeStack[currentLevel];
                                parent.left = sibling.right;
                                sibling.right = parent;
                                if (depth < 2) {
                                    this.root = sibling;
                                } else {
                                    int upperLevel = depth - 2;
                                    if (directionStack[upperLevel]) {
                                        nodeStack[upperLevel].right = sibling;
                                    } else {
                                        nodeStack[upperLevel].left = sibling;
                                    }
                                }

                                if (sibling.hasRightChild()) {
                                    sibling.flags &= 0x7fffffff;
                                    nodeStack[currentLevel].setLeftThread(sibling);
                                }
                                break;
                            }
                        }
                        // In the recolor case the sibling's flag is set false, and the loop
                        // repeats at the parent's level.
                        sibling.setRed(false);
                    }
                    // The full path length, including levels that rotations pushed, is restored
                    // for the cleanup.
                    depth = savedDepth;
                    TreeNode rootNode = this.root;
                    // The root's flag is set true again; root is null when the last node was
                    // removed.
                    if (rootNode != null) {
                        rootNode.setRed(true);
                    }
                }
                // node was moved out of the tree rather than having the successor's value copied
                // into it, so node.value is the removed key's value.
                modified = true;
                --size;
                for (; depth != 0; nodeStack[depth - 1] = null, --depth) ;
                return node.value;
            }
            // The descent works as in findEntry and records the path. compare is never 0 at this
            // point, so non-positive means left.
            if (compare <= 0) {
                goRight = false;
            }
            directionStack[depth] = goRight;
            nodeStack[depth] = node;
            depth += 1;
            int flags = node.flags;
            if (goRight) {
                // A set thread bit means there is no child on that side. The key is then absent,
                // so the path is cleared and defaultValue returned.
                node = (flags & 0x80000000) != 0 ? null : node.right;
            } else {
                node = (flags & 0x40000000) != 0 ? null : node.left;
            }
            if (node == null) {
                for (; depth != 0; nodeStack[depth - 1] = null, --depth) ;
                return defaultValue;
            }
        }
    }

    @Override
    public final int size() {
        return size;
    }

    // Bit 0x40000000 of the flags marks a threaded left link, bit 0x80000000 a threaded right link
    public final TreeNode findEntry(final int index) {
        // This is a plain binary descent, and it returns null when the root is null or the search
        // reaches a thread.
        TreeNode node = this.root;
        int compare;
        while (node != null) {
            compare = Integer.compare(index, node.key);
            if (compare > 0)
                node = (node.flags & 0x80000000) != 0 ? null : node.right;
            else if (compare < 0) {
                node = (node.flags & 0x40000000) != 0 ? null : node.left;
            } else
                break;
        }
        return node;
    }

    /**
     * Returns the node holding index, or else the last node the descent visited, which is index's
     * in-order predecessor or successor. With 10 at the root and 20 as its right child, 15 goes
     * right at 10, stops at 20's left thread and returns 20; 25 also returns 20. An empty map
     * returns null.
     */
    public final TreeNode findNearestEntry(final int index) {
        TreeNode next = this.root;
        int compare = 0;
        TreeNode current = next;
        while (next != null) {
            compare = Integer.compare(index, (current = next).key);
            if (compare != 0) {
                if (compare > 0)
                    next = (current.flags & 0x80000000) != 0 ? null : current.right;
                else
                    next = (current.flags & 0x40000000) != 0 ? null : current.left;
            } else
                return current;
        }
        // compare is nonzero whenever a descent ends at a thread. It is 0 only when root is null,
        // and then next is null as well.
        return compare != 0 ? current : next;
    }
}
