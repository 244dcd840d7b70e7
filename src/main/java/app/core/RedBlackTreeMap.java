/*
 * A sorted map ordered by the keys' natural Comparable order, stored as a threaded red-black tree.
 * A missing child link instead points to the in-order predecessor (left) or successor (right), and
 * a flag bit marks it as a thread; the outermost threads are null. The map caches firstNode and
 * lastNode so first and last keys are found without a walk. put and remove record their descent in
 * the shared pathNodes and pathDirections arrays, rebalance from that path, and then null the
 * slots. Because those arrays belong to the map, two mutations on one map must not overlap. Absent
 * keys yield the inherited defaultValue.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.NoSuchElementException;

public final class RedBlackTreeMap extends SortedMapBase implements Cloneable {

	/**
	 * Number of entries. Only put, remove and clear change it, and containsValue uses it to bound
	 * its walk.
	 */
	public int count = 0;
	public transient RedBlackNode root = null;
	/**
	 * Node with the smallest key. Its left link is the null thread, and remove and clone rely on
	 * that to find it.
	 */
	public transient RedBlackNode firstNode;
	public transient RedBlackNode lastNode;
	public transient TreeEntrySet entrySetView;
	public transient NavigableKeySet keySetView;
	public transient RedBlackValues valuesView;
	/**
	 * Reset to false at the start of put and remove. It becomes true only when a node is inserted
	 * or unlinked; replacing the value of an existing key leaves it false.
	 */
	public transient boolean modified;

	/**
	 * Scratch path for put and remove. Entry i is true when the descent went right from
	 * pathNodes[i]. Both arrays are cleared back to null after each use, so they keep no nodes
	 * alive.
	 */
	public transient boolean[] pathDirections = new boolean[64];
	public transient RedBlackNode[] pathNodes = new RedBlackNode[64];

	/**
	 * Each step compares the probe key with the node key, so the probe must be comparable with the
	 * stored keys; a null key throws NullPointerException.
	 */
	public final RedBlackNode getEntry(Object key) {
		var node = root;
		Object current;
		while (node != null) {
			current = node.key;
			var compare = ((Comparable<Object>) key).compareTo(current);
			boolean directionLeft;
			if (compare == 0) {
				break;
			}
			directionLeft = compare < 0;
			if (directionLeft) {
				// 0x40000000: the left link is a thread, not a child
				if ((node.flags & 0x40000000) == 0) {
					node = node.left;
					continue;
				}
			} else {
				// 0x80000000: the right link is a thread, not a child
				if ((node.flags & 0x80000000) == 0) {
					node = node.right;
					continue;
				}
			}
			// A thread in the wanted direction means no child exists there, so the key is absent
			// and the loop ends with null.
			node = null;
		}
		return node;
	}
	@Override
	public final boolean containsKey(Object key) {
		return getEntry(key) != null;
	}
	@Override
	public final boolean containsValue(Object value) {
		// The in-order walk runs exactly count steps and tests each value with equals, letting
		// null match only null; the cost is linear in the size of the map.
		var iterator = new RedBlackTreeIterator(this);
		var n = this.count;
		var i = 0;
		while (i++ < n) {
			var entry = iterator.nextEntry();
			var entryValue = entry.value;
			var matches = entryValue == null ? value == null : entryValue.equals(value);
			if (matches) return true;
		}
		return false;
	}
	@Override
	public final Object firstKey() {
		// root is null exactly when the map is empty, and then firstNode cannot be used.
		if (root == null) {
			throw new NoSuchElementException();
		} else {
			return firstNode.key;
		}
	}
	@Override
	public final Object lastKey() {
		if (root == null) {
			throw new NoSuchElementException();
		} else {
			return lastNode.key;
		}
	}
	@Override
	public final Object put(Object key, Object newValue) {
		modified = false;
		int pathLen = 0;
		RedBlackNode node;
		if (root != null) {
			node = root;
			while (true) {
				var nodeKey = node.key;
				var compare = ((Comparable<Object>) key).compareTo(nodeKey);
				if (compare == 0) {
					// Early return for an existing key, so the recorded path is cleared here
					// rather than at the shared cleanup below.
					while (pathLen != 0) {
						pathNodes[--pathLen] = null;
					}
					var oldValue = node.value;
					node.value = newValue;
					return oldValue;
				}
				pathNodes[pathLen] = node;
				pathDirections[pathLen] = compare > 0;
				pathLen++;
				boolean direction = compare > 0;
				RedBlackNode childNode;
				if (direction) {
					if (!node.isRightThreaded()) {
						node = node.right;
						continue;
					}

					count++;
					// The node starts with defaultValue, so the final read of node.value returns
					// defaultValue as the old value of a fresh key.
					childNode = new RedBlackNode(key, defaultValue);
					var nextNode = node.right;
					// A null right thread means the parent was the largest node, so the new child
					// becomes lastNode.
					if (nextNode == null) {
						lastNode = childNode;
					}

					// The child inherits the parent's successor thread on its right and threads
					// back to the parent, its predecessor, on its left.
					childNode.left = node;
					childNode.right = nextNode;
					// The right-thread bit is cleared so the parent's right link now counts as a
					// real child.
					node.flags &= 0x7fffffff;
					node.right = childNode;
				} else {
					if (!node.isLeftThreaded()) {
						node = node.left;
						continue;
					}
					count++;
					childNode = new RedBlackNode(key, defaultValue);
					var nextNode = node.left;
					if (nextNode == null) {
						firstNode = childNode;
					}

					childNode.right = node;
					childNode.left = nextNode;
					// The left-thread bit is cleared for the same reason on the left side.
					node.flags &= 0xbfffffff;
					node.left = childNode;
				}

				node = childNode;
				modified = true;

				// Restore the red-black properties along the recorded path
				for (int pathIndex = pathLen - 1; pathIndex > 0 && !pathNodes[pathIndex].isBlack(); pathIndex -= 2) {
					int grandParentIndex = pathIndex - 1;
					RedBlackNode grandParentNode;
					if (!pathDirections[grandParentIndex]) {
						var parentNode1 = pathNodes[grandParentIndex];
						var uncleNode = parentNode1.right;
						// A threaded link stands for a black nil, so a missing uncle takes the
						// rotation case just like a black one.
						if (parentNode1.isRightThreaded() || uncleNode.isBlack()) {
							RedBlackNode nextNode;
							// When the new node is an inner (right) child, a left rotation at the
							// parent first turns the case into left-left.
							if (!pathDirections[pathIndex]) {
								nextNode = pathNodes[pathIndex];
							} else {
								var parentNode = pathNodes[pathIndex];
								nextNode = parentNode.right;

								parentNode.right = nextNode.left;
								nextNode.left = parentNode;
								pathNodes[grandParentIndex].left = nextNode;
								// If the rotated node had no left child, the old parent loses its
								// right child and gets a successor thread to that node instead.
								if (nextNode.isLeftThreaded()) {
									nextNode.setLeftThreaded(false);
									parentNode.setRightThread(nextNode);
								}
							}
							// The grandparent is rotated right and recolored. When pathIndex < 2
							// the grandparent is the root, so the new subtree top becomes root.
							grandParentNode = pathNodes[grandParentIndex];
							grandParentNode.setBlack(false);
							nextNode.setBlack(true);
							grandParentNode.left = nextNode.right;
							nextNode.right = grandParentNode;
							if (pathIndex < 2) {
								root = nextNode;
							} else {
								int ancestorIndex = pathIndex - 2;
								if (pathDirections[ancestorIndex]) {
									pathNodes[ancestorIndex].right = nextNode;
								} else {
									pathNodes[ancestorIndex].left = nextNode;
								}
							}

							// If nextNode had no right child, the grandparent's left link becomes
							// a predecessor thread back to nextNode.
							if (nextNode.isRightThreaded()) {
								nextNode.flags &= 0x7fffffff;
								grandParentNode.setLeftThread(nextNode);
							}
							break;
						}
						// Red uncle: the parent and uncle turn black and the grandparent turns red
						// below, which pushes any violation two levels up.
						pathNodes[pathIndex].setBlack(true);
						uncleNode.setBlack(true);
						grandParentNode = pathNodes[grandParentIndex];
					} else {
						// Mirror of the case above, for a parent that is the grandparent's right
						// child.
						var parentNode2 = pathNodes[grandParentIndex];
						var uncleNode = parentNode2.left;
						if (parentNode2.isLeftThreaded() || uncleNode.isBlack()) {
							RedBlackNode nextNode;
							if (pathDirections[pathIndex]) {
								nextNode = pathNodes[pathIndex];
							} else {
								var parentNode = pathNodes[pathIndex];
								nextNode = parentNode.left;

								parentNode.left = nextNode.right;
								nextNode.right = parentNode;
								pathNodes[grandParentIndex].right = nextNode;
								if (nextNode.isRightThreaded()) {
									nextNode.flags &= 0x7fffffff;
									parentNode.setLeftThread(nextNode);
								}
							}
							grandParentNode = pathNodes[grandParentIndex];
							grandParentNode.setBlack(false);
							nextNode.setBlack(true);
							grandParentNode.right = nextNode.left;
							nextNode.left = grandParentNode;
							if (pathIndex < 2) {
								root = nextNode;
							} else {
								int ancestorIndex = pathIndex - 2;
								if (pathDirections[ancestorIndex]) {
									pathNodes[ancestorIndex].right = nextNode;
								} else {
									pathNodes[ancestorIndex].left = nextNode;
								}
							}

							if (nextNode.isLeftThreaded()) {
								nextNode.setLeftThreaded(false);
								grandParentNode.setRightThread(nextNode);
							}
							break;
						}
						pathNodes[pathIndex].setBlack(true);
						uncleNode.setBlack(true);
						grandParentNode = pathNodes[grandParentIndex];
					}
					grandParentNode.setBlack(false);
				}
				break;
			}
		} else {
			count++;
			node = new RedBlackNode(key, defaultValue);
			firstNode = node;
			lastNode = node;
			root = node;
		}

		// Forcing the root black covers both the first insertion and a red root left by
		// recoloring.
		root.setBlack(true);
		while (pathLen != 0) {
			pathNodes[--pathLen] = null;
		}

		var oldValue = node.value;
		node.value = newValue;
		return oldValue;
	}
	@Override
	public final Object remove(Object key) {
		modified = false;
		RedBlackNode current;
		if ((current = root) == null) {
			return defaultValue;
		}

		int updateCount = 0;
		while (true) {
			int compare = ((Comparable<Object>) key).compareTo(current.key);
			if (compare == 0) {
				break;
			}

			pathDirections[updateCount] = compare > 0;
			pathNodes[updateCount++] = current;
			if (compare > 0) {
				if ((current.flags & 0x80000000) != 0) {
					current = null;
				} else {
					current = current.right;
				}
			} else {
				if ((current.flags & 0x40000000) != 0) {
					current = null;
				} else {
					current = current.left;
				}
			}

			if (current == null) {
				while (updateCount != 0) {
					pathNodes[--updateCount] = null;
				}

				return defaultValue;
			}
		}

		// A null left link marks the smallest node, so its successor becomes firstNode. That
		// successor is the leftmost node of the right subtree when one exists, otherwise the right
		// thread itself.
		if (current.left == null) {
			RedBlackNode node = current.right;

			if ((current.flags & 0x80000000) == 0) {
				while ((node.flags & 0x40000000) == 0) {
					node = node.left;
				}
			}

			firstNode = node;
		}

		// A null right link marks the largest node, so its predecessor becomes lastNode.
		if (current.right == null) {
			lastNode = current.predecessor();
		}

		unlink:
		{
			if (current.isRightThreaded()) {
				// A node with both links threaded is a leaf. The parent's link becomes a thread
				// that inherits the leaf's thread on that side. A leaf at the root is the only
				// node, so its null left thread empties the tree.
				if (current.isLeftThreaded()) {
					if (updateCount != 0) {
						if (pathDirections[updateCount - 1]) {
							pathNodes[updateCount - 1].setRightThread(current.right);
						} else {
							pathNodes[updateCount - 1].setLeftThread(current.left);
						}
					} else {
						root = current.left;
					}
				} else {
					// Only a left subtree exists. The predecessor's right thread skips past the
					// removed node to its successor, and the left child takes its place.
					current.predecessor().right = current.right;
					if (updateCount != 0) {
						if (pathDirections[updateCount - 1]) {
							pathNodes[updateCount - 1].right = current.left;
						} else {
							pathNodes[updateCount - 1].left = current.left;
						}
					} else {
						root = current.left;
					}
				}
			} else {
				RedBlackNode node = current.right;
				// The right child has a left subtree, so the successor lies deeper and must be
				// moved into the removed node's position.
				if (!node.isLeftThreaded()) {
					// Walk down to the in-order successor
					var pathIndex = updateCount + 1;
					RedBlackNode parentNode;

					while (true) {
						pathDirections[pathIndex] = false;
						pathNodes[pathIndex++] = node;
						parentNode = node.left;
						if (parentNode.isLeftThreaded()) {
							break;
						}
						node = parentNode;
					}

					pathDirections[updateCount] = true;
					pathNodes[updateCount] = parentNode;

					// The successor's former parent takes the successor's right subtree, or a
					// thread back to the successor if that subtree is empty.
					if (parentNode.isRightThreaded()) {
						node.setLeftThread(parentNode);
					} else {
						node.left = parentNode.right;
					}

					// The successor adopts the removed node's left subtree, and the predecessor's
					// right thread is redirected to it.
					parentNode.left = current.left;
					if (!current.isLeftThreaded()) {
						current.predecessor().right = parentNode;
						parentNode.setLeftThreaded(false);
					}

					var nextNode = current.right;
					parentNode.flags &= 0x7fffffff;
					parentNode.right = nextNode;
					// Colors are swapped so the later color test on current reflects the color of
					// the position that was actually unlinked.
					boolean precedeTemp = parentNode.isBlack();
					parentNode.setBlack(current.isBlack());
					current.setBlack(precedeTemp);

					if (updateCount == 0) {
						root = parentNode;
					} else if (pathDirections[updateCount - 1]) {
						pathNodes[updateCount - 1].right = parentNode;
					} else {
						pathNodes[updateCount - 1].left = parentNode;
					}
					// The path now reaches down to the successor's old parent, where the missing
					// black height lies.
					updateCount = pathIndex;
					break unlink;
				}

				// The right child has no left child, so it is the successor itself and moves up
				// directly.
				node.left = current.left;
				node.setLeftThreaded(current.isLeftThreaded());
				if (!node.isLeftThreaded()) {
					node.predecessor().right = node;
				}

				if (updateCount == 0) {
					root = node;
				} else if (pathDirections[updateCount - 1]) {
					pathNodes[updateCount - 1].right = node;
				} else {
					pathNodes[updateCount - 1].left = node;
				}

				boolean precedeTemp = node.isBlack();
				node.setBlack(current.isBlack());
				current.setBlack(precedeTemp);

				// The successor is recorded with direction right, because the deficit now lies in
				// its right subtree.
				pathDirections[updateCount] = true;
				pathNodes[updateCount++] = node;
			}
		}

		// Removing a red position keeps every black height, so only a black removal needs
		// rebalancing.
		if (current.isBlack()) {
			var removePathLen = updateCount;
			for (; updateCount > 0; updateCount--) {
				// If the child on the deficient side is a real red node, blackening it restores
				// the lost black height and the loop ends.
				if ((pathDirections[updateCount - 1] && !pathNodes[updateCount - 1].isRightThreaded()) || (!pathDirections[updateCount - 1] && !pathNodes[updateCount - 1].isLeftThreaded())) {
					RedBlackNode replacement;
					if (pathDirections[updateCount - 1]) {
						replacement = pathNodes[updateCount - 1].right;
					} else {
						replacement = pathNodes[updateCount - 1].left;
					}
					if (!replacement.isBlack()) {
						replacement.setBlack(true);
						break;
					}
				}

				RedBlackNode siblingNode;
				if (!pathDirections[updateCount - 1]) {
					siblingNode = pathNodes[updateCount - 1].right;
					// Red sibling: a left rotation at the parent leaves a black sibling. The old
					// parent is inserted into the path one level deeper, and removePathLen grows
					// so cleanup also clears the extra slot.
					if (!siblingNode.isBlack()) {
						siblingNode.setBlack(true);
						pathNodes[updateCount - 1].setBlack(false);

						var nextNode = pathNodes[updateCount - 1];
						nextNode.right = siblingNode.left;
						siblingNode.left = nextNode;
						if (updateCount < 2) {
							root = siblingNode;
						} else if (pathDirections[updateCount - 2]) {
							pathNodes[updateCount - 2].right = siblingNode;
						} else {
							pathNodes[updateCount - 2].left = siblingNode;
						}

						pathNodes[updateCount] = nextNode;
						pathDirections[updateCount] = false;
						pathNodes[updateCount - 1] = siblingNode;
						var ncount = updateCount + 1;
						if (removePathLen == updateCount) {
							removePathLen++;
						}

						siblingNode = pathNodes[updateCount].right;
						updateCount = ncount;
					}

					// If the sibling has a red child, rotations finish the repair. Otherwise the
					// sibling is recolored red below and the deficit moves up to the parent.
					if ((!siblingNode.isLeftThreaded() && !siblingNode.left.isBlack()) || (!siblingNode.isRightThreaded() && !siblingNode.right.isBlack())) {
						// If only the inner (left) child is red, a right rotation at the sibling
						// first makes the outer child red.
						if (siblingNode.isRightThreaded() || siblingNode.right.isBlack()) {
							RedBlackNode childNode = siblingNode.left;
							childNode.setBlack(true);
							siblingNode.setBlack(false);
							siblingNode.left = childNode.right;
							childNode.right = siblingNode;
							pathNodes[updateCount - 1].right = childNode;
							if (childNode.isRightThreaded()) {
								childNode.flags &= 0x7fffffff;
								childNode.right.setLeftThread(childNode);
							}

							siblingNode = childNode;
						}

						// The final left rotation gives the sibling the parent's color and
						// blackens the parent and the outer child, which adds one black to the
						// deficient side.
						var parentNode = pathNodes[updateCount - 1];
						siblingNode.setBlack(parentNode.isBlack());
						parentNode.setBlack(true);
						siblingNode.right.setBlack(true);

						parentNode.right = siblingNode.left;
						siblingNode.left = parentNode;
						if (updateCount < 2) {
							root = siblingNode;
						} else if (pathDirections[updateCount - 2]) {
							pathNodes[updateCount - 2].right = siblingNode;
						} else {
							pathNodes[updateCount - 2].left = siblingNode;
						}

						// If the sibling had no left child, the old parent's right link becomes a
						// thread to the sibling.
						if (siblingNode.isLeftThreaded()) {
							siblingNode.setLeftThreaded(false);
							pathNodes[updateCount - 1].setRightThread(siblingNode);
						}
						break;
					}
				} else {
					// Mirror of the left-side repair, for a deficit in the right subtree.
					siblingNode = pathNodes[updateCount - 1].left;
					if (!siblingNode.isBlack()) {
						siblingNode.setBlack(true);
						pathNodes[updateCount - 1].setBlack(false);

						var nextNode = pathNodes[updateCount - 1];
						nextNode.left = siblingNode.right;
						siblingNode.right = nextNode;
						if (updateCount < 2) {
							root = siblingNode;
						} else if (pathDirections[updateCount - 2]) {
							pathNodes[updateCount - 2].right = siblingNode;
						} else {
							pathNodes[updateCount - 2].left = siblingNode;
						}

						pathNodes[updateCount] = nextNode;
						pathDirections[updateCount] = true;
						pathNodes[updateCount - 1] = siblingNode;
						var ncount = updateCount + 1;
						if (removePathLen == updateCount) {
							removePathLen++;
						}

						siblingNode = pathNodes[updateCount].left;
						updateCount = ncount;
					}

					if ((!siblingNode.isLeftThreaded() && !siblingNode.left.isBlack()) || (!siblingNode.isRightThreaded() && !siblingNode.right.isBlack())) {
						if (siblingNode.isLeftThreaded() || siblingNode.left.isBlack()) {
							RedBlackNode childNode = siblingNode.right;
							childNode.setBlack(true);
							siblingNode.setBlack(false);
							siblingNode.right = childNode.left;
							childNode.left = siblingNode;
							pathNodes[updateCount - 1].left = childNode;

							if (childNode.isLeftThreaded()) {
								childNode.setLeftThreaded(false);
								childNode.left.setRightThread(childNode);
							}

							siblingNode = childNode;
						}

						var parentNode = pathNodes[updateCount - 1];
						siblingNode.setBlack(parentNode.isBlack());
						parentNode.setBlack(true);
						siblingNode.left.setBlack(true);

						parentNode.left = siblingNode.right;
						siblingNode.right = parentNode;
						if (updateCount < 2) {
							root = siblingNode;
						} else if (pathDirections[updateCount - 2]) {
							pathNodes[updateCount - 2].right = siblingNode;
						} else {
							pathNodes[updateCount - 2].left = siblingNode;
						}

						if (siblingNode.isRightThreaded()) {
							siblingNode.flags &= 0x7fffffff;
							pathNodes[updateCount - 1].setLeftThread(siblingNode);
						}

						break;
					}
				}
				// Both of the sibling's children are black, so the sibling turns red and the
				// parent becomes the deficient node on the next step.
				siblingNode.setBlack(false);
			}

			// The full length is restored so that cleanup nulls every slot written, including
			// slots added during rotations.
			updateCount = removePathLen;
			if (root != null) {
				root.setBlack(true);
			}
		}

		this.modified = true;
		count--;
		while (updateCount != 0) {
			pathNodes[--updateCount] = null;
		}

		// Only links and colors moved during the unlink, so current still holds the value of the
		// removed key.
		return current.value;
	}

	@Override
	public final int size() {
		return count;
	}
	@Override
	public final Comparator<Object> comparator() {
		// A null comparator stands for natural ordering, which matches the Comparable casts used
		// in lookups and updates.
		return null;
	}
	@Override
	public final SortedMapBase createSubMap(Object fromKey, Object toKey) {
		return new NavigableSubMap(this, fromKey, false, toKey, false);
	}
	@Override
	public final SortedMapBase createHeadMap(Object toKey) {
		return new NavigableSubMap(this, null, true, toKey, false);
	}
	@Override
	public final SortedMapBase createTailMap(Object fromKey) {
		return new NavigableSubMap(this, fromKey, false, null, true);
	}

	@Override
	public final Object clone() {
		RedBlackTreeMap newTree;
		try {
			newTree = (RedBlackTreeMap) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError();
		}

		newTree.keySetView = null;
		newTree.valuesView = null;
		newTree.entrySetView = null;
		newTree.pathDirections = new boolean[64];
		newTree.pathNodes = new RedBlackNode[64];

		if (count == 0)
			return newTree;

		// Threaded in-order walk that copies every node into the new tree
		RedBlackNode iterationStack = new RedBlackNode();
		RedBlackNode newIterationStack = new RedBlackNode();
		RedBlackNode newHeader = newIterationStack;
		iterationStack.flags &= 0xbfffffff;
		iterationStack.left = this.root;
		newIterationStack.setLeftThread(null);

		while (true) {
			RedBlackNode sourceNode;
			RedBlackNode newNode;
			if (iterationStack.isLeftThreaded()) {
				while (true) {
					boolean rightThreaded = iterationStack.isRightThreaded();
					iterationStack = iterationStack.right;
					if (!rightThreaded) {
						newIterationStack = newIterationStack.right;
						break;
					}
					// Following a null right thread means the largest node is done. The copy's
					// root comes from its header, and its first and last nodes are found by
					// following left and right links until they reach the null end threads.
					if (iterationStack == null) {
						newIterationStack.right = null;
						newTree.root = newHeader.left;

						var currentWalked = newTree.root;
						while (true) {
							newTree.firstNode = currentWalked;
							if ((currentWalked = currentWalked.left) == null) {
								currentWalked = newTree.root;
								break;
							}
						}
						while (true) {
							newTree.lastNode = currentWalked;
							if ((currentWalked = currentWalked.right) == null) {
								return newTree;
							}
						}
					}
					newIterationStack = newIterationStack.right;
				}
			} else {
				sourceNode = iterationStack.left;
				newNode = sourceNode.clone();
				// A new left child inherits its parent's predecessor thread and threads right back
				// to the parent.
				newNode.setLeftThread(newIterationStack.left);
				newNode.setRightThread(newIterationStack);
				newIterationStack.flags &= 0xbfffffff;
				newIterationStack.left = newNode;
				iterationStack = iterationStack.left;
				newIterationStack = newNode;
			}

			if (iterationStack.isRightThreaded()) {
				continue;
			}

			sourceNode = iterationStack.right;
			newNode = sourceNode.clone();
			// A new right child inherits its parent's successor thread and threads left back to
			// the parent.
			newNode.setRightThread(newIterationStack.right);
			newNode.setLeftThread(newIterationStack);
			newIterationStack.flags &= 0x7fffffff;
			newIterationStack.right = newNode;
		}
	}
	@Override
	public final NavigableSetView keySet() {
		if (keySetView == null) {
			keySetView = new NavigableKeySet(this);
		}

		return keySetView;
	}
	@Override
	public final NavigableSetView entryView() {
		if (entrySetView == null) {
			entrySetView = new TreeEntrySet(this);
		}

		return entrySetView;
	}
	@Override
	public final Collection<Object> values() {
		if (valuesView == null) {
			valuesView = new RedBlackValues(this);
		}

		return valuesView;
	}
	@Override
	public final void clear() {
		// Only the root is dropped; nodes are not unlinked one by one. The views are reset and are
		// rebuilt on next request.
		count = 0;
		root = null;
		entrySetView = null;
		valuesView = null;
		keySetView = null;
		lastNode = null;
		firstNode = null;
	}
	@Override
	public final Object get(Object key) {
		var node = getEntry(key);
		// Absent keys return defaultValue, so a stored defaultValue looks the same as a missing
		// key.
		return node == null ? defaultValue : node.value;

	}
	@Override
	public final boolean isEmpty() {
		return count == 0;
	}

}
