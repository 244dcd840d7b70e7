/*
 * Looks up methods with a given name in a type declaration. When none exist for transferTo on
 * java.io.InputStream, it creates a definition for long transferTo(OutputStream) on the spot. The
 * new method's flags go into the backport context, the definition is passed to an empty consumer,
 * and a one-element list holding the resolved method is returned. In every other case the list of
 * matches is returned as found, which may be empty.
 */
package app.core;

import graph.AnnotationGroup;
import analysis.types.ClassType;
import graph.EncodedMethodEntry;
import graph.GenericSignatures;
import analysis.types.TypeStore;
import graph.ListAdder;
import analysis.types.MethodRef;
import analysis.types.Modifiers;
import analysis.types.Node2;
import graph.ParamAnnotationGroup;
import analysis.types.ResolveContext;
import analysis.types.ResolvedMethod;
import analysis.types.TypeDecl;
import java.util.ArrayList;
import java.util.List;

public final class TransferToFinder {
   /**
    * The configuration argument is not stored.
    */
   public TransferToFinder(Configuration configuration) {
   }

   public static List findTransferTo(Node2 name, TypeDecl holder, Desugaring.BackportContext context, ResolveContext view) {
      ArrayList found = new ArrayList();
      MethodNameFilter filter = new MethodNameFilter(0, name);
      holder.forEachMatching(new ListAdder(5, found), filter);
      // A method is synthesized only when the lookup found nothing and the name is exactly
      // transferTo on java.io.InputStream. Any other miss returns the empty list.
      if (found.isEmpty() && name.toString().equals("transferTo")) {
         ClassType type = holder.type;
         if (type.getQualifiedName().equals("java.io.InputStream")) {
            // No definition was found, so synthesize InputStream.transferTo(OutputStream).
            ClassType[] parameters = new ClassType[1];
            TypeStore factory = view.types;
            ClassType longType = factory.longType;
            parameters[0] = factory.createType("Ljava/io/OutputStream;");
            MethodRef method = factory.createMethod(type, factory.createProto(longType, parameters), name);
            Modifiers modifiers = Modifiers.of(1, false);
            // The flags are registered in the context, keyed by the new method reference, before
            // the definition is built.
            context.methodFlags.put(method, modifiers);
            EncodedMethodEntry[] emptyEntries = EncodedMethodEntry.EMPTY_ARRAY;
            GenericSignatures.MethodGenerics generics = GenericSignatures.MethodGenerics.NONE;
            AnnotationGroup annotations = AnnotationGroup.EMPTY;
            OptimizationData optimizationData = OptimizationHolder.NONE;
            ParamAnnotationGroup parameterAnnotations = ParamAnnotationGroup.EMPTY;
            InlineInfo inlineInfo = InlineInfo.DEFAULT;
            ApiLevel apiLevel = Helpers.MathUtil.defaultLevel;
            ComputedLevel notSet = ComputedLevel.NOT_SET;
            Callbacks.DefinitionConsumer consumer = Functions.Consumers.emptyConsumer();
            EncodedMethodEntry definition = new EncodedMethodEntry(method, modifiers, generics, annotations, parameterAnnotations, null, false, notSet, notSet, null, inlineInfo, false);
            definition.apiLevel = apiLevel;
            definition.compilationState = 1;
            // Optimization data is attached only when it is not the default.
            if (!optimizationData.isDefault()) {
               definition.optimizationData = optimizationData;
            }

            consumer.accept(definition);
            ResolvedMethod resolved = ResolvedMethod.of(holder, definition);
            return new SingletonList(resolved);
         }
      }

      return found;
   }
}
