/*
 * A single Function whose kind, fixed at construction, picks one of cases 0 through 28 or the
 * default. The target is the bound second argument, and each case casts it and the applied value
 * to the types it needs. The branches cover module and manifest rewriting, protobuf builder edits
 * on split and config messages, path relocation into an SDK asset folder, component checks, and
 * type lookup or substitution. Apart from the name counter in case 3, each branch reads only the
 * target, the input and Pipeline.sink, so nothing is carried from one apply call to the next.
 */
package app.filter;

import annotate.ProtoAnnotator;

import archive.Archive;

import app.bundle.FieldExtractor;
import bundle.Rules;

import checks.LibraryCheck;
import checks.ReceiverCheck;
import checks.ServiceCheck;

import collect.EntryView;
import collect.FixedList;
import collect.ListCollectors;
import collect.OptionalCollectors;
import collect.Pair;
import collect.Sink;
import collect.TypeIndex;

import config.ConfigLookup;
import config.ConfigMapper;
import config.ConfigResolver;
import config.ModuleSplitter;
import config.SplitEntry;
import config.SplitEntryValue;
import config.SplitType;

import app.core.ConstantGetterGenerator;
import core.NameUtils;
import core.Notice;
import core.Signal;
import app.core.TargetKind;
import core.TypeSet;

import app.dispatch2.SwitchPredicate;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.zip.ZipFile;

import layout.LayoutSpec;

import app.check.PairPredicate;

import app.proto.Envelope;
import message.Manifest;
import message.Specs;

import model.AttributeLookup;
import model.EntryFilter;
import apksig.FilePath;
import model.ModuleBinding;
import apksig.ModuleContext;
import model.ModuleContextData;
import apksig.ModuleEntry;
import model.ModuleEntryData;
import model.ModuleFile;
import apksig.ModuleItem;
import model.ModuleName;
import model.ModuleRecord;

import modules.ProviderCheck;
import modules.Signatures;

import pipeline.Pipeline;

import predicate.Predicates;

import processing.ManifestChecker;
import processing.ModuleMapper;
import processing.NameGenerator;
import processing.ResourceResolver;

import proto.FieldHolder;
import proto.MessageBase;
import proto.ProtoList;

import app.wire.Messages;

import analysis.types.ClassType;
import types.TypeFlags;
import types.TypeKey;
import types.TypeResolver;
import types.TypeSymbol;

import util.IntKeyFunction;
import util.ValueMapper;

import xml.XmlElementView;

// Single function class that selects one of several small operations by its kind.
public final class DispatchingFunction implements Function  {

	/**
	 * Selects the branch in apply; any value outside 0 to 28 falls through to the ClassType
	 * substitution in the default branch.
	 */
	public final int kind;
	/**
	 * Its expected type depends on kind, and a mismatched object fails with ClassCastException
	 * only when apply runs, not at construction.
	 */
	public final Object target;

	public DispatchingFunction(int kind, Object target) {
		  this.kind = kind;
		  this.target = target;
		}

