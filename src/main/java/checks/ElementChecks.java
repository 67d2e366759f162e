/*
 * Walks the first length slots of the array and throws a NullPointerException naming the first
 * null index; otherwise it returns the same array unchanged.
 */
package checks;

/**
 * Guava's ObjectArrays.checkElementsNotNull under an invented name.
 */
public final class ElementChecks {
    private ElementChecks() {
    }

    public static Object[] checkNotNull(Object[] array, int length) {
        for (int index = 0; index < length; index++) {
            if (array[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }
        return array;
    }
}
