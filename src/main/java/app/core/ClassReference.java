/*
 * Represents a class named in the program, either as a bare name or as a name paired with a
 * resolved ClassType, and writes it out as text through a Consumer. The static factories choose
 * the form: only names that are qualified and pass the resolvability check get a type looked up in
 * the TypeStore. resolveType checks type variables against the enclosing class. emitResolvedName
 * uses that check to write the type's descriptor, a preserved name or the typeParam placeholder.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.ReferenceVisitor;
import analysis.types.ResolveContext;
import analysis.types.RuntimeFlags;
import analysis.types.TypeParameter;
import analysis.types.TypeStore;
import app.dispatch2.ActionConsumer;
import java.util.function.Consumer;
import model.ClassInfo;

public final class ClassReference implements ReferenceSource {
   public final String name;
   /**
    * Null when the reference was built from a bare name. The instance methods then fall back to
    * name or, in collectReferences, do nothing.
    */
   public final ClassType resolvedType;

   public ClassReference(String name) {
      this.resolvedType = null;
      this.name = name;
   }

   public ClassReference(String name, ClassType resolved) {
      this.name = name;
      this.resolvedType = resolved;
   }

   /**
    * Arrays recurse on their element type and are rebuilt around the result, or yield null if the
    * element fails. Types that are not variables pass through unchanged. Inside a ClassInfo scope,
    * a normalized type variable is kept only if the class declares it, or if it is neither a known
    * type nor bound to a TypeParameter symbol; otherwise null signals that it cannot be used here.
    */
   public static ClassType resolveType(ResolveContext ctx, ClassType type) {
      if (type.isArray()) {
         var types = ctx.scope.types;
         var element = resolveType(ctx, type.resolveIn(types));
         return element != null ? type.withElement(element, types) : null;
      }
      
      if (!type.isTypeVariable()) {
         return type;
      }
      
      type = ctx.helper.normalize(RuntimeFlags.STANDARD, type);
      if (ctx.scope.isClassInfo()) {
         var info = (ClassInfo)ctx.scope;
         boolean valid = (info.typeParams.contains(type) || (!info.knownTypes.contains(type) && !(info.findSymbol(type) instanceof TypeParameter)));
         if (!valid) {
            return null;
         }
      }
      
      return type;
   }

   /**
    * Slashes become dots only for the qualification test. An unqualified name gives an unresolved
    * reference, and a resolved reference stores imported rather than name.
    */
   public static ClassReference forName(String name, TypeStore types, String imported) {
      return NameUtils.isQualified(name.replace('/', '.')) ? resolveLoaded(NameUtils.toBinaryName(name), types, imported) : new ClassReference(name);
   }

   public static ClassReference resolveLoaded(String name, TypeStore types, String imported) {
      return NameUtils.isResolvable(name) ? new ClassReference(imported, types.lookup(name)) : new ClassReference(imported);
   }

   @Override
   public void collectReferences(ReferenceVisitor visitor) {
      if (this.resolvedType != null && this.resolvedType.isTypeVariable()) {
         visitor.visit(this.resolvedType);
      }
   }

   public boolean emitName(Consumer out, ResolveContext ctx, CollectionUtil descriptors, String typeParam) {
      if (this.resolvedType == null) {
         out.accept(this.name);
         return false;
      }
      
      return this.emitResolvedName(new ActionConsumer(typeParam, 25, out), ctx, descriptors, typeParam);
   }

   /**
    * Returns true when the text written differs from the type's own name, including when typeParam
    * replaces a type variable that resolveType rejected. Returns false when the plain or preserved
    * name is written.
    */
   public boolean emitResolvedName(Consumer out, ResolveContext ctx, CollectionUtil descriptors, String typeParam) {
      if (this.resolvedType == null) {
         out.accept(this.name);
         return false;
      }
      
      ClassType resolvedClasstype = this.resolvedType;
      var resolved = resolveType(ctx, resolvedClasstype);
      if (resolved == null) {
         var resolvedName = resolvedClasstype.getName();
         if (SpecialNames.PRESERVED.contains(resolvedName)) {
            out.accept(resolvedName);
            return false;
         } else {
            out.accept(typeParam);
            return true;
         }
      } else {
         String desc = descriptors.getDescriptor(resolved).toString();
         out.accept(desc);
         return !resolvedClasstype.getName().equals(desc);
      }
   }

   public String getInnerName() {
      if (this.resolvedType == null) {
         return this.name;
      } else {
         String name = this.resolvedType.getName();
         // The result is the inner suffix of the resolved type's name with a dot in front.
         return CollectionUtil.newStringBuilder(".").append(NameUtils.innerSuffix(name)).toString();
      }
   }

   @Override
   public String toString() {
      return this.resolvedType != null ? this.resolvedType.name.toString() : this.name;
   }
}
