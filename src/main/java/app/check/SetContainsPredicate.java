/*
 * Tests elements against one captured ItemSet, with kind choosing which value is looked up. Kinds
 * 0 and 1 both check that the set contains every member of the tested set. Kinds 2 and 4 and the
 * default look up an element id, a module manifest or the entry itself, and kind 3 goes through an
 * XML attribute.
 */
package app.check;

import java.util.function.Predicate;

import apksig.AttributeNames;
import apksig.Entry;
import apksig.ManifestTags;
import apksig.ModuleItem;

import app.attributes.AttributeResolver;
import app.collect.ItemList;
import app.collect.ItemSet;
import app.dispatch2.ContainsFilter;
import app.xml.XmlElement;
import app.xml.XmlEntry;
import app.xml.XmlItem;
import app.xml.XmlManifestElement;
import app.xml.XmlNode;

/**
 * Membership tests against {@code set}, selected by {@code kind}.
 */
public final class SetContainsPredicate implements Predicate {
    public final ItemSet set;
    public final int kind;

    public SetContainsPredicate(int kind, ItemSet set) {
        this.kind = kind;
        this.set = set;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean test(Object o) {
        switch (kind) {
            case 0:
                // AbiSupportValidator uses this as "device ABIs contain this app ABI set"; kind 1
                // below behaves identically.
                return set.containsAll((ItemSet) o);
            case 1:
                return set.containsAll((ItemSet) o);
            case 2: {
                XmlItem item = (XmlElement) o;
                AttributeResolver resolver = AttributeNames.RESOLVER;
                return set.contains(item.getId());
            }
            case 3: {
                XmlEntry nd = (XmlNode) o;
                ItemList<String> tags = ManifestTags.TAGS;
                // Non-element nodes fail first. An element passes only when it has the attribute
                // with the numeric id shown and that value passes ContainsFilter kind 3 over the
                // set.
                return nd.isElement() && ((XmlManifestElement) nd.getElement())
                        .getAttribute(16844105)
                        .filter(new ContainsFilter(3, set)).isPresent();
            }
            case 4:
                return set.contains(((ModuleItem) o).getManifest());
            default:
                return set.contains((Entry) o);
        }
    }
}
