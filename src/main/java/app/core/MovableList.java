package app.core;

import java.util.List;

public interface MovableList extends List, IndexedCollection {
	/**
	 * Moves the element at the source index to the destination index.
	 */
	void moveElement(int source, int destination);
}
