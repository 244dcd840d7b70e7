/*
 * Predicate that checks the held pattern string against the argument in one of four ways picked by
 * mode: it is either the input for a PatternRule's regex or a value compared with attribute
 * 16842755 of an XML element.
 */
package app.dispatch3;

import java.util.function.Predicate;

import apksig.ManifestTags;
import apksig.AttributeNames;
import apksig.NameMatcher;
import app.attributes.AttributeResolver;
import app.bundle.PatternRule;
import collect.TagKeyList;
import app.util.IndexedFunction;
import app.xml.XmlAttribute;
import app.xml.XmlElement;
import app.xml.XmlElementView;
import app.xml.XmlManifestElement;

public final class PredicateFilter implements Predicate {
	public final String pattern;
	public final int mode;

	public PredicateFilter(String predicate, int i) {
		this.mode = i;
		this.pattern = predicate;
	}

	@Override
	public final boolean test(Object arg) {
		return switch (mode) {
			// matches requires the rule's regex to cover the whole held string, not just a prefix
			// of it.
			case 0 -> ((PatternRule) arg).pattern.matcher(pattern).matches();
			case 1 -> {
				XmlElementView element = (XmlElement) arg;
				AttributeResolver resolver = AttributeNames.RESOLVER;
				// A missing attribute becomes the empty string, so it matches only an empty
				// pattern.
				yield ((String) element.attribute(16842755)
						.map(new IndexedFunction(25))
						.orElse(""))
						.equals(pattern);
			}
			case 2 -> {
				XmlElementView element = (XmlElement) arg;
				AttributeResolver resolver = AttributeNames.RESOLVER;
				// Unlike mode 1, there is no fallback for a missing attribute; get is called
				// directly.
				yield ((XmlAttribute) element.attribute(16842755).get())
						.stringValue()
						.equals(pattern);
			}
			default -> {
				XmlElementView element = (XmlManifestElement) arg;
				TagKeyList<String> names = ManifestTags.NAMES;
				// A missing attribute yields false; otherwise NameMatcher, built from the pattern,
				// decides.
				yield (Boolean) element.attribute(16842755)
						.map(new NameMatcher(pattern, 1))
						.orElse(Boolean.FALSE);
			}
		};
	}
}
