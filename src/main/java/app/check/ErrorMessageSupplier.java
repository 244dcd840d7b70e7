/*
 * Builds a fresh error on each get call, with text embedded in the message and kind choosing the
 * error type and wording. Kind 0 gives an AbiError for an unrecognized device-spec ABI, and kinds
 * 1 and 2 give ManifestErrors for a <meta-data> element missing android:resource or android:value.
 * Kind 3 gives a ManifestError for a missing Wear APK description file. Any other kind gives an
 * ElementError for a required element that was not found.
 */
package app.check;

import java.util.function.Supplier;

import apksig.AttributeNames;

import app.attributes.AttributeResolver;
import app.errors.AbiError;
import errors.ErrorBuilder;
import app.errors.ManifestError;
import app.errors.ManifestErrorBuilder;
import app.xml.ElementError;

/**
 * Supplies an error whose message is formatted with {@code text}.
 */
public final class ErrorMessageSupplier implements Supplier {
    public final int    kind;
    public final String text;

    /**
     * Parameters come in the order (text, kind), the reverse of the field order.
     */
    public ErrorMessageSupplier(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object get() {
        // Each call builds a new error object, so one supplier can be asked repeatedly without
        // sharing an error instance.
        switch (this.kind) {
            case 0:
            {
                ErrorBuilder builder = AbiError.builder();
                builder.message = String.format("Unrecognized ABI '%s' in device spec.", text);
                return (AbiError) builder.build();
            }
            case 1:
            {
                AttributeResolver resolver = AttributeNames.RESOLVER;
                ManifestErrorBuilder manifestBuilder = ManifestError.builder();
                manifestBuilder.message = String.format("Missing expected attribute 'android:resource' for <meta-data> element '%s'.", text);
                return (ManifestError) manifestBuilder.build();
            }
            case 2:
            {
                AttributeResolver resolver = AttributeNames.RESOLVER;
                ManifestErrorBuilder manifestBuilder = ManifestError.builder();
                manifestBuilder.message = String.format("Missing expected attribute 'android:value' for <meta-data> element '%s'.", text);
                return (ManifestError) manifestBuilder.build();
            }
            case 3:
            {
                ManifestErrorBuilder builder = ManifestError.builder();
                builder.message = String.format("Wear APK XML description file expected at '%s' but was not found.", text);
                return (ManifestError) builder.build();
            }
            // Covers every kind outside 0 to 3, including negative ones. ElementError receives the
            // format string and text separately rather than a preformatted message.
            default:
                return new ElementError("One element <%s> was expected, but none were found.", text);
        }
    }
}
