package app.core;

import java.util.List;

public interface MovableList extends List, IndexedCollection {
	/**
	 * Removes the elements from the source index up to, not including, the destination index
	 * (AbstractIndexedList.clear passes 0 and size()).
	 */
	void moveElement(int source, int destination);
}
