/*
 * Converts primitive and object arrays into new ArrayLists of boxed values, and builds lists of a
 * given length that are either all null or a prefix of an array. Each whole-array converter treats
 * a null array as empty and returns a new empty mutable list instead of throwing. The two
 * length-driven helpers take the length as given and never check the array. The private
 * constructor keeps this static holder from being instantiated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayToList {
    private ArrayToList() {
    }

    /**
     * Returns exactly size null entries, so a caller can set() any position without add(); size 3
     * gives [null, null, null]. A negative size throws from the ArrayList constructor.
     */
    public static <T> List<T> nullList(int size) {
        final List<T> list = new ArrayList<T>(size);
        for (int i = 0; i < size; i++) {
            list.add(null);
        }
        return list;
    }

    /**
     * The capacity is preset to the array length, so the list never regrows while each element is
     * boxed in order; the other primitive converters follow the same pattern.
     */
    public static List<Boolean> booleansToList(boolean[] array) {
        if (array == null) {
            return new ArrayList<Boolean>();
        }
        final ArrayList<Boolean> list = new ArrayList<Boolean>(array.length);
        for (final boolean x : array) {
            list.add(x);
        }
        return list;
    }

    public static List<Float> floatsToList(float[] array) {
        if (array == null) {
            return new ArrayList<Float>();
        }
        final ArrayList<Float> list = new ArrayList<Float>(array.length);
        for (final float x : array) {
            list.add(x);
        }
        return list;
    }

    public static List<Short> shortsToList(short[] array) {
        if (array == null) {
            return new ArrayList<Short>();
        }
        final ArrayList<Short> list = new ArrayList<Short>(array.length);
        for (final short x : array) {
            list.add(x);
        }
        return list;
    }

    public static List<Byte> bytesToList(byte[] array) {
        if (array == null) {
            return new ArrayList<Byte>();
        }
        final ArrayList<Byte> list = new ArrayList<Byte>(array.length);
        for (final byte x : array) {
            list.add(x);
        }
        return list;
    }

    public static List<Integer> intsToList(int[] array) {
        if (array == null) {
            return new ArrayList<Integer>();
        }
        final ArrayList<Integer> list = new ArrayList<Integer>(array.length);
        for (final int x : array) {
            list.add(x);
        }
        return list;
    }

    /**
     * Copies the first length elements, so length 2 on {a, b, c} gives [a, b]. With length 0 the
     * array is never read, and a length larger than the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static <T> List<T> prefixToList(int length, T[] array) {
        final List<T> list = new ArrayList<T>(length);
        for (int i = 0; i < length; i++) {
            list.add(array[i]);
        }
        return list;
    }

    public static List<Character> charsToList(char[] array) {
        if (array == null) {
            return new ArrayList<Character>();
        }
        final ArrayList<Character> list = new ArrayList<Character>(array.length);
        for (final char x : array) {
            list.add(x);
        }
        return list;
    }

    public static List<Double> doublesToList(double[] array) {
        if (array == null) {
            return new ArrayList<Double>();
        }
        final ArrayList<Double> list = new ArrayList<Double>(array.length);
        for (final double x : array) {
            list.add(x);
        }
        return list;
    }

    public static List<Long> longsToList(long[] array) {
        if (array == null) {
            return new ArrayList<Long>();
        }
        final ArrayList<Long> list = new ArrayList<Long>(array.length);
        for (final long x : array) {
            list.add(x);
        }
        return list;
    }

    /**
     * Copies references only, so the list and the array share the same element objects.
     */
    public static <T> List<T> arrayToList(T[] array) {
        if (array == null) {
            return new ArrayList<T>();
        }
        final ArrayList<T> list = new ArrayList<T>(array.length);
        for (final T x : array) {
            list.add(x);
        }
        return list;
    }
}
