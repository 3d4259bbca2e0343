/*
 * Compiles a small path syntax into a compact byte array and back. parse turns the text into a
 * leading segment count followed by one (type, value) byte pair per segment; writePath copies
 * those bytes into an ASM ByteVector; toString, getType, getLength and getIndex read the pairs
 * back by position. Instances only wrap an array and a start offset.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import org.objectweb.asm.ByteVector;

public final class PathExpression {
    public static final int TYPE_ARRAY    = 0;
    public static final int TYPE_DOT      = 1;
    public static final int TYPE_WILDCARD = 2;
    public static final int TYPE_INDEX    = 3;

    /**
     * Layout from offset: one count byte, then count pairs; for example "[0;." becomes count 3
     * followed by the pairs 0,0 then 3,0 then 1,0.
     */
    private final byte[] data;
    private final int offset;

    public PathExpression(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }

    public static PathExpression parse(String expr) {
        // Null or empty text gives null, which writePath encodes as a single zero count byte.
        if (expr == null || expr.length() == 0) {
            return null;
        } else {
            int len = expr.length();
            ByteArrayOutputStream bv = new ByteArrayOutputStream(len);
            bv.write(0); // stand for length. lengthOffset=0
            for (int i = 0; i < len; ) {
                char c = expr.charAt(i++);
                if (c == '[') {
                    bv.write(TYPE_ARRAY);
                    bv.write(0);
                } else if (c == '.') {
                    bv.write(TYPE_DOT);
                    bv.write(0);
                } else if (c == '*') {
                    bv.write(TYPE_WILDCARD);
                    bv.write(0);
                } else if (c >= '0' && c <= '9') {
                    // Digits are read until ';' or the end of the text, so "12;" and a trailing
                    // "12" both give index 12; any other character after a digit throws.
                    int index = c - '0';
                    while (i < len) {
                        c = expr.charAt(i++);
                        if (c >= '0' && c <= '9') {
                            index *= 10;
                            index += c - '0';
                        } else if (c == ';') {
                            break;
                        } else {
                            throw new IllegalArgumentException();
                        }
                    }
                    bv.write(TYPE_INDEX);
                    bv.write(index);
                } else {
                    throw new IllegalArgumentException();
                }
            }
            byte[] data = bv.toByteArray();
            // With one count byte plus two bytes per segment the array length is 2n+1, so integer
            // division by 2 yields n.
            data[0] = (byte) (data.length / 2);
            return new PathExpression(data, 0);
        }
    }

    public static void writePath(PathExpression pe, ByteVector bv) {
        if (pe == null) {
            bv.putByte(0);
        } else {
            byte[] data = pe.data;
            int offset = pe.offset;
            // Copies the count byte plus count*2 pair bytes, the same span parse produced.
            bv.putByteArray(data, offset, data[offset] * 2 + 1);
        }
    }

    @Override
    public String toString() {
        int len = getLength();
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = 0; i < len; i++) {
            switch (getType(i)) {
                case TYPE_ARRAY:
                    sb.append('[');
                    break;
                case TYPE_DOT:
                    sb.append('.');
                    break;
                case TYPE_WILDCARD:
                    sb.append('*');
                    break;
                case TYPE_INDEX:
                    // Index segments are printed followed by ';', so parsing this string gives the
                    // same bytes.
                    sb.append(getIndex(i));
                    sb.append(';');
                    break;
                default:
                    throw new AssertionError();
            }
        }
        return sb.toString();
    }

    public int getType(int index) {
        // length(data[offset]) requires one byte, then (type, value) pairs.
        return data[offset + 1 + 2 * index];
    }

    public int getLength() {
        return data[offset];
    }

    public int getIndex(int index) {
        return data[offset + 1 + 2 * index + 1];
    }

}
