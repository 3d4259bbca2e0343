package unnamed;

/**
 * Compares raw paths stored as ranges of byte arrays. A path whose mode is a
 * directory mode is treated as if it ended with '/'.
 */
public class RawPathComparator {
    private RawPathComparator() {
    }

    /**
     * Compare two raw path ranges, falling back to their modes when the bytes
     * are equal.
     * @return a negative value if a &lt; b, 0 if a == b, or a positive value if
     * a &gt; b.
     */
    public static int compare(final byte [] raw, int path, int end, int mode,
            final byte [] prevRaw, int prevPath, int prevEnd, int prevMode) {
        int cmp = compareSegments(raw, path, end, mode, prevRaw, prevPath, prevEnd, prevMode);
        if (cmp == 0) {
            return slashForDirMode(mode) - slashForDirMode(prevMode);
        }
        return cmp;
    }

    /**
     * Compare two raw path ranges byte by byte.
     * @return a negative value if a &lt; b, 0 if a == b, or a positive value if
     * a &gt; b.
     */
    private static int compareSegments(final byte[] raw, int a, int end,
            int pMode, final byte[] rprevRaw, int b, int prevEnd, int prevMode) {
        int cmp = 0;
        int aEnd = a;
        int bEnd = b;

        while (cmp == 0 && aEnd < end && bEnd < prevEnd) {
            final int aC = (raw[aEnd++] & 0xff);
            final int aB = (rprevRaw[bEnd++] & 0xff);
            cmp = aC - aB;
        }

        if (cmp == 0) {
            if (aEnd < end) {
                // prev is over, raw has a remainder
                int aC = raw[aEnd] & 0xff;
                final int aB = slashForDirMode(prevMode);
                cmp = aC - aB;
            } else if (bEnd < prevEnd) {
                // raw is over, prev has a remainder
                int aC = slashForDirMode(pMode);
                int aB = rprevRaw[bEnd] & 0xff;
                cmp = aC - aB;
            }
        }
        return cmp;
    }

    /**
     * Compare two raw path ranges, the first one taken as a directory.
     * @return a negative value if a &lt; b, 0 if a == b, or a positive value if
     * a &gt; b.
     */
    public static int compareDefaultMode(final byte[] cIn, int a, int end,
            final byte[] bIn, int b, int bLen, int bMode) {
        return compareSegments(cIn, a, end, 16384, bIn, b, bLen, bMode);
    }

    /**
     * Removes all trailing separator characters from the end of the given path
     * @param path A path
     * @return The path with removed trailing separators
     */
    public static String trimTrailingSlashes(String path) {
        if (path == null || path.isEmpty()) {
            return path;
        }

        int end = path.length();

        if(path.charAt(path.length() - 1) != '/') {
            return path;
        }

        end--;

        while(end > 0 && path.charAt(end - 1) == '/') {
            end--;
        }

        return path.substring(0, end);
    }

    private static int slashForDirMode(final int pMode) {
        return 16384 == (pMode & 0xf000) ? '/' : 0;
    }



}
