package unnamed;

public class SortedIntSet {

    private int[] values = new int[64];

    private int size;

    // Add integer, maintaining sorted order. Returns false if value is already present.
    public boolean add(int value) {
        if (size == 0) {
            values[0] = value;
            size = 1;
            return true;
        }
        // Use binary search to find index.
        int index = -1;
        int small = 0;
        int large = size;
        int i = (small + large) >>> 1;
        while (true) {
            if (value < values[i]) {
                large = i;
                i = (small + large) >>> 1;
                if (small < large) {
                    continue;
                } else {
                    index = small;
                    break;
                }
            } else if (value > values[i]) {
                small = i + 1;
                i = (small + large) >>> 1;
                if (small < large) {
                    continue;
                } else {
                    index = small;
                    break;
                }
            } else {
                // Already in array.
                return false;
            }
        }

        // Insert at index. Expand the internal array as needed.
        if (size == values.length) {
            int[] grow = new int[values.length * 2];
            System.arraycopy(values, 0, grow, 0, size);
            values = grow;
        }
        // Shifting right to be inserted.
        if (index < size) {
            System.arraycopy(values, index, values, index + 1, size - index);
        }
        values[index] = value;
        size += 1;

        return true;
    }

}
