/*
 * Scans a flow graph for two patterns: calls to the class-lookup method with a class name or type,
 * and reads of the class-literal field. It resolves the class type each one refers to and passes
 * those that are visible and allowed to a Dispatcher, which gathers results into one identity set.
 * That set is reported once, at the end. In DeepMode the scan runs only when the highest level
 * among the model's type parameters is at least REQUIRED; that maximum is computed lazily and
 * cached on the ClassInfo. Blocks are walked with one iterator, and instructions inside each block
 * with a cursor restricted by NodeFilter(23).
 */
package app.core;

import access.AccessCheck;
import analysis.types.AnalysisModel;
import analysis.types.ClassDefinition;
import analysis.types.ClassType;
import analysis.types.Dispatcher;
import analysis.types.Location;
import analysis.types.NodeFilter;
import analysis.types.ResolveContext;
import analysis.types.TypeParameter;
import analysis.types.TypeRef;
import analysis.types.TypeStore;
import java.util.Set;
import model.ClassInfo;
import modes.DeepMode;
import util.MathUtil;

public abstract class ReferenceResolver {
   public static void collectReferences(ResolveContext context, FlowGraph graph) {
      ClassInfo info = (ClassInfo)context.model;
      ResolveOptions options = context.options();
      boolean enabled = true;
      if (options.mode instanceof DeepMode) {
         // Lazily compute the highest level among the type parameters.
         if (info.maxLevel == null) {
            // The null check is repeated under the lock, so only one thread fills maxLevel while
            // others that raced past the first check simply read the result.
            synchronized(info) {
               if (info.maxLevel == null) {
                  Level max = null;
                  for(TypeParameter parameter: info.parameters()) {
                     Level level = parameter.level;
                     if (level != null) {
                        max = (Level)Ordered.max(max, level);
                     }
                  }
                  info.maxLevel = max;
               }
            }
         }

         Level maxLevel = info.maxLevel;
         // Outside DeepMode, enabled stays true and the scan always runs.
         enabled = maxLevel != null && maxLevel.isAtLeast(Level.REQUIRED);
      }

      if (!enabled) {
         return;
      }

      Set found = CollectionUtil.newIdentitySet();
      Location origin = graph.origin;
      NodeListIterator2 blocks = new NodeListIterator2(graph);

      while(blocks.hasNext()) {
         Block block = blocks.next();
         CodeBody body = graph.body;
         BlockCursor cursor = new BlockCursor(body, block);

         while(cursor.hasNext()) {
            Node node = (Instruction)cursor.nextMatching(new NodeFilter(23));
            // A null from the cursor means no further matching instruction was returned on this
            // pass, so the loop simply asks again while hasNext holds.
            if (node == null) {
               continue;
            }

            if (node instanceof ExitNode) {
               ExitNode exit = node.asExitNode();
               // The dispatcher is built before the target check, so it exists even for calls that
               // are then skipped.
               Dispatcher dispatcher = new Dispatcher(node, context, graph, cursor, found, blocks, 1);
               TypeStore types = context.model.types;
               if (exit.target != types.classLookup.method) {
                  continue;
               }

               Context2 argument = exit.argument(0).context();
               // The first argument must be set and non-null, and the call must have either no
               // receiver or an unresolved one.
               if (!argument.isUnset() && !argument.isNull() && (!exit.hasReceiver() || !exit.receiver.isResolved())) {
                  ClassType type = null;
                  // A named span contributes its type only if that type is a class type. Apart
                  // from that, only string constants are accepted.
                  if (argument.node instanceof NamedSpan) {
                     TypeRef ref = argument.node.type().ref;
                     if (ref instanceof ClassType) {
                        type = argument.node.type().ref.asClassType();
                     }
                  } else {
                     if (!(argument.node instanceof StringConstantNode)) {
                        continue;
                     }

                     // Accept either a descriptor or an array name, then require a name without dots.
                     String text = argument.node.constant().value.toString();
                     String name = null;
                     // Descriptors are converted to internal names. An array name such as
                     // [Ljava.lang.String; becomes [Ljava/lang/String; by replacing dots with
                     // slashes.
                     if (NameUtils.isDescriptor(text)) {
                        name = NameUtils.toInternalName(text, false);
                     }

                     if (name == null && text.startsWith("[") && text.endsWith(";")) {
                        name = text.replace('.', '/');
                     }

                     // 46 is the character '.', so any name that still holds a dot after its first
                     // character is skipped.
                     if (name == null || name.indexOf(46) > 0) {
                        continue;
                     }

                     type = types.lookup(name);
                     if (!type.exists()) {
                        continue;
                     }
                  }

                  if (type == null) {
                     continue;
                  }

                  // The definition is looked up for the resolved type, but the dispatcher below
                  // receives the type as written.
                  ClassType resolved = type.resolveIn(types);
                  ClassDefinition definition = ((ClassInfo)context.model).definitionOf(resolved);
                  if (definition != null && definition.isVisibleIn(context)) {
                     AnalysisModel model = context.model;
                     // Visibility alone is not enough: the check against the graph origin, the
                     // model scope and the config must not come back denied.
                     if (MathUtil.check(definition, origin, ((ClassInfo)model).scope, model.config).isDenied()) {
                        continue;
                     }

                     dispatcher.accept(type, definition);
                  }
               }
               continue;
            }

            AccessNode access = node.asAccessNode();
            Dispatcher dispatcher = new Dispatcher(node, context, graph, cursor, found, blocks, 1);
            TypeStore types = context.model.types;
            // This branch handles only reads of the class-literal field.
            if (access.target != types.classLiteral.field) {
               continue;
            }

            Context2 source = access.source();
            if (source.isUnset()) {
               continue;
            }

            Operand operand = source.operand();
            boolean isConstant = operand instanceof ConstantOperand;
            // The operand must be a constant or a scoped type, and it must not be primitive.
            if (!isConstant && !(operand instanceof ScopedType) || operand.isPrimitive()) {
               continue;
            }

            ClassType type;
            // A constant supplies its literal's type, while a scoped type converts its signature
            // through the type store.
            if (isConstant) {
               type = operand.literal().type;
            } else {
               type = operand.signature().toClassType(types);
            }

            ClassType resolved = type.resolveIn(types);
            // Types that are not loaded are skipped.
            if (!resolved.isLoaded()) {
               continue;
            }

            TypeParameter parameter = TypeParameter.from(context.keyOf(resolved));
            // An inaccessible parameter is still accepted when the source node is known to be
            // non-null. A missing parameter or a DENIED access check always skips the read.
            if (parameter == null
               || (!parameter.isAccessible(context) && (source.isNull() || !source.node.isNonNull()))
               || AccessCheck.of(context, resolved, origin) == AccessCheck.DENIED) {
               continue;
            }

            dispatcher.accept(type, parameter);
         }
      }

      // The reporter runs only when at least one reference was collected.
      if (!found.isEmpty()) {
         new ReferenceReporter(context, false).report(found);
      }
   }
}
