// Stand-in for Guava's ObjectArrays.checkElementsNotNull under a renamed name.
package checks;

public final class Require {
    private Require() {
    }

    /** Throws NullPointerException naming the index of the first null among the first length items. */
    public static Object[] elementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
