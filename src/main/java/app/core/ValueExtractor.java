/*
 * Iterates the nodes of a view's underlying MapWrapper and yields each node's value.
 */
package app.core;

public final class ValueExtractor extends LinkedIterator2 {
	public ValueExtractor(MapView2 iterator) {
		super(((MapWrapper) iterator.map).nodes);
	}

	@Override
	public final Object extract(TreeNode2 node) {
		return node.value;
	}
}
