/*
 * Projects one value to another for stream pipelines, with the selector fixed at construction
 * choosing the projection and no other state kept. Most branches call a single getter, several
 * return streams for flat-mapping, and a few parse strings, derive a delivery type, build signing
 * or glob objects, or open a zip file.
 */
package app.dispatch2;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.zip.ZipFile;

import s5.i1_2;
import com.google.common.collect.Streams;

import app.core.ValueHolder;

import app.check.Formatters;

import app.dispatch3.PathPatterns;
import app.dispatch3.PathUtils;

import app.glob.GlobPattern;
import app.preconditions.FilePreconditions;
import app.proto.ConfigProtos;
import app.proto.Envelope;
import app.proto.ManifestProtos;
import app.proto.Messages;
import app.xml.XmlAttribute;

import apksig.DeliveryConfig;
import apksig.KeyedItem;
import apksig.ModuleContext;
import apksig.ModuleEntry;
import apksig.ModuleItem;
import apksig.SigningConfig;
import apksig.ValueWrapper;

public final class ValueExtractor implements Function {
    public final int selector;

    public ValueExtractor(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (selector) {
            case 0:
                return ((XmlAttribute) value).getValue();
            case 1:
                return ((KeyedItem) value).getKey();
            case 2:
                return (String) ((Map.Entry) value).getKey();
            case 3:
                return ((ValueWrapper) value).getValue();
            case 4:
                // Branches 4, 10, 20 and 21 return streams rather than single values; an empty
                // Optional in branch 10 gives an empty stream.
                return ((i1_2<?>) value).stream();
            case 5:
                return ((ModuleEntry) value).getPath();
            case 6:
                return ((Envelope.Scalar) value).getValue();
            case 7:
                return ((Envelope.Scalar) value).getValue();
            case 8:
                return ((Envelope.Scalar) value).getValue();
            case 9:
                return ((Envelope.GlEsFeature) value).getValue();
            case 10:
                return Streams.stream((Optional) value);
            case 11:
                // Drops the first 15 characters and decodes the rest with Integer.decode, which
                // accepts decimal, 0x or # hex and leading-zero octal, so a 15-character prefix
                // followed by 0x1F yields 31. Shorter strings throw
                // StringIndexOutOfBoundsException and a non-numeric rest throws
                // NumberFormatException.
                return Integer.decode(((String) value).substring(15));
            case 12:
                return ((ValueHolder) value).value;
            case 13:
                return ((Integer) value).toString();
            case 14:
                return Formatters.describe((Envelope.RepeatedEntry) value);
            case 15:
                return Formatters.describe((Envelope.RepeatedEntry) value);
            case 16:
                return ((Envelope.IntValueMessage) value).getValue();
            case 17:
                // Optional.get throws NoSuchElementException when the entry has no content.
                return (Messages.ContentProto) ((ModuleEntry) value).getContent().get();
            case 18:
                // On-demand wins when both flags are set; neither flag means install-time
                // delivery.
                DeliveryConfig deliveryConfig = (DeliveryConfig) value;
                if (deliveryConfig.isOnDemand()) {
                    return ManifestProtos.DeliveryType.ON_DEMAND;
                } else if ((deliveryConfig.isFastFollow())) {
                    return ManifestProtos.DeliveryType.FAST_FOLLOW;
                } else return ManifestProtos.DeliveryType.INSTALL_TIME;
            case 19:
                ConfigProtos.NumberValue numberValue = (ConfigProtos.NumberValue) value;
                // An empty value counts as 0; otherwise parseInt is used, so 42 gives 42, and any
                // non-integer text, surrounding spaces included, throws NumberFormatException.
                if (numberValue.getValue().isEmpty()) {
                    return 0;
                } else {
                    return Integer.parseInt(numberValue.getValue());
                }
            case 20:
                return ((ModuleContext) value).getEntries().stream();
            case 21:
                return ((ManifestProtos.ModuleList) value).modules.stream();
            case 22:
            {
                // Copies the certificate collection into a new ArrayList and builds a signer from
                // it, the private key and a fixed name string.
                SigningConfig signingConfig = (SigningConfig) value;
                PrivateKey privateKey =  signingConfig.getPrivateKey();
                i1_2 certificateChain =  signingConfig.getCertificates();
                ArrayList certificateList = new ArrayList<>(certificateChain);
                return new q9.a_2.c_2("BNDLTOOL", privateKey, certificateList);
            }
            case 23:
                // True only when d() reports more than one.
                return (((q9.SigningCertificateLineage) value).d() > 1);
            case 24:
                ModuleItem fileEntry = (ModuleItem) value;
                Pattern pattern = PathPatterns.PATTERN;
                // Converts the item's path to a zip entry path with the flag false, as branch 25
                // does.
                return PathUtils.toZipPath(fileEntry.getPath(), false);
            case 25:
                Pattern entryPattern = PathPatterns.PATTERN;
                return PathUtils.toZipPath(((ModuleItem) value).getPath(), false);
            case 26:
                String patternString = (String) value;
                try {
                    // Translates the glob to a regex and compiles it; a bad resulting regex
                    // surfaces as InvalidGlobException carrying the original glob text.
                    return new GlobPattern(Pattern.compile(GlobPattern.toRegex(patternString)));
                } catch (PatternSyntaxException e) {
                    throw new GlobPattern.InvalidGlobException(patternString, e);
                }
            case 27:
                Path zipFilePath = (Path) value;
                // Existence is checked before opening; an IOException from opening is rethrown
                // unchecked with the path in the message. The caller owns the returned ZipFile and
                // must close it.
                FilePreconditions.checkFileExists(zipFilePath);
                try {
                    return new ZipFile(zipFilePath.toFile());
                } catch (IOException e) {
                    throw new UncheckedIOException(String.format("Error reading zip file '%s'.", zipFilePath), e);
                }
            case 28:
                return ((ModuleEntry) value).getPath();
            default:
                // Same path getter as branches 5 and 28.
                return ((ModuleEntry) value).getPath();
        }
    }
}
