// Stand-in for the annotation kotlin.coroutines.jvm.internal.DebugMetadata (a8.e_2).
package a8;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Where a suspend function's state class comes from: class c, file f, the lines l of its
 * suspension points and method m.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
