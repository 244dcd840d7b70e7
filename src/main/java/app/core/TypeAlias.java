/*
 * Records a type alias declaration as it arrives through the BaseDeclaration callbacks, then
 * replays it into another BaseDeclaration with accept. Type parameters, annotations and functions
 * are kept in creation order. The underlying and expanded types are held as DeferredType
 * placeholders, whose targets are set during replay. accept needs createUnderlyingType and
 * createExpandedType to have been called first, and it ends by calling finish on the target.
 */
package app.core;

import common.MathUtil;
import java.util.ArrayList;
import java.util.Iterator;

public final class TypeAlias extends BaseDeclaration {
   public final int flags;
   public final String name;
   public final ArrayList typeParameters;
   public final ArrayList annotations;
   public final ArrayList functions;
   public final ArrayList extraProperties;
   /**
    * Set by createUnderlyingType, and by createExpandedType for the expanded type. A second call
    * replaces the earlier placeholder.
    */
   public DeferredType underlyingType;
   public DeferredType expandedType;
   
   @Override
   public final TypeParameterNode createTypeParameter(int index, String name, int flags, Variance variance) {
      Checks.checkNotNull(name, "name");
      Checks.checkNotNull(variance, "variance");
      // Kept so that accept can recreate the parameter on the target and attach the result to it.
      TypeParamDeclaration parameter = new TypeParamDeclaration(index, name, flags, variance);
      MathUtil.addTo(parameter, this.typeParameters);
      return parameter;
   }
   
   public final void accept(BaseDeclaration builder) {
      Iterator iterator = this.typeParameters.iterator();
      
      while(iterator.hasNext()) {
         TypeParamDeclaration parameter = (TypeParamDeclaration)iterator.next();
         // Each recorded parameter is recreated on the target with the same index, name, flags and
         // variance, and the new node is attached to the recorded one.
         parameter.attach(builder.createTypeParameter(parameter.index, parameter.name, parameter.flags, parameter.variance));
      }
      
      DeferredType deferredType = this.underlyingType;
      if (deferredType == null) {
         // A missing underlying type throws here, after the type parameters have already been
         // written to builder.
         Checks.throwUninitialized("underlyingType");
         throw null;
      }
      
      // The target creates its own type from the recorded index, and the recorded placeholder is
      // then pointed at that type. The expanded type below follows the same steps.
      TypeRef underlyingTypeRef = builder.createUnderlyingType(deferredType.index);
      DeferredType deferredUnderlyingType = this.underlyingType;
      if (deferredUnderlyingType == null) {
         Checks.throwUninitialized("underlyingType");
         throw null;
      }
      deferredUnderlyingType.setTarget(underlyingTypeRef);
   
      DeferredType deferredExpandedType = this.expandedType;
      if (deferredExpandedType == null) {
         Checks.throwUninitialized("expandedType");
         throw null;
      }
      
      TypeRef expandedTypeRef = builder.createExpandedType(deferredExpandedType.index);
      DeferredType deferredExpandedTypeTarget = this.expandedType;
      if (deferredExpandedTypeTarget == null) {
         Checks.throwUninitialized("expandedType");
         throw null;
      }
      deferredExpandedTypeTarget.setTarget(expandedTypeRef);
      
      Iterator annotationIterator = this.annotations.iterator();
      while(annotationIterator.hasNext()) {
         AnnotationRef ref = (AnnotationRef)annotationIterator.next();
         builder.addAnnotation(ref);
      }
      
      Iterator functionIterator = this.functions.iterator();
      while(functionIterator.hasNext()) {
         ModuleInfoBuilder function = (ModuleInfoBuilder)functionIterator.next();
         // Each recorded function writes itself into a fresh function obtained from the target.
         function.writeTo(builder.createFunction());
      }
      
      Iterator extraPropertiesIterator = this.extraProperties.iterator();
      while(extraPropertiesIterator.hasNext()) {
         ExtraProperty prop = (ExtraProperty)extraPropertiesIterator.next();
         // Properties whose key yields no type on the target are skipped.
         TypeResult extraPropertyResult = builder.computeType(prop.key());
         if (extraPropertyResult != null) {
            prop.apply(extraPropertyResult);
         }
      }
      
      builder.finish();
   }
   
   public TypeAlias(int flags, String name) {
      super();
      Checks.checkNotNull(name, "name");
      this.flags = flags;
      this.name = name;
      // Each list starts empty and grows only through the callbacks.
      this.typeParameters = new ArrayList(0);
      this.annotations = new ArrayList(0);
      this.functions = new ArrayList(0);
      MetadataExtension.Companion.getClass();
      Iterable plugins = ExtensionLoader.loadAll();
      ArrayList destinationList = new ArrayList();
      Iterator pluginIterator = plugins.iterator();
      // Plugins are loaded but contribute nothing to the extra properties.
      while(pluginIterator.hasNext()) {
         // Each loaded plugin is cast to SignatureSerializer, so a plugin of any other type throws
         // ClassCastException here.
         SignatureSerializer plugin = (SignatureSerializer)pluginIterator.next();
         plugin.getClass();
      } 
      this.extraProperties = destinationList;
   }
   
   @Override
   public final void addAnnotation(AnnotationRef annotation) {
      Checks.checkNotNull(annotation, "annotation");
      this.annotations.add(annotation);
   }
   
   @Override
   public final TypeRef createUnderlyingType(int index) {
      DeferredType deferred = new DeferredType(index);
      this.underlyingType = deferred;
      return deferred;
   }
   
   @Override
   public final InfoWriter createFunction() {
      ModuleInfoBuilder info = new ModuleInfoBuilder();
      // The builder is recorded before it is returned, so whatever the caller writes into it is
      // replayed later by accept.
      MathUtil.addTo(info, this.functions);
      return info;
   }
   
   @Override
   public final TypeRef createExpandedType(int index) {
      DeferredType deferred = new DeferredType(index);
      this.expandedType = deferred;
      return deferred;
   }
}
