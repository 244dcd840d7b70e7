package app.dispatch3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.bundle.PatternRule;
import app.xml.XmlElement;
import app.xml.XmlManifestElement;
import com.android.tools.build.bundletool.model.utils.xmlproto.XmlProtoElementBuilder;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;
import org.junit.Test;

/**
 * PredicateFilter: mode 0 matches a rule's regex against the whole text; modes 1 and 2 compare an
 * element's android:name with the text (1 takes an absent name as "", 2 throws on it); the
 * manifest-element mode compares the name and counts an absent one as no match.
 */
public class PredicateFilterTest {
    private static final int NAME = 0x01010003;

    private static XmlProtoElementBuilder activity(String name) {
        XmlProtoElementBuilder builder = XmlProtoElementBuilder.create("activity");
        if (name != null) {
            builder.getOrCreateAndroidAttribute("name", NAME).setValueAsString(name);
        }
        return builder;
    }

    private static XmlElement element(String name) {
        return new XmlElement(activity(name).build());
    }

    @Test
    public void patternRuleMatchesTheWholeText() {
        PatternRule rule = new PatternRule(Pattern.compile("lib/.*\\.so"));
        assertTrue(new PredicateFilter("lib/a.so", 0).test(rule));
        assertFalse(new PredicateFilter("x/lib/a.so", 0).test(rule));
        assertFalse(new PredicateFilter("lib/a.so.bak", 0).test(rule));
    }

    @Test
    public void elementNameWithAbsentNameAsEmpty() {
        assertTrue(new PredicateFilter("Main", 1).test(element("Main")));
        assertFalse(new PredicateFilter("Other", 1).test(element("Main")));
        assertTrue(new PredicateFilter("", 1).test(element(null)));
        assertFalse(new PredicateFilter("Main", 1).test(element(null)));
    }

    @Test
    public void elementNameRequiredInMode2() {
        assertTrue(new PredicateFilter("Main", 2).test(element("Main")));
        assertFalse(new PredicateFilter("Main", 2).test(element("Other")));
        try {
            new PredicateFilter("Main", 2).test(element(null));
            fail("an absent name must throw");
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void manifestElementNameAbsentIsNoMatch() {
        assertTrue(new PredicateFilter("Main", 3).test(new XmlManifestElement(activity("Main"))));
        assertFalse(new PredicateFilter("Main", 3).test(new XmlManifestElement(activity("Other"))));
        assertFalse(new PredicateFilter("", 3).test(new XmlManifestElement(activity(null))));
    }
}
