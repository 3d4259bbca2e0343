/*
 * Maps raw Unix-style mode bits to a small set of mode instances (tree, symlink, regular file,
 * executable file, gitlink, missing). Each instance has its own matches test, and each precomputes
 * its mode as octal ASCII bytes. fromBits picks a constant by masking the type bits with S_IFMT.
 * Bits it does not recognize get a fresh instance that matches only those exact bits and reports
 * object type -1. The constructor builds the octal form once, so writeTo and copyOctalTo only copy
 * bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class FileMode {

    /**
     * S_IFMT masks out the file-type bits; the four constants below are the type values compared
     * after that mask.
     */
    public static final int S_IFMT = 0170000;
    public static final int S_IFLNK = 0120000;
    public static final int S_IFDIR = 0040000;
    public static final int S_IFREG = 0100000;
    public static final int S_IFGITLINK = 0160000;

    public static final FileMode TREE = new FileMode(S_IFDIR, 2) {

        @Override
        public boolean matches(int mode) {
            return (mode & S_IFMT) == S_IFDIR;
        }
    };

    public static final FileMode SYMLINK = new FileMode(S_IFLNK, 3) {
        @Override
        public boolean matches(int mode) {
            return (mode & S_IFMT) == S_IFLNK;
        }
    };

    /**
     * The stored bits 0100644 are what gets written, but matches accepts any regular-file mode
     * with no execute bit set, e.g. 0100600.
     */
    public static final FileMode REGULAR_FILE = new FileMode(0100644, 3) {
        @Override
        public boolean matches(int mode) {
            // 0111: any of the owner, group or other execute bits
            return (mode & S_IFMT) == S_IFREG
                    && (mode & 0111) == 0;
        }
    };

    public static final FileMode EXECUTABLE_FILE = new FileMode(0100755, 3) {
        @Override
        public boolean matches(int mode) {
            return (mode & S_IFMT) == S_IFREG
                    && (mode & 0111) != 0;
        }
    };

    public static final FileMode GITLINK = new FileMode(S_IFGITLINK, 1) {
        @Override
        public boolean matches(int mode) {
            return (mode & S_IFMT) == S_IFGITLINK;
        }
    };

    public static final int NO_TYPE = 0;

    public static final FileMode MISSING = new FileMode(NO_TYPE, -1) {

        @Override
        public boolean matches(int mode) {
            return mode == 0;
        }
    };

    /**
     * @return the file mode matching the given raw mode bits.
     */
    public static final FileMode fromBits(final int mode) {
        // Example: 0100755 & 0170000 gives 0100000, and 0755 & 0111 gives 0111, which is non-zero,
        // so EXECUTABLE_FILE is returned.
        switch (mode & S_IFMT) {
            case 0:
                // Type bits of zero with other bits set, e.g. 0644, break out to the generic
                // instance instead of returning MISSING.
                if (mode == 0)
                    return MISSING;
                break;
            case S_IFDIR:
                return TREE;

            case S_IFREG:
                if ((mode & 0111) != 0)
                    return EXECUTABLE_FILE;
                return REGULAR_FILE;

            case S_IFLNK:
                return SYMLINK;

            case S_IFGITLINK:
                return GITLINK;
        }

        // A new instance is created on every call with unrecognized bits; its matches compares the
        // full bits for equality.
        return new FileMode(mode, -1) {

            @Override
            public boolean matches(int otherMode) {
                return mode == otherMode;
            }
        };
    }

    private final int bits;

    private final byte[] octalBytes;

    private final int objectType;

    private FileMode(final int mode, final int otype) {
        bits = mode;
        objectType = otype;

        if (mode != 0) {
            byte[] tmp = new byte[10];
            int n = tmp.length;
            int m = mode;

            while (m != 0) {
                // Digits are filled from the right, least significant first; for 0100644 this
                // yields "100644" with no leading zero.
                tmp[--n] = (byte) ('0' + (m & 07));
                m >>= 3;
            }

            octalBytes = new byte[tmp.length - n];
            for (int i = 0; i < octalBytes.length; i++)
                octalBytes[i] = tmp[n + i];
        } else
            octalBytes = new byte[]{'0'};
    }

    /**
     * @param mode raw mode bits to test.
     * @return true if <code>mode</code> matches this file mode.
     */
    public abstract boolean matches(int mode);

    public void writeTo(final OutputStream os) throws IOException {
        os.write(octalBytes);
    }

    /**
     * @return the object type for this file mode; {@link #MISSING} and modes
     * created from unknown bits return -1.
     */
    public int getObjectType() {
        return objectType;
    }

    /**
     * @return a simple integer representing the mode bits used by this class.
     */
    public int getBits() {
        return bits;
    }

    @Override
    public String toString() {
        return Integer.toOctalString(getBits());
    }

    public int getOctalLength() {
        return octalBytes.length;
    }

    /**
     * The caller must provide getOctalLength() free bytes in buf starting at p.
     */
    public void copyOctalTo(byte[] buf, int p) {
        System.arraycopy(octalBytes, 0, buf, p, octalBytes.length);
    }
}
