/*
 * Turns descriptor strings into the type store's method, prototype and type references. Strings
 * are interned through concurrent caches, so each distinct string is created in the store once per
 * resolver. Type descriptors pass through the mapper before they are interned.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.MethodType;
import analysis.types.MethodRef;
import analysis.types.Node2;
import analysis.types.ResolveContext;
import analysis.types.TypeList;
import analysis.types.TypeStore;
import java.util.concurrent.ConcurrentHashMap;

public final class DescriptorResolver {
    public final ResolveContext context;
    public final DescriptorMapper mapper;
    /**
     * Caches one InternalName per name for resolveName; typeCache caches the store's interned
     * strings.
     */
    public final ConcurrentHashMap<String, InternalName> nameCache = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Node2> typeCache;
    public boolean loaded;

    public DescriptorResolver(ResolveContext context) {
        // this map is created and not kept
        new ConcurrentHashMap<>();
        this.typeCache = new ConcurrentHashMap<>();
        this.loaded = false;
        this.context = context;
        this.mapper = DescriptorMapper.create(context);
    }

    public final MethodRef findMethodRef(ClassType cls, String name, String desc) {
        MethodType methodType = this.toMethodType(desc);
        return this.context.types.createMethod(cls, methodType, this.internName(name));
    }

    /**
     * The shorty key keeps each one-character descriptor and turns every longer one, arrays
     * included, into L. For example, return V with parameters I, [J and Ljava/lang/String; gives
     * VILL.
     */
    public final MethodType toMethodType(String sig) {
        String ret = NameUtils.returnDescriptor(sig);
        String[] params = NameUtils.parameterDescriptors(sig);
        StringBuilder keyBuilder = new StringBuilder();
        String keyRet = ret.length() == 1 ? ret : "L";
        keyBuilder.append(keyRet);
        for (String p : params) {
            String keyPart = p.length() == 1 ? p : "L";
            keyBuilder.append(keyPart);
        }
        String canonicalKey = keyBuilder.toString();
        TypeStore types = this.context.types;
        ClassType retType = this.toTypeRef(ret);
        TypeList paramTypes;
        if (params.length == 0) {
            paramTypes = TypeList.EMPTY;
        } else {
            ClassType[] paramArray = new ClassType[params.length];
            for (int i = 0; i < params.length; i++) {
                paramArray[i] = this.toTypeRef(params[i]);
            }
            paramTypes = new TypeList(paramArray);
        }
        return types.createProtoWithShorty(this.internName(canonicalKey), retType, paramTypes);
    }

    public final Node2 internName(String name) {
        // computeIfAbsent creates each string in the store at most once per key, even under
        // concurrent calls.
        return this.typeCache.computeIfAbsent(name, this.context.types::createString);
    }

    public final ClassType toTypeRef(String desc) {
        // The mapped descriptor, not the original one, is both the cache key and the type name.
        String mapped = this.mapper.map(desc);
        return this.context.types.createType(this.internName(mapped));
    }

    public final ClassType resolveName(String name) {
        InternalName nr = this.nameCache.computeIfAbsent(name, InternalName::new);
        return this.toTypeRef(nr.descriptor());
    }
}
