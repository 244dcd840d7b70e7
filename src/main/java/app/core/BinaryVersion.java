/*
 * Holds a version as an int array and splits it into major, minor and patch plus a list of further
 * parts. The constructor fills major, minor and patch from the first three slots, using -1 for any
 * slot the array lacks, and copies the parts from index 3 onward into extras. Equality and hashing
 * use those four fields and the runtime class, while toString prints the raw array up to its first
 * -1.
 */
package app.core;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

/**
 * A version made of numbers: major, minor and patch, followed by any further parts.
 */
public abstract class BinaryVersion {
    public final int[] numbers;
    public final List<Integer> extras;

    public final int major;
    public final int minor;
    public final int patch;

    public BinaryVersion(int... numbers) {
        Checks.checkNotNullParameter(numbers, "numbers");
        this.numbers = numbers;

        Integer i = CollectionUtils.getOrNull(numbers, 0);
        this.major = (i == null) ? -1 : i;
        Integer i2 = CollectionUtils.getOrNull(numbers, 1);
        this.minor = (i2 == null) ? -1 : i2;
        Integer i3 = CollectionUtils.getOrNull(numbers, 2);
        this.patch = (i3 == null) ? -1 : i3;
        // Only arrays longer than three get an extras list, and more than 1024 parts is rejected
        // before the copy is made.
        if (numbers.length > 3) {
            if (numbers.length > 1024) {
                throw new IllegalArgumentException(CollectionUtil.newBuilder("BinaryVersion with length more than 1024 are not supported. Provided length ")
                        .append(numbers.length).append('.').toString());
            }
            this.extras = IterableUtils.toList(new SubSequence(new ArraySequence(numbers), 3, numbers.length));
        } else {
            this.extras = EmptyList.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean b;
        // The exact same runtime class is required, so two different subclasses with equal numbers
        // are not equal.
        if (o != null && Checks.areEqual(getClass(), o.getClass())) {
            BinaryVersion binaryVersion = (BinaryVersion) o;
            b = this.major == binaryVersion.major && this.minor == binaryVersion.minor && this.patch == binaryVersion.patch && Checks.areEqual(this.extras, binaryVersion.extras);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        int major = this.major;
        // n2 reduces to major*32 + minor. For 1.2.3, n2 = 34, n3 = 34*32 + 3 = 1091, and the
        // result is extras.hashCode() + 1091*32.
        int n2 = major * 31 + this.minor + major;
        int n3 = n2 * 31 + this.patch + n2;
        return this.extras.hashCode() + n3 * 31 + n3;
    }

    @Override
    public final String toString() {
        int[] array = this.numbers;
        ArrayList list = new ArrayList();
        int length = array.length;
        for (int i = 0; i < length; i++) {
            int element = array[i];
            // -1 marks the end of the known parts
            if (element == -1) {
                break;
            }
            list.add(element);
        }

        // Parts after the first -1 are dropped, so {1, -1, 5} prints "1", and an empty array or a
        // leading -1 gives "unknown".
        return list.isEmpty() ? "unknown" : IterableUtils.joinToString(list, ".", null, null, null, 62);
    }
}
