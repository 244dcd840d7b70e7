/*
 * One Comparator whose compare switches on the kind set at construction. Its orderings cover
 * integers, file-name prefixes, items, list-valued entries, nodes, indexed items and tagged
 * values. Both arguments must be of the type the chosen kind casts to. Kind 7 always throws, and
 * kinds above 7 use the tagged-value key order.
 */
package app.check;

import app.analysis.Node;
import app.compare.IdentityComparator;
import app.core.CompareUtil;
import app.core.Comparators;
import app.core.IndexedItem;
import app.core.ListEntry;
import app.core.UnsupportedComparisonException;
import app.files.FileDefaults;
import app.records.Item;
import app.records.MarkerToken;
import app.records.NameToken;
import app.tree.TaggedValue;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Shared comparator whose ordering is chosen by {@link #kind}. */
public final class SortComparator implements Comparator {
	public final int kind;

	public SortComparator(int kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object o, Object o1) {
		int kind = this.kind;
		// Loop index into the marker lists, used only by kind 2.
		int i = 0;
		switch (kind) {
			case 0:
				return ((Integer) o).compareTo((Integer) o1);
			case 1:
				{
					File file = (File) o;
					File file1 = (File) o1;
					// Static read only makes sure the owning class is initialized.
					Charset charset = FileDefaults.CHARSET;
					String name = file.getName();
					int length = FileDefaults.PREFIX_LENGTH;
					// Only the first PREFIX_LENGTH characters of each name count, and a shorter
					// name throws StringIndexOutOfBoundsException. With length 3, "abc1.txt" and
					// "abc2.txt" compare equal.
					return name.substring(0, length).compareTo(file1.getName().substring(0, length));
				}
			case 2:
				{
					// Compares by name, then key, then marker, then the marker lists element by element.
					Item item = (Item) o;
					Item item1 = (Item) o1;
					NameToken name = item.name;
					NameToken name1 = item1.name;
					// Each step's result is normalized so that isEqual can detect a tie before the
					// next key is consulted.
					int result = CompareUtil.normalize(Comparators.DEFAULT.compare(name, name1));
					if (CompareUtil.isEqual(result)) {
						// The key must be Comparable, or this cast throws ClassCastException.
						result = CompareUtil.normalize(((Comparable) item.key).compareTo((Object) item1.key));
						if (CompareUtil.isEqual(result)) {
							IdentityComparator comparator = CompareUtil.ITEM_ORDER;
							int markerResult = CompareUtil.normalize(comparator.compare(item.marker, item1.marker));
							if (CompareUtil.isEqual(markerResult)) {
								while (true) {
									List markers = item.markers;
									int size = markers.size();
									List markers1 = item1.markers;
									// When every shared position ties, the shorter list sorts
									// first, so sizes 2 and 3 give -1.
									if (i >= Math.min(size, markers1.size())) {
										return markers.size() - markers1.size();
									}
									markerResult = CompareUtil.normalize(comparator.compare((MarkerToken) markers.get(i), (MarkerToken) markers1.get(i)));
									if (!CompareUtil.isEqual(markerResult)) {
										break;
									}
									i++;
								}
							}
							// The first marker result that is not a tie decides the order.
							return CompareUtil.unwrap(markerResult);
						}
					}
					return CompareUtil.unwrap(result);
				}
			case 3:
				{
					Map.Entry entry = (ListEntry) o;
					// The sizes are compared in reverse order, so larger lists sort first. Sizes 5
					// and 2 give -1.
					return Integer.compare(((List) ((ListEntry) o1).getValue()).size(), ((List) entry.getValue()).size());
				}
			case 4:
				// Kinds 4 and 6 use the same node ordering.
				return ((Node) o).compareWith((Node) o1);
			case 5:
				{
					IndexedItem first = (IndexedItem) o;
					IndexedItem second = (IndexedItem) o1;
					return Integer.compare(first.index, second.index);
				}
			case 6:
				return ((Node) o).compareWith((Node) o1);
			case 7:
				// Every call throws, so a sort using this kind fails as soon as two elements are
				// compared.
				throw new UnsupportedComparisonException();
			default:
				{
					TaggedValue first = (TaggedValue) o;
					TaggedValue second = (TaggedValue) o1;
					// Kind 8 and any other unlisted value compare the tagged values by their keys'
					// compareOrder.
					return first.getKey().compareOrder(second.getKey());
				}
		}
	}
}
