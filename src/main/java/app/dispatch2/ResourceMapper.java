/*
 * A Function class in which the selector picks one small mapping, so that many stream steps can
 * share one type. Most cases read a field or value out of a message, entry or path; others build
 * values, such as an entry path, a path source, a named manifest entry, or a delivery type.
 * Several cases return streams for flatMap-style use, and one loads through a shared cache and
 * rethrows load failures unchecked.
 */
package app.dispatch2;

import app.bundle.ResourceLookup;
import app.bundle.TextureFormats;
import app.filter.Filters;
import app.filter.PairFunction;
import app.filter.RuleFilter;
import app.proto.Config;
import app.proto.DeviceSpecs;
import app.proto.Envelope;
import app.proto.ManifestProtos;
import app.proto2.BaseMessage;
import app.proto2.Record;
import app.wire.Messages;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;
import java.util.logging.Logger;
import java.util.stream.Stream;

import cache.MemoCache;
import checks.Require;
import collect.RegularTagKeyList;
import collect.SingleTagKeyList;
import collect.TagCollectors;
import collect.TagKeyList;
import collect.ValueMap;

import apksig.DeliveryOptions;
import apksig.EntryPath;
import apksig.ManifestParser;
import apksig.ModuleContext;
import apksig.TargetKey;
import apksig.TargetedEntry;

import errors.UncheckedFailure;
import paths.PathSource;
import xml.XmlAttribute;

/** Function whose behaviour is chosen by {@code selector}; each case is one small mapping. */
public final class ResourceMapper implements Function {
    /**
     * Values other than 0 through 27 fall to the default branch, which streams the entries of a
     * ValueList.
     */
    public final int selector;

