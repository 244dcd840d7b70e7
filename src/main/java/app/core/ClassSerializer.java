/*
 * Rebuilds the metadata record of one class under a name mapping and serializes it. translate
 * first copies the stored fields into a Builder. It passes each name, annotation, type parameter,
 * supertype, alias, nested and sealed subclass through dict and nd, and ORs every returned boolean
 * into one changed marker. It then replays the builder into a DefaultClassMetadataWriter, builds
 * the proto, turns it into string arrays and wraps them in a validated ClassMetadata, returned
 * with that marker. collectReferences visits the same stored parts so a visitor sees each
 * referenced type.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.MemberSymbol;
import analysis.types.Node2;
import analysis.types.QualifiedName;
import analysis.types.ReferenceVisitor;
import analysis.types.ResolveContext;
import analysis.types.Symbol;
import analysis.types.TypeDescriptor;
import analysis.types.TypeParameterSymbol;
import analysis.types.ValueSetter;
import app.filter.StringTable;
import app.util2.MiscUtils;
import common.MathUtil;
import firebase.components.ComponentDelegate;
import intrinsics.CoroutineIntrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import metadata.DefaultClassMetadataWriter;
import metadata.MetadataCheck;

public final class ClassSerializer implements Serializer {
    
    /**
     * Raw class flags, copied into the builder and written to the proto only when they differ from
     * ClassProto.DEFAULT.flags.
     */
    public final int flags;
    public final String name;
    /**
     * When false, name is used unchanged; when true, translate derives the name from the outer
     * class or from the mapped class name.
     */
    public final boolean hasCustomName;
    
    public final String packageName;
    public final TypeParameterList typeParameters;
    public final RefList supertypes;
    public final RefList annotations;
    public final RefList typeAliases;
    
    public final RefList sealedSubclasses;
    public final RefList nestedClasses;
    
    /**
     * Copied into the builder's enum entries without any mapping.
     */
    public final ArrayList extraAnnotations;
    /**
     * Each entry becomes a version requirement unless this is the RequirementTable.EMPTY instance,
     * which is checked by identity.
     */
    public final RequirementTable visibility;
    public final ClassReference outerClass;
    public final String moduleName;
    public final TypeReference scope;
    /**
     * Compared at the end of translate with the descriptors of annotated type parameters; a
     * mismatch also marks the result as changed.
     */
    public final ParameterSet typeCheckerState;
    /**
     * extraFlags and packageName go onto the JVM class extension, not the main proto.
     */
    public final int extraFlags;
    
    public final TypeTable typeTable;
    
    /**
     * Written as the underlying property name only when scope is also non-null.
     */
    public final String debugName;
    public final int[] versionRequirements;

    public ClassSerializer(int flags, String name, boolean hasCustomName, String packageName, TypeParameterList typeParameters, RefList supertypes, RefList annotations,
        RefList typeAliases, RefList sealedSubclasses, RefList nestedClasses,
        ArrayList extraAnnotations, RequirementTable visibility, ClassReference outerClass, String moduleName,
        TypeTable typeTable, int[] versionRequirements, String debugName, TypeReference scope, ParameterSet typeCheckerState, int extraFlags) {

        this.flags = flags;
        this.name = name;
        this.hasCustomName = hasCustomName;
        this.packageName = packageName;
        this.typeParameters = typeParameters;
        this.supertypes = supertypes;
        this.annotations = annotations;
        this.typeAliases = typeAliases;
        this.sealedSubclasses = sealedSubclasses;
        this.nestedClasses = nestedClasses;
        this.extraAnnotations = extraAnnotations;
        this.visibility = visibility;
        this.outerClass = outerClass;
        this.moduleName = moduleName;
        this.typeTable = typeTable;
        this.versionRequirements = versionRequirements;
        this.debugName = debugName;
        this.scope = scope;
        this.typeCheckerState = typeCheckerState;
        this.extraFlags = extraFlags;
    }

    @Override
    public void collectReferences(ReferenceVisitor visitor) {
        // Visits every stored reference group; each visitAll call pairs a list with its own
        // element factory, and outerClass is visited only when present.
        CoroutineIntrinsics.visitAll(this.annotations, new ContainerFactory(20), visitor);
        this.typeParameters.collectReferences(visitor);
        CoroutineIntrinsics.visitAll(this.supertypes, new ReferenceCallback(2), visitor);
        CoroutineIntrinsics.visitAll(this.typeAliases, new ReferenceFunction(2), visitor);
        CoroutineIntrinsics.visitAll(this.sealedSubclasses, new ContainerFactory(21), visitor);
        CoroutineIntrinsics.visitAll(this.nestedClasses, new ReferenceCallback(3), visitor);
        this.typeTable.collectReferences(visitor);
        if (this.outerClass != null)
            this.outerClass.collectReferences(visitor);
    }
    
    @Override
    public String getName() {
        // Reports moduleName, not the name field.
        return moduleName;
    }
    
    @Override
    public int[] getSlots() {
        // Exposes versionRequirements as the slot array.
        return versionRequirements;
    }
    
    @Override
    public Result translate(Symbol sym, ResolveContext dict, CollectionUtil nd) {
        Builder c = new Builder();
        // This is still the int field: the boolean local named flags is declared below and from
        // then on shadows it as the changed marker.
        c.flags = flags;
        
        ClassType ct = sym.classType;
        
        QualifiedName gk = ct.name;
        Node2 gk2 = nd.nameOf(ct);
        
        // The marker starts true when the name nd reports for the class differs from the class's
        // own qualified name.
        boolean flags = !gk.equals(gk2);
        if (!hasCustomName) {
            c.name = this.name;
        } else {
            String name1 = null;
            // A name equal to the outer class's name is replaced by the outer class's resolved
            // value with a leading dot, if resolution fills the holder.
            if (outerClass != null && name.equals(outerClass.getName())) {
                ValueHolder dq = new ValueHolder();
                outerClass.resolve(new HolderCallback(dq, 3), dict, nd, null);
                if (dq.isSet()) name1 = CollectionUtil.newStringBuilder(".").append((String) dq.value).toString();
            }
            // Fallback from the mapped name text: a class without an enclosing owner that is
            // neither local nor anonymous gets its simple name, a local or anonymous one gets a
            // dotted simple name, and a class with an owner gets NameUtils.innerName.
            if (name1 == null) {
                String name2 = gk2.toString();
                EnclosingInfo se = sym.getEnclosing();
                if (se == null || se.owner == null) {
                    
                    if (sym.isLocal() == false && sym.isAnonymous() == false)
                        name1 = NameUtils.simpleName(name2);
                    else name1 = CollectionUtil.newStringBuilder(".").append(NameUtils.simpleName(name2)).toString();
                    
                } else name1 = NameUtils.innerName(name2);
            }
            c.name = name1;
            // Renaming relative to the stored name also counts as a change.
            flags = flags | !this.name.equals(name1);
        }
        
        // Only members carrying name info are mapped; each mapped class name is recorded and
        // counts as a change when it differs from the recorded name.
        for (Iterator<MemberSymbol> t1 = sym.getMembers().iterator(); t1.hasNext();) {
            MemberSymbol t2 = t1.next();
            if (t2.info.isPresent()) {
                NameInfo t3 = t2.info.get();
                TypeDescriptor t4 = (TypeDescriptor) t2.descriptor;
                String t5 = nd.mapClassName(t4).toString();
                c.addMappedName(t5);
                flags = flags | !t5.equals(t3.name);
            }
        }
        
        // Each annotation writes itself into the builder and reports whether it changed anything.
        for (AnnotationMapper annotation : (Iterable<AnnotationMapper>) this.annotations) {
            boolean r = annotation.apply(c, null, dict, nd);
            flags = flags | r;
        }
        
        // sj gathers the descriptors of type parameters whose annotation is set, for the
        // typeCheckerState comparison at the end.
        ParameterSet sj = new ParameterSet(dict);
        for (TypeParameterSymbol tp : sym.getTypeParameters()) {
            if (tp.annotation.isSet()) {
               boolean r = tp.annotation.get().apply(c, tp, dict, nd);
               flags = flags | r;
               sj.add(tp.descriptor);
            }
        }
        
        // The non-short-circuit | keeps every mapping call running even after a change has been
        // found.
        flags = typeParameters.mapParameters(new DelegatingResolver(c), new NameSink(c), new DelegatingResolver(c), sym, dict, nd, sj) | flags;
        
        for (MethodInfo type : (Iterable<MethodInfo>) this.supertypes) {
            flags = type.mapSupertype(new DelegatingResolver(c), dict, nd) | flags;
        }
        
        // An alias whose target resolves to this very class is not mapped and always forces the
        // changed marker; other aliases are mapped into the builder.
        for (TypeReference t3 : (Iterable<TypeReference>) this.typeAliases) {
            ClassType ct2 = t3.target.lookup(dict.classResolver);
            if (sym.classType != ct2) {
                boolean r = t3.mapReference(new NameSink(c), dict, nd);
                flags = flags | r;
            } else flags = true;
        }
        
        for (ClassReference t3 : (Iterable<ClassReference>) this.nestedClasses) {
            boolean t4;
            {
                ValueHolder dq = new ValueHolder();
                t4 = t3.resolve(new ValueSetter(dq, 4), dict, nd, null);
                // The nested name is added only when resolution fills the holder; on success the
                // text after the last '$' is kept, e.g. "Outer$Inner" gives "Inner", and a string
                // without '$' stays whole because lastIndexOf returns -1. On failure the stored
                // name is used.
                if (dq.isSet()) {
                    String string;
                    if (t4) {
                        string = (String) dq.value;
                        string = string.substring(string.lastIndexOf('$')+1);
                    } else {
                        string = t3.name;
                    } c.addNestedClass(string); 
                }
            } flags = flags | t4;
        }
        
        // Sealed subclasses reach the builder through the BuilderCallback during resolution.
        for (Iterator<ClassReference> t3 = this.sealedSubclasses.iterator(); t3.hasNext();) {
            ClassReference t4 = t3.next();
            boolean t5 = t4.resolve(new BuilderCallback(9, c), dict, nd, null);
            flags = flags | t5;
        }
        
        c.enumEntries.addAll(extraAnnotations);
        
        // q is the builder's own version-requirement list, filled here and written out near the
        // end.
        ArrayList q = c.versionRequirements;
        if (visibility != RequirementTable.EMPTY) {
            for (RequirementEntry t3 : (Iterable<RequirementEntry>) visibility.entries) {
                ModuleInfoBuilder t4 = new ModuleInfoBuilder();
                MathUtil.addTo(t4, q);
                t4.setInfo(t3.kind, t3.level, t3.errorCode, t3.message);
                Version t5 = t3.version;
                t4.setVersion(t5.major, t5.minor, t5.patch);
                t4.finish();
            }
        }
        
        if (debugName != null && this.scope != null) {
            c.underlyingPropertyName = debugName;
            flags = flags | this.scope.mapReference(new DelegatingResolver(c), dict, nd);
        }
        
        // The JVM extension collects the flags, package name, outer-class data and type table, and
        // is finished before the writing phase.
        JvmClassExtension t12 = (JvmClassExtension) c.extension(JvmClassExtension.TYPE);
        
        t12.setFlags(this.extraFlags);
        t12.setPackageName(this.packageName);
        boolean t;
        if (outerClass == null)
            t = flags;
        else t = flags | outerClass.resolve(new ExtensionCallback(7, t12), dict, nd, null);
        ComponentDelegate in = new ComponentDelegate(15, t12);
        // t22 is the final changed marker from the mapping phase.
        boolean t22 = typeTable.mapTable(in, dict, nd) | t;
        t12.finish();
        
        // Writing phase: the builder's parts are replayed into the metadata writer, whose proto
        // builder vars and string table mns are filled directly.
        ClassMetadataWriter ms = new DefaultClassMetadataWriter();
        int flags2 = c.flags;
        String name = c.name;
        int def = ClassProto.DEFAULT.flags;
        ClassProtoBuilder vars = ms.proto;
        // Bit 1 marks flags as present and is set only for non-default flags; bit 2 for the name
        // index is always set.
        if (flags2 != def) {
            vars.bitField = vars.bitField | 1;
            vars.flags = flags2;
        }
        StringTable mns = ms.strings;
        int id = mns.getStringIndex(name);
        vars.bitField = vars.bitField | 2;
        vars.fqName = id;
        for (TypeParameterEntry n : (ArrayList<TypeParameterEntry>) c.typeParameters) {
            n.accept(new TypeParameterWriter(n.id, n.flags, new WriterCallback(ms, 3), n.variance, ms.strings, n.name));
        }
        for (TypeEntry tp : (ArrayList<TypeEntry>) c.supertypes) {
            TypeParameterVisitor m = new TypeParameterVisitor(mns, tp.flags, new WriterFunction(5, ms));
            tp.accept(m);
        }
        for (FunctionEntry type : (ArrayList<FunctionEntry>) c.functions) {
            type.accept((FunctionWriter) ms.visitFunction(type.flags, type.name));
        }
        for (PropertyEntry type : (ArrayList<PropertyEntry>) c.properties) {
            type.accept(ms.visitProperty(type.flags, type.getterFlags, type.setterFlags, type.name));
        }
        for (TypeAlias type : (ArrayList<TypeAlias>) c.typeAliases) {
            type.accept((TypeAliasWriter) ms.visitTypeAlias(type.flags, type.name));
        }
        // Each constructor gets its own writer sharing the class string table; its parameters,
        // version requirements and extensions are written before finish.
        for (NamedSourceFactory member : (ArrayList<NamedSourceFactory>) c.constructors) {
            ConstructorWriter m = new ConstructorWriter(mns, member.flags, new ConstructorCallback(ms, 0));
            StringTable wt = m.strings;
            for (ValueParameterEntry r : (Iterable<ValueParameterEntry>) member.valueParameters) {
                r.accept(new ValueParameterWriter(r.flags, new ConstructorWriterCallback(m, 0), wt, r.name));
            }
            for (ModuleInfoBuilder r : (ArrayList<ModuleInfoBuilder>) member.versionRequirements) {
                r.accept(new VersionRequirementWriter(wt, new ConstructorWriterCallback(m, 1)));
            }
            for (ConstructorExtensionEntry r : (ArrayList<ConstructorExtensionEntry>) member.extensions) {
                ExtensionType type = ConstructorExtension.TYPE;
                ConstructorExtensionWriter handler = null;
                // found is non-null whenever type equals ConstructorExtension.TYPE; a second
                // non-null writer throws IllegalStateException, so handler is assigned at most
                // once and r is written only when one is found.
                for (MetadataExtensions ext : (List<MetadataExtensions>) ExtensionRegistry.all()) {
                    WriterContext context = m.context;
                    JvmMetadataExtensions jvm = (JvmMetadataExtensions) ext;
                    ConstructorExtensionWriter found;
                    if (!Objects.equals(type, ConstructorExtension.TYPE)) {
                        found = null;
                    } else {
                        found = new ConstructorExtensionWriter(context, jvm, wt);
                    }
                    if (found != null) {
                        if (handler != null) {
                            throw new IllegalStateException("Multiple extensions handle the same extension type: " + type);
                        }
                        handler = found;
                    }
                }
                if (handler != null) {
                    ((ConstructorExtensionSink) r).accept(handler);
                }
            } m.finish();
        } if (c.companionObject != null) ms.visitCompanionObject(c.companionObject);
        for (String ref : (ArrayList<String>) c.nestedClasses) {
            int t2 = mns.getClassNameIndex(ref);
            // Bit 64 records that nestedClassNames is already a fresh copy; the first add copies
            // the list and sets the bit, later adds append directly.
            if ((vars.bitField & 64) != 64) {
                vars.nestedClassNames = new ArrayList(vars.nestedClassNames);
                vars.bitField |= 64;
            } vars.nestedClassNames.add(t2);
        }
        for (String ref : (ArrayList<String>) c.enumEntries) {
            ms.visitEnumEntry(ref);
        }
        for (String ref : (ArrayList<String>) c.sealedSubclasses) {
            int t2 = mns.getStringIndex(ref);
            // Same copy-on-first-add scheme for sealedSubclassNames, tracked by bit 4096.
            if ((vars.bitField & 4096) != 4096) {
                vars.sealedSubclassNames = new ArrayList(vars.sealedSubclassNames);
                vars.bitField |= 4096;
            } vars.sealedSubclassNames.add(t2);
        }
        if (c.underlyingPropertyName != null) {
            ms.visitUnderlyingPropertyName(c.underlyingPropertyName);
        }
        if (c.underlyingType != null) {
            c.underlyingType.accept(new TypeParameterVisitor(mns, c.underlyingType.flags, new WriterCallback(ms, 1)));
        }
        // Writes the requirements gathered from visibility into q.
        for (ModuleInfoBuilder type : (ArrayList<ModuleInfoBuilder>) q) {
            type.accept(new VersionRequirementWriter(mns, new WriterCallback(ms, 4)));
        }
        for (ExtensionEntry type : (ArrayList<ExtensionEntry>) c.extensions) {
            ExtensionType kind = JvmClassExtension.TYPE;
            ClassExtensionWriter handler = null;
            // Same single-handler rule as for constructor extensions.
            for (MetadataExtensions ext : (List<MetadataExtensions>) ExtensionRegistry.all()) {
                ClassExtensionWriter found;
                if (!Objects.equals(kind, JvmClassExtension.TYPE)) {
                    found = null;
                } else {
                    found = new ClassExtensionWriter(vars, mns);
                }
                if (found == null) continue;
                if (handler != null) {
                    throw new IllegalStateException("Multiple extensions handle the same extension type: " + kind);
                }
                handler = found;
            }
            if (handler != null) {
                ((ClassExtensionSink) type).accept(handler);
            }
        }
        // Closes the writer before the proto is built below.
        ms.visitEnd();
        
        ClassMetadata data;
        {
            int[] version = ClassMetadata.DEFAULT_TABLE;
            // Checks the default version table before it is stored in the metadata.
            MiscUtils.requireSupportedVersion(version);
            ClassProto k = vars.build();
            // An uninitialized proto aborts with an exception instead of producing metadata.
            if (!k.isInitialized()) {
                throw new com.google.android.gms.internal.measurement.y8_2();
            }
            // writeProto yields two string arrays from the proto and its string table, passed as
            // the two string-array arguments of ClassMetadata.
            Pair pair = MathUtil.writeProto(k, mns);
            String[] string = (String[])pair.first;
            String[] strings = (String[])pair.second;
            data = new ClassMetadata(1, version, null, string, strings, null, null, 0);
            // The returned Result is marked changed if any mapping step changed something or
            // typeCheckerState does not match sj.
            MathUtil.validate(new MetadataCheck(data));
        } return new Result(data, t22 || !typeCheckerState.matches(sj, dict));
    }
}
