/*
 * Describes a typed handler entry with an index, a name, and a start and end type reference, and
 * converts a list of signature builders into a frozen list of such entries. Each builder's return
 * type and receiver type are resolved against the type store and owner scope.
 */
package app.core;

import java.util.ArrayList;

import analysis.types.ReferenceVisitor;
import analysis.types.TypeStore;

public final class ExceptionHandler implements Visitable {

   public static final EmptyFrozenList EMPTY = EmptyFrozenList.INSTANCE;

   public final int index;
   public final String typeName;
   public final TypeRefNode start;
   public final TypeRefNode end;

   public ExceptionHandler(int index, String typeName, TypeRefNode start, TypeRefNode end) {
      this.typeName = typeName;
      this.index = index;
      this.start = start;
      this.end = end;
   }

   @Override
   public final void visit(ReferenceVisitor visitor) {
      // The start reference is always visited. The end reference is visited only when it is
      // present, because it may be null.
      start.visit(visitor);
      if (end != null) {
         end.visit(visitor);
      }
   }

   public static FrozenList build(ArrayList typeReferences, TypeStore typeHierarchy, OwnerScope owner) {
      // An empty input returns the shared EMPTY list, so no builder is created.
      if (typeReferences.isEmpty()) {
         return EMPTY;
      }
      FrozenListBuilder builder = FrozenList.builder();
      for (Object obj : typeReferences) {
         // A null element in the input adds a null entry at the same position, so indexes in the
         // output match the input.
         ExceptionHandler tryCatchBlock = null;
         SignatureBuilder typeRef = (SignatureBuilder) obj;
         if (typeRef != null) {
            TypeDescriptor typeName = typeRef.returnType;
            // A builder without a return type stops the whole build through
            // Checks.throwUninitialized. The throw null that follows is not reached when that call
            // throws.
            if (typeName == null) {
               Checks.throwUninitialized("type");
               throw null;
            }
            TypeRefNode start = TypeRefNode.resolve(typeName, typeHierarchy, owner);
            TypeRefNode end = TypeRefNode.resolve(typeRef.receiverType, typeHierarchy, owner);
            tryCatchBlock = new ExceptionHandler(typeRef.index, typeRef.name, start, end);
         }
         builder.add(tryCatchBlock);
      }
      return builder.build();
   }
}
