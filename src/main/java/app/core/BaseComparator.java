package app.core;

import analysis.types.ClassType;
import java.util.Comparator;
import java.util.function.ToIntFunction;

/**
 * Orders class types; it keeps the codec it was made for and the function giving each class its
 * primary key, and subclasses decide how two classes compare.
 */
public abstract class BaseComparator implements Comparator<ClassType> {
    public final Codec codec;
    public final ToIntFunction keyer;

    public BaseComparator(Codec codec, ToIntFunction keyer) {
        this.codec = codec;
        this.keyer = keyer;
    }

    @Override
    public abstract int compare(ClassType x, ClassType y);
}