	/**
	 * Raw casts stand in for generics, so the caller must pair each kind with a matching target
	 * and input type.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public final Object apply(Object mainObject) {
		// Each case returns directly, so no branch falls through into the next.
		switch(this.kind) {
		case 0 : return new ModuleBinding((ModuleRecord) mainObject, (LayoutSpec) this.target);
		case 1 : {
			// Reads the named group "code"; a pattern without that group makes Matcher.group throw
			// IllegalArgumentException.
			final String code = ((Matcher) mainObject).group("code");
			if (code == null) {
				return Boolean.FALSE;
			}
			// Parsed only so that a non-numeric code fails.
			Integer.parseInt(code);
			return Boolean.TRUE;
		}
		
		case 2 : return ((ResourceResolver) this.target).resolve((ModuleContext) mainObject);
		case 3 : {
			final NameGenerator nameGenerator = (NameGenerator) this.target;
			// Post-increment returns the current count and then advances it, so with prefix "n"
			// and next 4 this yields "n4" and leaves next at 5.
			return ((NameGenerator.Counter) nameGenerator.counter).prefix + ((NameGenerator.Counter) nameGenerator.counter).next++;
		}
		case 4 : {
			final ManifestChecker manifestChecker = (ManifestChecker) this.target;
		    final ModuleContext pipelineInput = (ModuleContext) mainObject;
		    // A missing application element or extractNativeLibs attribute falls back to TRUE,
		    // which makes the flag false.
		    final boolean extractNativeLibsDisabled = !(Boolean) pipelineInput.manifest().root().child("application")
		    		.flatMap(new AttributeLookup(android.R.attr.extractNativeLibs, 1))
		    		.map(new ValueMapper(19))
		    		.orElse(Boolean.TRUE);
		    final ModuleContextData.Builder builder = pipelineInput.toBuilder();
		    // Every entry is mapped with the same checker and flag, and only the entries list of
		    // the copied context is replaced.
		    builder.setEntries((List) pipelineInput.entries().stream()
		    		.map(new ModuleMapper(manifestChecker, extractNativeLibsDisabled))
		    		.collect(ListCollectors.LIST));
		    return builder.build();
		}
		case 5 : {
			// Returns a lazy sorted Stream, not a list, ordered by the int key that
			// IntKeyFunction(0) extracts.
			return ((TypeIndex) this.target).get((ModuleName) mainObject).stream().sorted(Comparator.comparingInt(new IntKeyFunction(0)));
		}
		case 6 : {
			final Messages.Block block = (Messages.Block) this.target;
		    // The Optional is empty when no collected pair matches the given string under
		    // PairPredicate("raw", 2, ...).
		    return (Optional) Rules.collect(block)
		    		.filter(new PairPredicate("raw", 2, (String) mainObject))
		    		.map(new ConfigMapper(12))
		    		.collect(OptionalCollectors.FIRST);
		}
		case 7 :{
			// True when splitting the message yields at least one result.
			return !((ModuleSplitter) this.target).split((Envelope.ConfigMessage) mainObject).isEmpty();
		}
		case 8 :{		    
			final ModuleSplitter.State state = (ModuleSplitter.State) this.target;
			final Envelope.ConfigMessage configMessage = (Envelope.ConfigMessage) mainObject;
		    // The counter is only read here, so repeated calls with the same state append the same
		    // unit number.
		    final int index = state.count.get().intValue();
		    final Envelope.Attachment attachment = configMessage.getAttachment();
		    final Envelope.ConfigMessage.Builder configMessageBuilder = configMessage.toBuilder();
		    final Envelope.Attachment.Builder attachmentBuilder = attachment.toBuilder();
		    // The unit number is one past the count, so a count of 2 appends unit 3.
		    final Envelope.SingleMessage unitMessage = FieldExtractor.makeUnit(index + 1);
		    final ProtoList<Envelope.SingleMessage, Envelope.SingleMessage.Builder, Object> unitsBuilder = attachmentBuilder.unitsBuilder;
		    // Without a nested list builder the plain list is made mutable, appended to and
		    // change-notified; otherwise the message is appended through the list builder.
		    if (unitsBuilder == null) {
		    	attachmentBuilder.ensureUnitsMutable();
		    	attachmentBuilder.units.add(unitMessage);
		    	attachmentBuilder.onChanged();
		    } else {
		    	unitsBuilder.addMessage(unitMessage);
		    }
		    configMessageBuilder.setAttachment(attachmentBuilder);
		    return configMessageBuilder.build();
		}
		case 9 : {			
		    final SplitType type = (SplitType) this.target;
		    final SplitEntry split = (SplitEntry) mainObject;
		    final Envelope.ApkMessage.Builder apkMessage = split.getApk().toBuilder();
		    // Only the targeting field that matches the split type is cleared, and only when the
		    // APK message actually has it set.
		    if (type.equals(SplitType.ABI) && split.getApk().hasAbi()) {
		      final FieldHolder<Envelope.AbiTargeting, Envelope.AbiTargeting.Builder, Object> holder = apkMessage.abiBuilder;
		      apkMessage.abi = null;
		      // With no nested field builder the builder itself is marked changed; otherwise the
		      // nested builder is dropped so the cleared field is not rebuilt from it.
		      if (holder == null) {
		        apkMessage.onChanged();
		      } else {
		        apkMessage.abiBuilder = null;
		      }
		    } else if (type.equals(SplitType.LANGUAGE) && split.getApk().hasLanguage()) {
		      final FieldHolder<Envelope.LanguageTargeting, Envelope.LanguageTargeting.Builder, Object> holder = apkMessage.languageBuilder;
		      apkMessage.language = null;
		      if (holder == null) {
		        apkMessage.onChanged();
		      } else {
		        apkMessage.languageBuilder = null;
		      }
		    } else if (type.equals(SplitType.TEXTURE_COMPRESSION_FORMAT) && split.getApk().hasTexture()) {
		      final FieldHolder<Envelope.TextureTargeting, Envelope.TextureTargeting.Builder, Object> holder = apkMessage.textureBuilder;
		      apkMessage.texture = null;
		      if (holder == null) {
		        apkMessage.onChanged();
		      } else {
		        apkMessage.textureBuilder = null;
		      }
		    } else if (type.equals(SplitType.DEVICE_TIER) && split.getApk().hasDeviceTier()) {
		      final FieldHolder<Envelope.DeviceTierTargeting, Envelope.DeviceTierTargeting.Builder, Object> holder = apkMessage.deviceTierBuilder;
		      apkMessage.deviceTier = null;
		      if (holder == null) {
		        apkMessage.onChanged();
		      } else {
		        apkMessage.deviceTierBuilder = null;
		      }
		    } else if (type.equals(SplitType.COUNTRY_SET) && split.getApk().hasCountrySet()) {
		      final FieldHolder<Envelope.CountrySetTargeting, Envelope.CountrySetTargeting.Builder, Object> holder = apkMessage.countrySetBuilder;
		      apkMessage.countrySet = null;
		      if (holder == null) {
		        apkMessage.onChanged();
		      } else {
		        apkMessage.countrySetBuilder = null;
		      }
		    } else {
		      // Any other type, or a type whose targeting is absent, returns the same split object
		      // with its entries unfiltered.
		      return split;
		    }
		    // The rebuilt split keeps its key and keeps only the entries accepted by
		    // SwitchPredicate(5, type).
		    return new SplitEntryValue(
		        split.getKey(),
		        apkMessage.build(),
		        (FixedList) split
		            .getEntries()
		            .stream()
		            .filter(new SwitchPredicate(5, type))
		            .collect(ListCollectors.LIST));
		  }	
		case 10 : {
			final Envelope.ApkMessage message = (Envelope.ApkMessage) this.target;
		    final SplitType type = (SplitType) mainObject;
		    // The get call requires find to supply a value for this message and type.
		    return (Envelope.ApkMessage) ConfigLookup
		        .find(message, type)
		        .get();
		}
		case 11 : {
			return ((XmlElementView) this.target).toView((Messages.Node) mainObject);
		}
		case 12 : {
			return Signatures.of((ModuleEntry) mainObject);
		}
		case 13 : {
			final ProtoAnnotator annotator = (ProtoAnnotator) this.target;
			final ModuleEntry entry = (ModuleEntry) mainObject;
			// Entries without a manifest message are returned unchanged.
			if (entry.getManifestMessage().isPresent()) {
				final ModuleEntryData.Builder entryBuilder = entry.toBuilder();
				final Manifest.ManifestMessage.Builder manifestBuilder = ((Manifest.ManifestMessage) entry.getManifestMessage().get()).toBuilder();
				
				// Creates the repeated-field builder from the current items list and then nulls
				// that list, so later edits go only through the builder.
				if(manifestBuilder.itemsBuilder==null) {
					manifestBuilder.itemsBuilder = new ProtoList<>(manifestBuilder.items, (manifestBuilder.bitField & 1) != 0, manifestBuilder.getParentForChildren(), manifestBuilder.clean);
					manifestBuilder.items=null;
				}
				
				// Each item builder is passed in place to StoreLimits(14, annotator), so its edits
				// land in the manifest being built.
				manifestBuilder.itemsBuilder.getBuilderList().forEach(new StoreLimits(14, annotator));
				final Manifest.ManifestMessage manifestMessage = manifestBuilder.buildPartial();
				// buildPartial skips the required-field check, so it is repeated here and an
				// incomplete manifest throws instead of being stored.
				if (manifestMessage.isInitialized()==false) {
					throw MessageBase.Builder.newUninitializedException(manifestMessage);
				}
				entryBuilder.setManifest(manifestMessage);
			    return entryBuilder.build();
			}
			else {
				return entry;
			}
		}
		case 14 : {
			final ModuleNamer namer = (ModuleNamer) this.target;
			final ModuleItem entry = (ModuleItem) mainObject;
			// Only the file name is kept, so any parent directories of the original path are
			// dropped.
			final String entryPathString = entry.getPath().getFileName().toString();
		    final ModuleFile.Builder fileBuilder = entry.toBuilder();
		    // With SDK name "s" and file "classes.dex" the new path is
		    // "assets/RuntimeEnabledSdk-s/dex/classes.dex".
		    final String assetPathString = "assets/" + "RuntimeEnabledSdk-" + ((ModuleNamer) namer).sdk.getName();
		    final String targetDirEntryPathString =
		    		assetPathString	+ "/" + "dex"
		            + "/"			 + entryPathString;
		    fileBuilder.setPath(FilePath.of(targetDirEntryPathString));
		    return fileBuilder.build();
		}
		case 15 : {
		    final ModuleFileRenderer renderer = (ModuleFileRenderer) this.target;
		    final ModuleItem entry = (ModuleItem) mainObject;
		    final String entryPathString = entry.getPath().getFileName().toString();
		    final ModuleFile.Builder fileBuilder = entry.toBuilder();
		    // Same relocation as case 14 but into the javaresources folder, e.g.
		    // "assets/RuntimeEnabledSdk-s/javaresources/a.txt".
		    final String assetPathString = "assets/" + "RuntimeEnabledSdk-" + ((ModuleFileRenderer) renderer).sdk.getName();
		    final String targetDirEntryPathString =
	    		assetPathString	+ "/" + "javaresources"
		        + "/"			 + entryPathString;
		    fileBuilder.setPath(FilePath.of(targetDirEntryPathString));
		    return fileBuilder.build(); 
		}
		
		case 16 : return ((ProviderCheck) this.target).check((ModuleContext) mainObject);
		case 17 : return ((ServiceCheck) this.target).check((ModuleContext) mainObject);
		case 18 : return ((ReceiverCheck) this.target).check((ModuleContext) mainObject);
		case 19 : return ((LibraryCheck) this.target).check((ModuleContext) mainObject);
		
		case 20 : {
			// The shared pipeline sink is cast here but not used further in this branch.
			final Sink sink = (Sink) Pipeline.sink;
			final Specs.ApkSpec apkSpec = (Specs.ApkSpec) this.target;
			final ZipFile apk = (ZipFile) mainObject;

			final Specs.ApkSpecEntry entry = apkSpec.getEntry();
			final Specs.ApkSpec.Config config = apkSpec.getConfig();
			
			final ModuleEntryData.Builder builder = new ModuleEntryData.Builder();
			builder.setType(ModuleEntry.Type.UNKNOWN_MODULE_TYPE);
		    // A placeholder name is needed because the real name is read back from a built entry's
		    // descriptor below.
		    builder.setName(ModuleName.of("TEMPORARY_MODULE_NAME"));
		    builder.config = config;
		    builder.layout = LayoutSpec.from(entry.getSpec());
		    // Only zip entries passing EntryFilter(4) are converted, each mapped with the open
		    // ZipFile so its content can be read.
		    builder.addEntries((Collection) apk.stream().filter(new Predicates.Wrap<>(new EntryFilter(4))).map(new EntryMapper(8, apk)).collect(ListCollectors.LIST));
		    // Builds once to read the declared name; with no declared name the module gets
		    // ModuleName.DEFAULT.
		    builder.setName((ModuleName) builder.build().getDescriptor().getDeclaredName().map(new ConfigResolver(6)).orElse(ModuleName.DEFAULT));

		    // Details are copied only when the spec has them, so the builder's default stays
		    // otherwise.
		    if (apkSpec.hasDetails()) {
		    	builder.setDetails(apkSpec.getDetails());
		    }

		    return builder.build();
			
		}

		case 21 : {
			return new Pair<>(this.target,mainObject);
		}	
		case 22 : {
			final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) mainObject;
			return new EntryView(entry);
		}
		case 23 : {
			final Archive archive = (Archive) this.target;
		    // The string is converted with NameUtils.convert and the false flag before the source
		    // is queried.
		    return archive.source.lookup(NameUtils.convert((String) mainObject, false));
		}
		case 24 : {
			// Returns null when the map has no entry for the key.
			return (TypeKey) ((Map) this.target).get((TypeKey) mainObject);
		}
		case 25 :  return ((TypeResolver) this.target).resolveType((ClassType) mainObject);
		case 26 : {
			// The notice is handed to the bound consumer, and the fixed DONE signal is returned
			// whatever the consumer does.
			final java.util.function.Consumer notice = (java.util.function.Consumer) this.target;
			notice.accept((Notice) mainObject);
			return Signal.DONE;
		}		
		case 27 : {
			@SuppressWarnings("unused")
			final TypeFlags[] tflag1 = TypeFlags.VALUES;
			final java.util.function.BiFunction<TypeSymbol, TargetKind, TypeSymbol> thisFun = (java.util.function.BiFunction<TypeSymbol, TargetKind, TypeSymbol>) this.target;
			final TypeSymbol deMethod = (TypeSymbol) mainObject;
			// The bound function is always applied with TargetKind.METHOD as its second argument.
			return (TypeSymbol) thisFun.apply(deMethod, TargetKind.METHOD);
		}
		
		// Membership test against the set's members collection.
		case 28 : return ((TypeSet) this.target).members.contains((ClassType) mainObject);
		default : {
			final ClassType cls = (ClassType) mainObject;
			// Reference comparison, so only the exact sourceType instance is swapped for
			// replacementType and every other class is returned as given.
			return cls == ((ConstantGetterGenerator) this.target).context.owner.types.sourceType ?
    			((ConstantGetterGenerator) this.target).context.owner.types.replacementType
    		: cls;
		}
         
		}

	}

}
