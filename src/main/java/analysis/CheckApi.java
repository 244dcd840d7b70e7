package analysis;

import analysis.types.MethodRef;

/**
 * Tells which called members are appends to a string builder and which give the built string.
 */
public interface CheckApi {
    boolean isAppendMethod(MethodRef m);

    boolean isToStringMethod(MethodRef m);
}
