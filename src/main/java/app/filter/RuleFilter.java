/*
 * Packs twenty-nine unrelated yes/no checks into one Predicate, and the integer given at
 * construction picks which one runs. test casts its argument to the type that case expects and
 * evaluates one condition. Most cases read a single property of a module entry, module item, file
 * path, manifest proto or XML element, so passing the wrong argument type for the chosen kind
 * fails with a ClassCastException. Case 11 differs: it runs a dex build over one file and reports
 * whether a listener raised a shared flag. Kinds outside 0 to 28 use the default branch, which
 * gives the same result as case 25.
 */
package app.filter;

import app.api.ApiLevels;
import app.check.ManifestPredicate;
import app.collect.TagKeyList;
import app.core.AbortException;
import app.core.DexException;
import app.core.ErrorSink;
import app.core.TaskRunner;
import app.core.ValueHolder;
import app.dex.DexFile;
import app.dex.DexOptions;
import app.dex.DexReadException;
import app.dex.DexSource;
import app.dex.DexWriter;
import app.dispatch.DexTask;
import app.error.ErrorBuilder;
import app.error.ProcessingError;
import app.job.DexJob;
import apksig.DeliveryType;
import apksig.FieldSet;
import app.model.FieldSetHolder;
import apksig.FilePath;
import apksig.ManifestParser;
import apksig.ManifestTags;
import apksig.ModuleContext;
import apksig.ModuleEntry;
import apksig.ModuleItem;
import app.model.ResolverHolder;
import app.proto.AppProtos;
import app.proto.Envelope;
import app.proto.Specs;
import resources.ErrorReport;
import app.resolve.AttributeResolver;
import app.dispatch3.PathUtils;
import app.xml.XmlAttribute;
import app.xml.XmlElement;
import app.xml.XmlManifestElement;
import app.xml.XmlNode;
import app.xml.XmlNodeView;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public final class RuleFilter implements Predicate {
  /**
   * Fixed when the object is built and never range-checked, so any unlisted value ends up in the
   * default branch.
   */
  public final int kind;

  public RuleFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean test(Object o) {

    // No case checks the type with instanceof before casting o, and a null o fails in most cases,
    // including 23 and the unboxing in 5.
    switch (kind) {
      case 0:
        return ((ModuleEntry) o).getDeliveryType().equals(DeliveryType.ALWAYS_INITIAL_INSTALL);
      case 1:
        return ((AppProtos.GlEsFeature) o).getName().equals("android.hardware.opengles.version");
      case 2:
        return ((String) o).startsWith("reqGlEsVersion=");
      case 3:
        return ManifestParser.parse((String) o).isPresent();
      case 4:
        return ((String) o).startsWith("abi: ");
      case 5:
        {
          int apiLevel = (Integer) o;
          int minLevel = ApiLevels.MIN_LEVEL;
          // Accepts any non-negative level, so 0 passes and -1 fails.
          return apiLevel >= 0;
        }
      case 6:
        return !PathUtils.isValid(PathUtils.toPath(((ModuleItem) o).getPath(), false));
      case 7:
        return ((Specs.ModuleSpec) o).isEnabled();
      case 8:
        return ((ModuleItem) o).isBase();
      case 9:
        return ((ModuleEntry) o).getTarget().isPresent();
      case 10:
        ModuleItem file = (ModuleItem) o;
        // The item must be outside ASSET_DIR and have no Registry.BY_PATH entry; ofNullable turns
        // a missing map entry into an empty Optional rather than an error.
        return !file.getPath().startsWith(ModuleEntry.ASSET_DIR)
            && !Optional.ofNullable((ModuleEntry.Registry) ModuleEntry.Registry.BY_PATH.get(file.getPath()))
                .isPresent();
      case 11:
        Path path = (Path) o;
        try {
          if (false) {
            throw (DexReadException) null;
          }
          // One-element array so the listener can write the flag back here; it starts false, so a
          // build that never sets it returns false.
          boolean[] countBigger = {false};
          int level = DexFile.DEFAULT_LEVEL;
          DexFile.DexBuilder builder = new DexFile.DexBuilder();
          ErrorSink reporter = builder.reporter;
          List list = Arrays.asList(new Path[] {path});
          DexJob job = new DexJob(builder, 3, list);
          // A DexException from the job is sent to the builder's reporter and an AbortException is
          // swallowed, so the build below still runs after either.
          try {
            job.run();
          } catch (DexException e) {
            reporter.report(new ErrorReport(e.getMessage(), e.origin, e.position));
          } catch (AbortException e) {
          }
          DexOptions.Settings settings = new DexOptions.Settings();
          builder.output = null;
          builder.options = settings;
          // The listener sets the flag while the dex file is built.
          RuleConsumer consumer = new RuleConsumer(7, countBigger);
          // Registered before the task runs so the listener sees the build whose result is
          // returned.
          builder.listeners.add(consumer);
          ValueHolder holder = new ValueHolder<>(null);
          // The task places its result in holder, and the flag is read only after that result has
          // been written.
          TaskRunner.execute(reporter, new DexTask(builder, 2, holder));
          DexWriter.write((DexFile) (DexSource) holder.value);
          return countBigger[0];
        } catch (DexReadException e) {
          ErrorBuilder error = ProcessingError.builder();
          // Names only the file, for example classes2.dex for /out/classes2.dex, and keeps the
          // read exception as the cause.
          error.message = String.format("Failed to read dex file %s.", path.getFileName().toString());
          error.cause = e;
          throw (ProcessingError) error.build();
        }
      case 12:
        // The message is null-checked first because getMessage can return null.
        return ((Throwable) o).getMessage() != null
            && ((Throwable) o).getMessage().contains("Cannot fit requested classes in a single dex file");
      case 13:
        return ((XmlElement) o).getAttribute(android.R.attr.name).isPresent();
      case 14:
        XmlElement element = (XmlElement) o;
        // An element with no name attribute fails; one with the attribute passes unless its value
        // equals the single excluded constant.
        return element.getAttribute(android.R.attr.name).isPresent()
            && !((XmlAttribute) element.getAttribute(android.R.attr.name).get())
                .getValue()
                .equals("com.google.android.gms.version");
      case 15:
        XmlElement named = (XmlElement) o;
        AttributeResolver resolver = ResolverHolder.resolver;
        // Matches only when the name attribute exists and its value passes ManifestPredicate kind
        // 13.
        return named.getAttribute(android.R.attr.name).filter(new ManifestPredicate(13)).isPresent();
      case 16:
        FieldSet fields = FieldSetHolder.fieldSet;
        return ((ModuleEntry) o).getKind().equals(ModuleEntry.Kind.ASSET_MODULE);
      case 17:
        XmlNodeView node = (XmlNode) o;
        TagKeyList<String> key = ManifestTags.USES_SDK;
        // isElement is tested first, so the cast to XmlManifestElement only happens for element
        // nodes.
        return node.isElement() && ((XmlManifestElement) node.getNode()).getName().equals("uses-sdk");
      case 18:
        return ((ModuleContext) o).getProto().getApp().enabled;
      case 19:
        // More than one segment: a/b passes, a alone fails.
        return ((FilePath) o).getSegmentCount() > 1;
      case 20:
        // Needs at least three segments: a/b/c passes, a/b fails.
        return ((FilePath) o).getSegmentCount() > 2;
      case 21:
        return ((FilePath) o).toString().endsWith("build_info.pb");
      case 22:
        return ((FilePath) o).getSegmentCount() > 1;
      case 23:
        return ((Optional) o).isPresent();
      case 24:
        return ((ModuleContext) o).getManifest().hasAnyFeature();
      case 25:
        return ((ModuleContext) o).isBase();
      case 26:
        Envelope.FeatureEntry entry = (Envelope.FeatureEntry) o;
        // hasSpec is tested first, so entries without a spec fail instead of parsing an unset
        // feature.
        return entry.getSpec().hasSpec() && ManifestParser.parseGlEs(entry.getSpec().getFeature().getFeature()).major == 64;
      case 27:
        // True when the manifest is empty apart from the cleared fields.
        AppProtos.ModuleManifest.Builder manifestBuilder = ((ModuleContext) o).getManifest().toBuilder();
        // Each listed field is cleared before the comparison, so any other field left set makes
        // the result false.
        manifestBuilder.glEsFeatures = null;
        manifestBuilder.onChanged();
        manifestBuilder.deliveryTypes = null;
        manifestBuilder.onChanged();
        manifestBuilder.modules = null;
        manifestBuilder.onChanged();
        return manifestBuilder.build().equals(AppProtos.ModuleManifest.DEFAULT_INSTANCE);
      case 28:
        return ((AppProtos.ModuleManifest) o).hasFeatures();
      default:
        return ((ModuleContext) o).isBase();
    }
  }
}
