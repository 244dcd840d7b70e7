/*
 * Implements a second untyped Consumer that, like SecondaryTaskDispatcher, runs one of many
 * actions chosen by the kind given at construction. Its branches check file paths and names, throw
 * AppException for invalid SDK, bundle and texture settings, fill message builders, set up
 * type-analysis jobs and push config snapshots to receivers. Kind 21 disposes a Context2 and is
 * the finalizer action of SecondaryTaskDispatcher(14). Kind 22 hands each child of a Mergeable to
 * that same SecondaryTaskDispatcher(14), so the two classes form one teardown path. Several kinds
 * only cast their argument and do nothing else.
 */
package app.dispatch2;

import analysis.types.Copier;
import analysis.types.Reference;
import analysis.types.Symbol;
import analysis.types.TypeBuilder;
import analysis.types.TypeConstants;
import analysis.types.TypeDescriptor;
import analysis.types.TypeParameter;
import analysis.types.TypeStore;
import analysis.types.TypeWriter;

import apksig.FilePath;
import apksig.ModuleEntry;
import app.builders.FieldBuilder;
import app.bundle.TextureFormats;
import app.collect.AttributeResolver;
import app.collect.Settings;
import app.common.Validation;

import app.core.Assembler;
import app.core.Batch;
import app.core.Completable;
import app.core.ConfigMap;
import app.core.Context2;
import app.core.EnterNode;
import app.core.FlowException;
import app.core.Hook;
import app.core.ItemBuffer;
import app.core.Job;
import app.core.Listener;
import app.core.MapBuilder;
import app.core.Mergeable;
import app.core.OpConsumer;
import app.core.Pair;
import app.core.ReadOnlyMap;
import app.core.Stoppable;
import app.core.Target;