    public ResourceMapper(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.selector;
        switch (i) {
            case 0:
                return ((XmlAttribute) obj).getValue();
            case 1: {
                Path path = (Path) obj;
                Logger logger = Sink.logger;
                // Only the last path element is kept, with each underscore turned into a dot: a
                // path ending in foo_bar_baz yields "foo.bar.baz".
                return path.getFileName().toString().replace('_', '.');
            }
            case 2:
                return (String) ((Map.Entry) obj).getKey();
            case 3: {
                Map.Entry entry = (Map.Entry) obj;
                Logger filterLogger = Filters.logger;
                return ((TargetedEntry) entry.getValue()).getValue();
            }
            case 4:
                return EntryPath.of((String) obj);
            case 5: {
                String location = (String) obj;
                // Returns a Boolean that is true only for the exact, case-sensitive values "auto"
                // and "preferExternal".
                return location.equals("auto") || location.equals("preferExternal");
            }
            case 6:
                // True for device specs whose SDK version is below 21.
                return ((DeviceSpecs.Spec) obj).sdkVersion < 21;
            case 7:
                return new PathSource((Path) obj);
            case 8:
                return ((Envelope.Scalar) obj).getValue();
            case 9:
            case 10:
                // Cases 9 and 10 share the same conversion.
                return ManifestParser.convert((Envelope.Scalar.Entry) obj);
            case 11: {
                int intValue = (Integer) obj;
                ValueMap<Envelope.IntValueMessage.Format, String> formatNames = TextureFormats.formatNames;
                TagKeyList formats;
                // Values at or above 196608 yield a single-element list holding ETC2; anything
                // lower, such as 131072, yields the shared empty list.
                if (intValue >= 196608) {
                    Envelope.IntValueMessage.Format format = Envelope.IntValueMessage.Format.ETC2;
                    int singleCapacity = TagKeyList.capacity;
                    formats = new SingleTagKeyList<>(format);
                } else {
                    int emptyCapacity = TagKeyList.capacity;
                    formats = RegularTagKeyList.EMPTY;
                }
                return formats;
            }
            case 12:
                return ((Record) obj).name;
            case 13: {
                String key = (String) obj;
                MemoCache.Loading cache = ResourceLookup.cache;
                Object loaded;
                try {
                    // A load failure surfaces as an ExecutionException, whose cause is rethrown
                    // inside UncheckedFailure so that this Function can throw it without a checked
                    // exception.
                    loaded = cache.get(key);
                } catch (ExecutionException e) {
                    throw new UncheckedFailure(e.getCause());
                }
                return (String) loaded;
            }
            case 14:
                return ((Envelope.Scalar) obj).getValue();
            case 15:
                return ((Envelope.MessageWithList) obj).values;
            case 16:
                // Splits at the first "=" only, so "a=b=c" yields "b=c"; a string without "="
                // throws ArrayIndexOutOfBoundsException.
                return ((String) obj).split("=", 2)[1];
            case 17:
                return ResourceLookup.describe((Envelope.Item) obj);
            case 18:
                return ((Envelope.IntValueMessage) obj).getValue();
            case 19: {
                String abiOutput = (String) obj;
                // Input without the "abi:" prefix fails the check before any parsing; otherwise
                // the comma-separated values are mapped by SwitchFunction(16), filtered by
                // RuleFilter(3) and collected into a TagKeyList.
                Require.isTrue("Expected ABI output to start with 'abi:'.", abiOutput.startsWith("abi:"));
                Stream abiStream = Arrays.stream(abiOutput.substring(5).split(",")).map(new SwitchFunction(16)).filter(new RuleFilter(3));
                int listCapacity = TagKeyList.capacity;
                return (TagKeyList) abiStream.collect(TagCollectors.TO_TAG_KEY_LIST);
            }
            case 20:
                return ((ModuleContext) obj).getEntries().stream();
            case 21: {
                Object[] objArr = new Object[2];
                Config.Optimizations.ResourceRef ref = (Config.Optimizations.ResourceRef) obj;
                objArr[0] = ref.getType();
                objArr[1] = ref.getName();
                // Builds a "type/name#no_collapse" key: type "string" and name "app_name" give
                // "string/app_name#no_collapse".
                return String.format("%s/%s#no_collapse", objArr);
            }
            case 22:
                return ((Messages.Section) obj).children.stream();
            case 23: {
                Messages.Envelope2 envelope2 = (Messages.Envelope2) obj;
                // Every item is paired with its envelope through PairFunction(5, envelope2), so
                // each stream element still carries its source envelope.
                return envelope2.items.stream().map(new PairFunction(5, envelope2));
            }
            case 24:
                return (TargetKey) ((Map.Entry) obj).getKey();
            case 25:
                return ((ModuleContext) obj).getName();
            case 26: {
                Config.ModuleSpec moduleSpec = (Config.ModuleSpec) obj;
                ManifestProtos.NamedEntry.Builder entryBuilder = ManifestProtos.NamedEntry.DEFAULT_INSTANCE.newBuilderForType();
                // The source id and the target name are set in turn, each followed by copyOnWrite
                // on the builder.
                entryBuilder.source = moduleSpec.getSource().getId();
                entryBuilder.copyOnWrite();
                String targetName = moduleSpec.getTarget().getName();
                // rejects a null target name
                targetName.getClass();
                entryBuilder.target = targetName;
                entryBuilder.copyOnWrite();
                ManifestProtos.NamedEntry namedEntry = entryBuilder.buildPartial();
                // buildPartial does not enforce required fields, so this check throws if the built
                // entry is not initialized instead of returning it.
                if (!namedEntry.isInitialized()) {
                    throw BaseMessage.Builder.uninitializedError(namedEntry);
                }
                return namedEntry;
            }
            case 27: {
                DeliveryOptions options = (DeliveryOptions) obj;
                // On-demand takes precedence over fast-follow; options that are neither map to
                // INSTALL_TIME.
                return options.isOnDemand() ? ManifestProtos.DeliveryType.ON_DEMAND : options.isFastFollow() ? ManifestProtos.DeliveryType.FAST_FOLLOW : ManifestProtos.DeliveryType.INSTALL_TIME;
            }
            default:
                return ((ManifestProtos.ValueList) obj).entries.stream();
        }
    }
}
