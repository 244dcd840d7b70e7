/*
 * Implements one untyped Consumer whose accept method runs one of many unrelated actions, chosen
 * by the kind fixed at construction. The actions validate paths, module entries and SDK settings,
 * throw AppException or FlowException, reset message and type builders, and complete or release
 * pending work. Each call casts the argument to the type its case expects, so an argument of
 * another type throws ClassCastException. Case 14 drives a small teardown chain: it disposes a
 * LookupKey's context, hands every input to SwitchConsumer(15) and each finalizer to
 * TaskDispatcher(21), then drops the finalizers. Kinds with no case of their own, such as 17, fall
 * to the default branch.
 */
package app.dispatch2;

import analysis.types.TypeBuilder;
import analysis.types.TypeNode;
import analysis.types.TypeParameter;

import apksig.FilePath;
import apksig.ModuleEntry;
import apksig.ModuleItem;
import app.collect.Settings;
import app.common.Validation;

import app.core.Cached;
import app.core.Completable;
import app.core.Context2;
import app.core.FlowException;
import app.core.Job;
import app.core.LongConstant2;
import app.core.LookupKey;
import app.core.ParserOptions;
import app.core.Slot;
import app.core.Target;

import app.errors.AppException;
import app.errors.ErrorBuilder;
import app.filter.LoggerHolder;
import app.flow.Marker;
import app.mapping.Transform;
import app.model.ModelNode;
import app.model.Wrapper;
import app.pipeline.Checks;
import app.pipeline.PipelineDefaults;
import app.state.Holder;
import app.util2.MiscUtils;
import app.wire.Messages;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Consumer whose action is chosen by {@link #kind}.
 */
public final class SecondaryTaskDispatcher implements Consumer {
   /**
    * Branch selector read on every accept call; it is final, so one instance always runs the same
    * case.
    */
   public final int kind;

   public SecondaryTaskDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Performs this operation on the given argument.
    *
    * @param t the input argument
    */

   @Override
   public final void accept(Object t) {
      switch(this.kind) {
         case 0: {
            Messages.Choice.LinkBuilder choiceBuilder = (Messages.Choice.LinkBuilder) t;
            // Sets the choice's variant to a fresh one with its flag set to true.
            Messages.Variant.Builder variantBuilder = Messages.Variant.newBuilder();
            variantBuilder.setFlag(true);
            choiceBuilder.setVariant(variantBuilder);
            return;
         }
         case 1: {
            Path apkPath = (Path) t;
            Logger logger = LoggerHolder.LOGGER;
            Validation.checkPathAccess(apkPath);
            String fileName = apkPath.getFileName().toString();
            // The suffix test is case-sensitive and runs after the access check, so 'app.zip'
            // fails with "ASAR file 'app.zip' is expected to have '.asar' extension." and
            // 'APP.ASAR' fails too.
            if (!fileName.endsWith(".asar")) {
               throw new IllegalArgumentException(
                  MiscUtils.formatMessage("%s '%s' is expected to have '%s' extension.", "ASAR file", fileName, ".asar"));
            }
            return;
         }
         case 2: {
            ModuleItem moduleItem = (ModuleItem) t;
            FilePath path = moduleItem.getPath();
            // A path missing from BY_PATH yields null, which ofNullable turns into an empty
            // Optional, so only items whose path is a key of BY_PATH are rejected.
            Validation.checkArgument(!Optional.ofNullable((ModuleEntry.SpecialEntry) ModuleEntry.SpecialEntry.BY_PATH.get(path)).isPresent(),
               "Cannot add special entry '%s' using method setRawEntries.", moduleItem.getPath());
            return;
         }
         case 3: {
            Messages.Group.Builder groupBuilder = (Messages.Group.Builder) t;
            // Writes the field directly, so onChanged follows it, as the other direct builder
            // field writes in these dispatchers also do.
            groupBuilder.value = null;
            groupBuilder.onChanged();
            return;
         }
         case 4: {
            // Throws on every call; the Integer only fills the message, e.g. -3 gives
            // "maxSdkVersion must be nonnegative, found: (-3)."
            Object[] args = {(Integer) t};
            Settings settings = PipelineDefaults.SETTINGS;
            ErrorBuilder errorBuilder = AppException.builder();
            errorBuilder.message = String.format("maxSdkVersion must be nonnegative, found: (%d).", args);
            throw (AppException) errorBuilder.build();
         }
         case 5: {
            Object[] args = new Object[1];
            // Throws on every call, naming the module by getName() in the message.
            ModuleEntry bundleModule = (ModuleEntry) t;
            ErrorBuilder errorBuilder = AppException.builder();
            args[0] = bundleModule.getName();
            errorBuilder.message = String.format("Asset-only bundle contains an install-time asset module '%s'.", args);
            throw (AppException) errorBuilder.build();
         }
         case 6: {
            Map.Entry entry = (Map.Entry) t;
            // The entry key is the shared resources_package_id and the value is the collection of
            // SDKs using it; two SDKs with id 3 make the size 2, so the check fails and lists
            // both, mapped by Transform(26) and joined by ", ". The joined list is built before
            // the check runs, even when it passes.
            Checks.check(((Collection) entry.getValue()).size() == 1,
               "Found dependencies on runtime-enabled SDKs '%s', which specify the same 'resources_package_id' value %d. resources_package_id values must be unique across all runtime-enabled SDK dependencies.",
               ((Collection) entry.getValue()).stream().map(new Transform(26)).collect(Collectors.joining(", ")),
               entry.getKey());
            return;
         }
         case 7:
            // Any package id other than 127 throws; the message formats 127 as hex, so it reads
            // "in the 7f space".
            if (((Messages.SdkSpec) t).getResourceIds().packageId != 127) {
               ErrorBuilder errorBuilder = AppException.builder();
               errorBuilder.message = String.format("SDK Bundle Resource IDs must be in the %s space.", Integer.toHexString(127));
               throw (AppException) errorBuilder.build();
            }
            return;
         case 8: {
            String configInfo = (String) t;
            // Prints one line per call to standard output, prefixed with "  - ".
            System.out.println("  - " + configInfo);
            return;
         }
         case 9: {
            Job job = (Job) t;
            // The slice is taken from the same job that receives the new LongConstant2.
            job.enqueue(new LongConstant2(job.slice(0, 1, Cached.DEFAULT), 0L));
            return;
         }
         case 10:
            ((TypeBuilder) t).reset();
            return;
         case 11:
            ((Job) t).flush();
            return;
         case 12: {
            // Kinds 12 and 13 both ignore the marker and always throw FlowException.
            Marker marker = (Marker) t;
            throw new FlowException();
         }
         case 13: {
            Marker marker = (Marker) t;
            throw new FlowException();
         }
         case 14: {
            LookupKey job = (LookupKey) t;
            // A null context is skipped; a present one is disposed before any input is completed.
            Context2 context = job.context;
            if (context != null) {
               context.dispose();
            }
            // Each input goes to SwitchConsumer(15) and each finalizer to TaskDispatcher(21),
            // which disposes it as a Context2. The finalizers field is then set to null, so a
            // second call skips that step.
            SwitchConsumer inputConsumer = new SwitchConsumer(15);
            job.inputs.forEach(inputConsumer);
            Iterable finalizers = job.finalizers;
            if (finalizers != null) {
               finalizers.forEach(new TaskDispatcher(21));
               job.finalizers = null;
            }
            return;
         }
         case 15: {
            ((Completable) t).complete(null, null);
            return;
         }
         // Disables the node held by the wrapper; the wrapper's target must be a ModelNode.
         case 16:
            ((ModelNode) ((Wrapper) t).target).enabled = false;
            return;
         case 18: {
            ((Completable) t).complete(null, null);
            return;
         }
         // Releases the Completable instead of completing it as kinds 15 and 18 do.
         case 19:
            ((Completable) t).release();
            return;
         // Resets the target to the shared Validation.defaultValue.
         case 20:
            ((Target) t).value = Validation.defaultValue;
            return;
         case 21: {
            Holder ctx = (Holder) t;
            // Gives the holder a fresh TypeBuilder and clears its handler; kind 22 does the same
            // but installs Slot(11) as the handler.
            ctx.builder = TypeBuilder.create();
            ctx.handler = null;
            return;
         }
         case 22: {
            Holder ctx = (Holder) t;
            ctx.builder = TypeBuilder.create();
            ctx.handler = new Slot(11);
            return;
         }
         case 23: {
            TypeParameter parameter = (TypeParameter) t;
            // Kinds 23 and 25 only cast the argument: another type throws ClassCastException,
            // while null passes through.
            return;
         }
         case 24:
            ((TypeBuilder) t).writeCount(1024);
            return;
         case 25: {
            TypeNode location = (TypeNode) t;
            return;
         }
         // Detaches the node from its parent.
         case 26:
            ((TypeNode) t).parent = null;
            return;
         case 27: {
            ((Wrapper) t).refresh();
            return;
         }
         // Clears flag 2; the default branch clears flag 16 instead.
         case 28:
            ((ParserOptions) t).clearFlag(2);
            return;
         // Every kind without its own case, including 17 and any value below 0 or above 28, lands
         // here and needs a ParserOptions argument.
         default:
            ((ParserOptions) t).clearFlag(16);
            return;
      }
   }
}
