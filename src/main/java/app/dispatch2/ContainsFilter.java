/*
 * A Predicate over the captured TagSet in which the selector decides what key is taken from the
 * element (its path, name, or the element itself) and whether the test passes on membership or on
 * absence.
 */
package app.dispatch2;

import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Stream;

import collect.TagKeyList;
import collect.TagSet;

import apksig.ManifestTags;
import apksig.ModuleContext;
import apksig.ModuleEntry;
import apksig.ModuleItem;
import app.xml.XmlElement;
import app.xml.XmlElementView;

/** Predicate whose test is chosen by {@code selector}; each case checks membership in {@code allowed}. */
public final class ContainsFilter implements Predicate {
    /**
     * Values other than 0 through 6 fall to the default branch, which tests the element itself as
     * a TagSet.
     */
    public final int selector;

    public final TagSet allowed;

    public ContainsFilter(int i, TagSet allowedSet) {
        this.selector = i;
        this.allowed = allowedSet;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.selector;
        TagSet allowedSet = this.allowed;
        switch (i) {
            case 0:
                // Passes items whose path is not in the set, keeping only paths outside it.
                return !allowedSet.contains(((ModuleItem) obj).getPath());
            case 1:
                return !allowedSet.contains((ModuleEntry) obj);
            case 2:
                return allowedSet.contains(((XmlElement) obj).getName());
            case 3: {
                XmlElementView node = (XmlElementView) obj;
                TagKeyList<String> tagNames = ManifestTags.NAMES;
                // Passes elements whose name is not in the set; the tag-name list read on the line
                // above does not affect the result.
                return !allowedSet.contains(node.getName());
            }
            case 4:
                return allowedSet.contains(((ModuleContext) obj).getName());
            case 5:
                return !allowedSet.contains((ModuleItem) obj);
            case 6: {
                Collection collection = (TagSet) obj;
                Stream stream = collection.stream();
                // True when no member of the accepted set is in the allowed set: each member is
                // tested by a ContainsFilter with selector 7. With allowed {a} and an element {b,
                // c}, the result is true; with {a, c}, it is false.
                return stream.noneMatch(new ContainsFilter(7, allowedSet));
            }
            default:
                return allowedSet.contains((TagSet) obj);
        }
    }
}
