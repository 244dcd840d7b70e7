/*
 * Builds three method prototypes and three sets of interned method names from one TypeStore. Each
 * prototype takes a single Object-array parameter and differs only in its result: an object, void
 * or boolean. The name sets split the names into three groups: those starting with get or
 * compareAndExchange, the plain set variants, and compareAndSet with its weak variants. All six
 * fields are filled once in the constructor, and the store is kept for later interning.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.Node2;
import analysis.types.MethodType;
import analysis.types.TypeStore;
import java.util.IdentityHashMap;
import java.util.Set;

public final class AccessModeSets {
    public final Set compareAndSetModes;
    public final TypeStore classFile;
    public final MethodType accessType;
    public final MethodType compareType;
    public final Set getModes;
    public final MethodType setType;
    public final Set setModes;

    public AccessModeSets(TypeStore typeStore) {
        this.classFile = typeStore;
        ClassType classType = typeStore.objectType;
        // Each prototype gets its own one-element parameter array, and every one of them holds the
        // object-array type, so no two prototypes share an array instance.
        ClassType[] classTypeArr = new ClassType[1];
        ClassType[] classTypeArr2 = new ClassType[1];
        ClassType[] classTypeArr3 = new ClassType[1];
        ClassType classType2 = typeStore.objectArrayType;
        classTypeArr3[0] = classType2;
        classTypeArr2[0] = classType2;
        this.accessType = typeStore.createProto(classType, classTypeArr3);
        ClassType classType3 = typeStore.voidType;
        classTypeArr[0] = classType2;
        this.setType = typeStore.createProto(classType3, classTypeArr2);
        this.compareType = typeStore.createProto(typeStore.booleanType, classTypeArr);
        this.getModes = resolveAccessModes("compareAndExchange", "compareAndExchangeAcquire", "compareAndExchangeRelease", "get", "getAcquire", "getAndAdd", "getAndAddAcquire", "getAndAddRelease", "getAndBitwiseAnd", "getAndBitwiseAndAcquire", "getAndBitwiseAndRelease", "getAndBitwiseOr", "getAndBitwiseOrAcquire", "getAndBitwiseOrRelease", "getAndBitwiseXor", "getAndBitwiseXorAcquire", "getAndBitwiseXorRelease", "getAndSet", "getAndSetAcquire", "getAndSetRelease", "getOpaque", "getVolatile");
        this.setModes = resolveAccessModes("set", "setOpaque", "setRelease", "setVolatile");
        this.compareAndSetModes = resolveAccessModes("compareAndSet", "weakCompareAndSet", "weakCompareAndSetAcquire", "weakCompareAndSetPlain", "weakCompareAndSetRelease");
    }

    // Identity-based set of the interned method names.
    public final Set resolveAccessModes(String... strArr) {
        // Membership is by reference, so a lookup matches only the exact node instances that
        // createString returned here, not an equal but distinct node.
        IdentityHashMap identityHashMap = new IdentityHashMap();
        for (String str : strArr) {
            Node2 internedString = this.classFile.createString(str);
            identityHashMap.put(internedString, internedString);
        }
        // The returned key set is a live view of this local map, and nothing else holds a
        // reference to the map.
        return identityHashMap.keySet();
    }
}
