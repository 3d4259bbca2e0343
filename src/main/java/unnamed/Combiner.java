package unnamed;

/** Linear interpolation between two values. */
public final class Combiner {
    private Combiner() {
    }

    /** The value a fraction of the way from a to b: 0 gives a, 1 gives b, truncated towards zero. */
    public static int interpolate(int a, int b, float fraction) {
        return (int) (a + fraction * (b - a));
    }
}
