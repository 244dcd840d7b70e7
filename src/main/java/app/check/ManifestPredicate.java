/*
 * One Predicate implementation whose test switches on the kind fixed at construction, so each kind
 * value picks an unrelated check. The checks cover strings, zip entries, module entries, bundle
 * modules, splits, exceptions, map entries, manifest XML elements, file paths and packs. Callers
 * must pass an object of the type the chosen kind casts to, or the cast throws ClassCastException.
 * Kind values above 28, and any value not listed, fall to the default, which tests whether a
 * bundle module is included.
 */
package app.check;

import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;

import s5.y1_2;

import app.bundle.BundleModule;
import apksig.FilePath;
import app.bundle.ManifestUtils;
import app.bundle.MetadataKeys;
import app.bundle.ModuleChecks;
import apksig.ModuleEntry;
import app.bundle.ModuleRegistry;
import app.bundle.SplitModule;
import app.config.ConfigProto;
import app.pack.Pack;
import app.paths.Defaults;
import app.dispatch3.PathUtils;
import app.paths.Regex;
import app.sdk.SdkModules;
import app.sdk.SdkVersions;
import app.util.NameTable;
import app.util.TextPattern;
import app.xml.MetaData;
import app.xml.MetaDataView;
import app.xml.XmlElement;
import app.xml.XmlElementView;
import app.xml.XmlFlag;

/** Shared predicate whose test is chosen by {@link #kind}. */
public final class ManifestPredicate implements Predicate {
	/**
	 * Set once per instance and not range-checked, so any int is accepted.
	 */
	public final int kind;

	public ManifestPredicate(int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean test(Object o) {
		int kind = this.kind;
		// Only case 11 uses this, and it returns false unless a matching message sets it.
		boolean z = false;
		switch (kind) {
			case 0:
				// Keeps every name except the OpenGL ES version key.
				return !((String) o).equals("android.hardware.opengles.version");
			case 1:
				return ((String) o).startsWith("config: ");
			case 2:
				return ((ZipEntry) o).getName().startsWith("res/");
			case 3:
				return PathUtils.isValid(PathUtils.format(((ModuleEntry) o).getPath(), false));
			case 4:
				{
					String s = (String) o;
					// Static reads below only make sure the owning class is initialized.
					TextPattern pattern = Defaults.TEXT_PATTERN;
					// The empty string is the only value this kind rejects.
					return !s.isEmpty();
				}
			case 5:
				return ((SplitModule) o).findTargeting().isPresent();
			case 6:
				return ((ModuleEntry) o).getPath().startsWith(BundleModule.BASE_DIRECTORY);
			case 7:
				return ((SplitModule) o).isBaseModule();
			case 8:
				{
					ModuleEntry entry = (ModuleEntry) o;
					Pattern pattern = Regex.PATTERN;
					// Rejects the entry when the manifest's special-file path matches its path, so
					// the manifest itself is filtered out.
					return !BundleModule.SpecialFile.ANDROID_MANIFEST.path.matches(entry.getPath());
				}
			case 9:
				return ((BundleModule) o).getResourceTable().isPresent();
			case 10:
				return ((BundleModule) o).getAssetsConfig().isPresent();
			case 11:
				{
					Throwable e = (Throwable) o;
					// A null message yields false rather than a NullPointerException. Both
					// capitalisations of the dex-merge error about 'j$.' classes are matched.
					if (e.getMessage() != null) {
						String message = e.getMessage();
						if (message.contains("Merging dex file containing classes with prefix 'j$.'")
								|| message.contains("Merging DEX file containing classes with prefix 'j$.'")) {
							z = true;
						}
					}
					return z;
				}
			case 12:
				{
					Map.Entry entry = (Map.Entry) o;
					// equals is called on the constant, so a null key simply passes.
					return !MetadataKeys.EXCLUDED_KEY.equals(entry.getKey());
				}
			case 13:
				{
					MetaDataView view = (MetaData) o;
					NameTable names = ManifestUtils.ATTRIBUTE_NAMES;
					// Calling equals on the literal means a metadata element with a null name
					// yields false.
					return "android.app.lib_name".equals(view.getName());
				}
			case 14:
				{
					XmlElement element = (XmlElement) o;
					// True only when the element has both the MAIN action child and the LAUNCHER
					// category child.
					return ManifestUtils.hasChildWithName(element, "action", "android.intent.action.MAIN")
							&& ManifestUtils.hasChildWithName(element, "category", "android.intent.category.LAUNCHER");
				}
			case 15:
				{
					XmlElementView view = (XmlElement) o;
					NameTable names = ManifestUtils.ATTRIBUTE_NAMES;
					return view.findAttribute(16842755).isPresent();
				}
			case 16:
				{
					BundleModule module = (BundleModule) o;
					ModuleRegistry registry = ModuleChecks.REGISTRY;
					return module.getSdkConfig().isPresent();
				}
			case 17:
				{
					BundleModule module = (BundleModule) o;
					ModuleRegistry registry = ModuleChecks.REGISTRY;
					return module.getSettings().enabled;
				}
			case 18:
				{
					ModuleEntry entry = (ModuleEntry) o;
					ModuleRegistry registry = ModuleChecks.REGISTRY;
					// Matches only this exact path under res/xml.
					return entry.getPath().equals(FilePath.of("res/xml/com_android_vending_archive_opt_out.xml"));
				}
			case 19:
				{
					FilePath path = (FilePath) o;
					ModuleRegistry registry = BundleModule.REGISTRY;
					return path.toString().endsWith(".bc");
				}
			case 20:
				return !((Pack) o).getEntries().isEmpty();
			case 21:
				// The suffix has no dot, so any path ending in those three letters passes.
				return ((FilePath) o).toString().endsWith("img");
			case 22:
				{
					BundleModule.Builder builder = (BundleModule.Builder) o;
					ModuleRegistry registry = SdkModules.REGISTRY;
					return !builder.findConfig().isPresent();
				}
			case 23:
				{
					SplitModule split = (SplitModule) o;
					// Narrower than kind 24, because the master split must also have empty variant
					// targeting.
					return split.isMasterSplit() && split.getVariantTargeting().isEmptyTargeting();
				}
			case 24:
				return ((SplitModule) o).isMasterSplit();
			case 25:
				// Kinds 25 and 27 perform the same non-empty test.
				return !((String) o).isEmpty();
			case 26:
				{
					ConfigProto.Entry entry = (ConfigProto.Entry) o;
					y1_2<Integer> versions = SdkVersions.SUPPORTED;
					return entry.getSpec().getType().number == 5;
				}
			case 27:
				return !((String) o).isEmpty();
			case 28:
				return ((XmlFlag) o).isEnabled();
			default:
				// Reached for kind 29 and any other unlisted value.
				return ((BundleModule) o).isIncluded();
		}
	}
}
