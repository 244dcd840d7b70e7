/*
 * A named step linked to a parent step and holding a consumer; subclasses resolve a value from a
 * given object and may throw the reflective access exceptions.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.util.function.Consumer;

public abstract class ReflectiveStep {
    public final String name;
    public final ReflectiveStep parent;
    public final Consumer callback;

    public ReflectiveStep(String name, ReflectiveStep parent, Consumer callback) {
        this.name = name;
        this.parent = parent;
        this.callback = callback;
    }

    public abstract Object resolve(Object fromObject) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
