/*
 * Single Consumer whose accept acts as one of three callbacks, chosen by kind, over up to five
 * captured objects cast to whatever that callback needs. Kind 0 passes a method model to an
 * emitter. Kind 1 fills in a method spec whose body is a DeferredTask. Kind 2, or any other value,
 * resolves a member declaration.
 */
package app.core;

import analysis.types.MethodFlags;
import analysis.types.MemberDecl;
import analysis.types.MethodModel;
import analysis.types.MethodSignature;
import analysis.types.TypeInfo;
import events.store.DeferredTask;
import inference.MethodSpec;
import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;
import model.Diagnostics;
import model.MemberResolver;
import model.Scope;

public final class ActionConsumer implements Consumer {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * The caller must pass objects of the types the chosen kind casts to, or accept throws
    * ClassCastException.
    */
   public ActionConsumer(Object first, OrderedNode second, Object third, Object fourth, Object fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final void accept(Object o) {
      // Values other than 0 and 1 fall through to the member-resolution branch.
      switch(this.kind) {
         case 0:
            ((MethodEmitter) this.first).emit((EmitterState) this.second, (EmitOptions) this.third, (ConstantTable) this.fourth, (DebugInfo) this.fifth, (MethodModel) o);
            break;
         case 1:
            MethodGenerator generator = (MethodGenerator) this.first;
            MethodSignature signature = (MethodSignature) this.second;
            CodeBlock block = (CodeBlock) this.third;
            TypeInfo returnType = (TypeInfo) this.fourth;
            TypeInfo[] parameterTypes = (TypeInfo[]) this.fifth;
            MethodSpec spec = (MethodSpec) o;
            // Throws NullPointerException when generator is null, before any field of spec is set.
            generator.getClass();
            spec.signature = signature;
            spec.flags = MethodFlags.create();
            spec.synthetic = false;
            // The body is stored as a task built from the generator, block and types rather than
            // generated during accept.
            spec.body = new DeferredTask(generator, block, returnType, parameterTypes, 3);
            break;
         case 2:
         default:
            MemberResolver resolver = (MemberResolver) this.first;
            Map map = (Map) this.second;
            Collection collection = (Collection) this.third;
            Scope scope = (Scope) this.fourth;
            Diagnostics diagnostics = (Diagnostics) this.fifth;
            MemberDecl member = (MemberDecl) o;
            resolver.getClass();
            // member.key is looked up in the captured map first, so the resolver receives the
            // matching entry along with the member.
            resolver.resolve(member, collection, null, scope, MemberResolver.lookup(member.key, map), diagnostics);
      }

   }
}