import app.errors.AppException;
import app.errors.ErrorBuilder;
import app.events.Channel;
import app.filter.LoggerHolder;
import app.flow.Marker;
import app.pipeline.PipelineDefaults;
import app.pipeline.SuffixDefaults;
import app.proto.Envelope;
import app.proto.Modules;
import app.state.Notice;
import app.state.Probe;
import app.util2.MiscUtils;
import app.value.Lazy;
import app.verify.RecordChecks;
import app.wire.Messages;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Consumer whose action is chosen by {@link #kind}.
 */
public final class TaskDispatcher implements Consumer {
   /**
    * Final branch selector; every call on one instance runs the same case.
    */
   public final int kind;

   public TaskDispatcher(int kind) {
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
            // Starts from the default Block, sets its icon id and calls onChanged after that
            // direct field write.
            Messages.Block.Builder blockBuilder = Messages.Block.DEFAULT_INSTANCE.toBuilder();
            blockBuilder.icon = 17301673;
            blockBuilder.onChanged();
            FieldBuilder<Messages.Block, Messages.Block.Builder, Object> fieldBuilder = choiceBuilder.blockBuilder;
            Messages.Block block = blockBuilder.build();
            // With no nested field builder the block goes into the plain field; once a field
            // builder exists it holds the value, so the block is passed to it instead.
            if (fieldBuilder == null) {
               choiceBuilder.block = block;
               choiceBuilder.onChanged();
            } else {
               fieldBuilder.setMessage(block);
            }
            // Marks the block as the chosen value case; both storing paths above rely on this.
            choiceBuilder.valueCase = 1;
            return;
         }
         case 1: {
            Path apkPath = (Path) t;
            Logger logger = LoggerHolder.LOGGER;
            Validation.checkPathAccess(apkPath);
            String fileName = apkPath.getFileName().toString();
            // The suffix test is case-sensitive and runs after the access check; 'bundle.zip'
            // fails with "ASB file 'bundle.zip' is expected to have '.asb' extension."
            if (!fileName.endsWith(".asb")) {
               throw new IllegalArgumentException(
                  MiscUtils.formatMessage("%s '%s' is expected to have '%s' extension.", "ASB file", fileName, ".asb"));
            }
            return;
         }
         case 2:
            Validation.checkPathAccess((Path) t);
            return;
         case 3: {
            String name = (String) t;
            AttributeResolver resolver = FilePath.RESOLVER;
            // 'a/b' is rejected for its slash first, and then any name listed in RESERVED_NAMES;
            // the first failing check raises the error.
            Validation.checkArgument(!name.contains("/"), "Name '%s' contains a forward slash and cannot be used in a path.", name);
            Validation.checkArgument(!FilePath.RESERVED_NAMES.contains(name), "Name '%s' is not supported inside path.", name);
            return;
         }
         case 4:
            // The attachment must hold exactly one entry; zero or two entries fail the state
            // check.
            Validation.checkState(((Envelope.Attachment) t).entries.size() == 1);
            return;
         case 5: {
            Messages.Record.Builder recordBuilder = (Messages.Record.Builder) t;
            // The variant is cleared before the check, so the partial record checked by
            // RecordChecks lacks it; the check runs only when valueCase is 1.
            recordBuilder.variant = null;
            recordBuilder.onChanged();
            if (recordBuilder.valueCase == 1) {
               RecordChecks.check(recordBuilder.buildPartial());
            }
            return;
         }
         case 6: {
            // Throws on every call; e.g. -1 gives "minSdkVersion must be nonnegative, found:
            // (-1)."
            Object[] args = {(Integer) t};
            Settings settings = PipelineDefaults.SETTINGS;
            ErrorBuilder errorBuilder = AppException.builder();
            errorBuilder.message = String.format("minSdkVersion must be nonnegative, found: (%d).", args);
            throw (AppException) errorBuilder.build();
         }
         case 7: {
            Object[] args = new Object[1];
            // Throws on every call, naming the offending module by getName().
            ModuleEntry moduleFile = (ModuleEntry) t;
            ErrorBuilder errorBuilder = AppException.builder();
            args[0] = moduleFile.getName();
            errorBuilder.message = String.format("Asset only bundle contains a module that is not an asset module '%s'.", args);
            throw (AppException) errorBuilder.build();
         }
         case 8: {
            Object[] args = new Object[2];
            Modules.ModuleSpec spec = (Modules.ModuleSpec) t;
            Lazy<String> defaultFormat = SuffixDefaults.DEFAULT_FORMAT;
            // Throws on every call; the message joins the supported formats with ", ", which needs
            // each format to be a CharSequence.
            Collection formats = TextureFormats.INSTANCE.supportedFormats();
            ErrorBuilder errorBuilder = AppException.builder();
            args[0] = spec.getCompression().getFormatName();
            args[1] = formats.stream().collect(Collectors.joining(", "));
            errorBuilder.message = String.format("The default texture compression format chosen for suffix stripping (\"%s\") is not valid. Supported formats are: %s.",
               args);
            throw (AppException) errorBuilder.build();
         }
         case 9:
            // Throws NullPointerException for a null argument and does nothing else.
            Objects.requireNonNull(t);
            return;
         case 10: {
            TypeWriter writer = (TypeBuilder) t;
            TypeConstants[] constants = TypeConstants.EMPTY_TYPES;
            // The writes go onto the builder after reset, in the order flags 4, flags 1, then a
            // count of 2.
            writer.reset();
            writer.writeFlags(4);
            writer.writeFlags(1);
            writer.writeCount(2);
            return;
         }
         case 11: {
            Job job = (Job) t;
            Assembler assembler = new Assembler();
            Reference reference = job.reference;
            TypeStore store = job.owner.env.store;
            TypeDescriptor descriptor = TypeDescriptor.DEFAULT;
            // Resolves the job's reference to an index and looks it up in the type store of the
            // owner's environment; the result feeds the EnterNode below.
            assembler.resolved = store.lookup(reference.resolve().index);
            Context2 context = job.context;
            // The listener wraps the job's own context and is kept on the assembler as well as
            // passed to the node.
            Listener listener = (Listener) (assembler.listener = new Listener(context));
            EnterNode node = new EnterNode(assembler.resolved, (Context2) assembler.context, listener, false);
            // The node is registered with the assembler before the job enqueues it.
            assembler.register(node);
            job.enqueue(node);
            return;
         }
         case 12: {
            ItemBuffer itemJob = (ItemBuffer) t;
            // Nothing is sent when the cache is null or there are no items.
            if (itemJob.cache != null) {
               ArrayList items = itemJob.items;
               if (!items.isEmpty()) {
                  // Each pair carries a receiver and its config map. The map is copied entry by
                  // entry through Copier(itemJob, 18, collected) into a fresh MapBuilder and
                  // wrapped as a ReadOnlyMap, so each receiver gets its own snapshot, sent with
                  // OpConsumer(7).
                  for (Pair pair : (ArrayList<Pair>) items) {
                     Channel.Receiver receiver = (Channel.Receiver) pair.key;
                     Map values = (ConfigMap) pair.value;
                     MapBuilder collected = new MapBuilder();
                     values.forEach(new Copier(itemJob, 18, collected));
                     ReadOnlyMap snapshot = new ReadOnlyMap(collected);
                     receiver.send(new OpConsumer(7), snapshot);
                  }
               }
            }
            return;
         }
         case 13: {
            // Ignores the marker and always throws FlowException.
            Marker marker = (Marker) t;
            throw new FlowException();
         }
         case 14: {
            // The reference's owner must be a TypeConstants; the checker from its registry visits
            // the reference.
            Reference target = (Reference) t;
            ((TypeConstants) target.owner).registry.checker().visit(target);
            return;
         }
         case 15: {
            // Kinds 15, 17, 24 and 25 to 28 only cast the argument: another type throws
            // ClassCastException, while null passes through.
            Symbol symbol = (Symbol) t;
            return;
         }
         case 16:
            ((Stoppable) t).stop();
            return;
         case 17: {
            Batch batch = (Batch) t;
            return;
         }
         // Kinds 18 and 19 both complete with two null arguments.
         case 18: {
            ((Completable) t).complete(null, null);
            return;
         }
         case 19: {
            ((Completable) t).complete(null, null);
            return;
         }
         case 20:
            ((Target) t).value = Validation.defaultValue;
            return;
         // Finalizer action of SecondaryTaskDispatcher(14), so each finalizer there must be a
         // Context2.
         case 21:
            ((Context2) t).dispose();
            return;
         case 22: {
            Mergeable hierarchyNode = (Mergeable) t;
            // The node is detached first. Then each child goes to SecondaryTaskDispatcher(14), so
            // each child must be a LookupKey, whose context, inputs and finalizers are torn down
            // in turn.
            hierarchyNode.parent = null;
            hierarchyNode.children.forEach(new SecondaryTaskDispatcher(14));
            return;
         }
         case 23:
            // Break leaves the switch and the method ends, the same as a return.
            break;
         case 24: {
            Probe probe = (Probe) t;
            break;
         }
         case 25: {
            TypeParameter parameter = (TypeParameter) t;
            return;
         }
         case 26: {
            Reference reference = (Reference) t;
            return;
         }
         case 27: {
            TypeParameter parameter = (TypeParameter) t;
            return;
         }
         case 28: {
            Notice location = (Notice) t;
            return;
         }
         default: {
            // Every kind without its own case, including any value below 0 or above 28, only casts
            // to Hook, so a non-Hook argument throws ClassCastException.
            Hook hook = (Hook) t;
            return;
         }
      }
   }
}
