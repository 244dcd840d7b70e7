package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import apksig.DeliveryConfig;
import app.proto.ConfigProtos;
import app.proto.ManifestProtos;
import java.nio.file.Paths;
import org.junit.Test;

/**
 * ValueExtractor: the tail after 15 characters decodes as a number, delivery precedence
 * (on-demand over fast-follow, else install-time), empty number text is 0, and missing zip files
 * fail before opening.
 */
public class ValueExtractorTest {

    private static DeliveryConfig delivery(boolean onDemand, boolean fastFollow) {
        return new DeliveryConfig() {
            @Override
            public boolean isOnDemand() {
                return onDemand;
            }

            @Override
            public boolean isFastFollow() {
                return fastFollow;
            }
        };
    }

    private static ConfigProtos.NumberValue number(String text) {
        return new ConfigProtos.NumberValue() {
            @Override
            public String getValue() {
                return text;
            }
        };
    }

    @Test
    public void decodesAndParsesNumbers() {
        assertEquals(31, new ValueExtractor(11).apply("abcdefghijklmno0x1F"));
        assertEquals(8, new ValueExtractor(11).apply("abcdefghijklmno010"));
        assertEquals(0, new ValueExtractor(19).apply(number("")));
        assertEquals(42, new ValueExtractor(19).apply(number("42")));
        try {
            new ValueExtractor(11).apply("short");
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
        }
        try {
            new ValueExtractor(19).apply(number("x"));
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void onDemandTakesPrecedence() {
        ValueExtractor type = new ValueExtractor(18);
        assertEquals(ManifestProtos.DeliveryType.ON_DEMAND, type.apply(delivery(true, true)));
        assertEquals(ManifestProtos.DeliveryType.FAST_FOLLOW, type.apply(delivery(false, true)));
        assertEquals(ManifestProtos.DeliveryType.INSTALL_TIME, type.apply(delivery(false, false)));
    }

    @Test
    public void missingZipFails() {
        try {
            new ValueExtractor(27).apply(Paths.get("/nonexistent/h214/none.zip"));
            fail();
        } catch (IllegalArgumentException expected) {
            // checked before opening: an open attempt would fail as UncheckedIOException
        }
    }
}
