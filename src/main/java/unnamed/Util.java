package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Array helpers of the module-node fragments (ASM's own helper is package-private). */
public final class Util {

    private Util() {
    }

    /** A mutable list of the array's items; an absent array gives an empty list. */
    public static <T> List<T> arrayToList(final T[] array) {
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }
}
