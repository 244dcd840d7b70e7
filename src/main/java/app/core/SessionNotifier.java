/*
 * Watches class declarations and reports those whose type needs attention. For each declaration
 * whose type is a reference that resolves in the type store, it looks the resolved type up in the
 * platform table. When the table has no entry, or the entry is flagged MARKED, it submits a task
 * to the workspace's task queue at the given location. onBegin and onEvent run the same test and
 * differ only in the task they submit, while onEnd and onReset do nothing.
 */
package app.core;

import analysis.types.AnalysisState;
import analysis.types.ClassDecl;
import analysis.types.ClassType;
import analysis.types.ProcessingContext;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import app.dispatch2.SecondaryTaskDispatcher;
import model.Workspace;

public final class SessionNotifier implements Listener3 {
   public final TypeStore types;
   public final Workspace channel;
   public final PlatformTable table;

   public SessionNotifier(ResolveContext context, Workspace channel) {
      super();
      // The type store and the platform table are read from the context once, at construction, so
      // later reassignment of those context fields is not seen here.
      this.types = context.environment.typeStore;
      this.channel = channel;
      this.table = context.platformTable;
   }

   @Override
   public final void onBegin(ClassDecl node, AnalysisState location) {
      ClassType type = node.type;
      boolean notify = false;
      if (type.isReference()) {
         ClassType resolved = type.resolveIn(this.types);
         // Types that fail to resolve are never reported, even though a missing table entry would
         // trigger a task for a resolved type.
         if (resolved.isResolved()) {
            LookupResult result = this.table.lookup(resolved, LookupMode.DEFAULT);
            // A missing lookup result counts the same as a MARKED entry; a present entry without
            // that flag suppresses the task.
            if (!result.isPresent() || result.get().flags.contains(TypeFlag.MARKED)) {
               notify = true;
            }
         }
      }

      if (notify) {
         // onBegin submits a SecondaryTaskDispatcher, while onEvent submits an OpConsumer; each is
         // built with its own fixed argument.
         this.channel.tasks.submit(location, new SecondaryTaskDispatcher(27));
      }
   }

   @Override
   public final void onEnd() {
   }

   @Override
   public final void onEvent(ClassDecl node, AnalysisState location, ProcessingContext provider) {
      ClassType type = node.type;
      boolean notify = false;
      if (type.isReference()) {
         ClassType resolved = type.resolveIn(this.types);
         if (resolved.isResolved()) {
            LookupResult result = this.table.lookup(resolved, LookupMode.DEFAULT);
            if (!result.isPresent() || result.get().flags.contains(TypeFlag.MARKED)) {
               notify = true;
            }
         }
      }

      if (notify) {
         this.channel.tasks.submit(location, new OpConsumer(5));
      }
   }

   @Override
   public final void onReset() {
   }
}
