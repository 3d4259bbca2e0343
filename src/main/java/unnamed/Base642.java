/*
 * Encodes bytes to standard Base64 text with '=' padding and decodes such text back. Encoding
 * walks the input in 3-byte groups, each turned by encodeBlock into four alphabet characters, with
 * a padded final group for 1 or 2 leftover bytes. Decoding maps each character through
 * DECODE_TABLE, skips whitespace, collects four significant characters at a time and lets
 * decodeQuad turn them into one to three bytes, stopping after the first padded group. Characters
 * whose table entry is invalid raise IllegalArgumentException.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Arrays;
import org.eclipse.jgit.internal.JGitText;

public class Base642 {

    private static final byte PAD_BYTE = '=';
    /**
     * Marker values stored in DECODE_TABLE; all are negative so they never clash with alphabet
     * indexes 0..63, and decodeRange relies on their order INVALID_BYTE < WHITE_SPACE < EQ_MARK.
     */
    private static final byte WHITE_SPACE = -2;
    private static final byte EQ_MARK = -1;
    private static final byte INVALID_BYTE = -3;

    private static final byte[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            .getBytes(StandardCharsets.UTF_8);

    /**
     * Indexed by 7-bit character code and filled in the static block below.
     */
    private static final byte[] DECODE_TABLE = new byte[128];

    static {
        // Every entry starts invalid; then each alphabet character gets its index, '=' the pad
        // marker, and tab, newline, carriage return and space the whitespace marker.
        Arrays.fill(DECODE_TABLE, INVALID_BYTE);
        for (int i = 0; i < ALPHABET.length; i++)
            DECODE_TABLE[ALPHABET[i]] = (byte) i;
        DECODE_TABLE[PAD_BYTE] = EQ_MARK;
        DECODE_TABLE['\t'] = WHITE_SPACE;
        DECODE_TABLE['\n'] = WHITE_SPACE;
        DECODE_TABLE['\r'] = WHITE_SPACE;
        DECODE_TABLE[' '] = WHITE_SPACE;
    }

    private Base642() {
    }

    public static String encode(byte[] bin) {
        return encodeRange(bin, 0, bin.length);
    }

    public static byte[] decodeString(String in) {
        // Any non-ASCII byte of the UTF-8 form is later masked to 7 bits by decodeRange.
        byte[] b = in.getBytes(StandardCharsets.UTF_8);
        return decodeRange(b, 0, b.length);
    }

    public static String encodeRange(final byte[] src, final int p, final int len) {
        // Capacity is an upper bound: for len 4 it is 4*4/3 + 4 = 9 while only 8 characters are
        // written, so the String is built from the first e bytes only.
        final byte[] dst = new byte[len * 4 / 3 + ((len % 3) > 0 ? 4 : 0)];
        int d = 0;
        int e = 0;
        // Full groups run while d < len - 2; for len 5 the loop encodes bytes 0..2 and stops at d
        // = 3, leaving 2 bytes for the padded block.
        final int len2 = len - 2;

        for (; d < len2; d += 3, e += 4)
            encodeBlock(src, d + p, 3, dst, e);

        if (d < len) {
            encodeBlock(src, d + p, len - d, dst, e);
            e += 4;
        }

        return new String(dst, 0, e, StandardCharsets.UTF_8);
    }

    /**
     * Decodes one four-character group at ip. A '=' in third place yields one byte from the first
     * two characters; a '=' in fourth place yields two bytes from 18 bits; otherwise all 24 bits
     * give three bytes. Returns how many bytes were written to obuf at op.
     */
    private static int decodeQuad(final byte[] ibuf, final int ip, final byte[] obuf, final int op) {
        if (ibuf[ip + 2] == PAD_BYTE) {
            final int k = (DECODE_TABLE[ibuf[ip]] & 0xff) << 18 | (DECODE_TABLE[ibuf[ip + 1]] & 0xff) << 12;
            obuf[op] = (byte) (k >>> 16);
            return 1;
        }
        if (ibuf[ip + 3] == PAD_BYTE) {
            final int k = (DECODE_TABLE[ibuf[ip]] & 0xff) << 18
                    | (DECODE_TABLE[ibuf[ip + 1]] & 0xff) << 12
                    | (DECODE_TABLE[ibuf[ip + 2]] & 0xff) << 6;
            obuf[op] = (byte) (k >>> 16);
            obuf[op + 1] = (byte) (k >>> 8);
            return 2;
        }
        final int k = (DECODE_TABLE[ibuf[ip]] & 0xff) << 18
                | (DECODE_TABLE[ibuf[ip + 1]] & 0xff) << 12
                | (DECODE_TABLE[ibuf[ip + 2]] & 0xff) << 6
                | DECODE_TABLE[ibuf[ip + 3]] & 0xff;
        obuf[op] = (byte) (k >> 16);
        obuf[op + 1] = (byte) (k >> 8);
        obuf[op + 2] = (byte) k;
        return 3;
    }

    public static byte[] decodeRange(final byte[] in, final int p, final int len) {
        // Three bytes per four characters is the most possible, so whitespace or padding only
        // leaves the array too long; it is trimmed at the end.
        byte[] buf = new byte[len * 3 / 4];
        final byte[] b4 = new byte[4];
        int j = 0;
        int outBuffPosn = 0;
        for (int i = p; i < p + len; i++) {
            final byte sbiCrop = (byte) (in[i] & 0x7f); // Only the low seven bits
            // Masking keeps the index within the 128 table entries for any input byte.
            final byte sbiDecode = DECODE_TABLE[sbiCrop];
            if (sbiDecode >= WHITE_SPACE) { // Whitespace, or equals sign, or
                // better
                if (sbiDecode >= EQ_MARK) { // Equals sign or better
                    // Pad characters are collected like alphabet characters because decodeQuad
                    // detects them by value; whitespace never reaches here.
                    b4[j++] = sbiCrop;
                    if (j > 3) {
                        outBuffPosn += decodeQuad(b4, 0, buf, outBuffPosn);
                        // A group ending in padding is the last one: any input after it is
                        // ignored.
                        if (sbiCrop == PAD_BYTE) {
                            break;
                        }
                        j = 0;
                    }
                }
            } else {
                // The message gets the position i and the byte as an unsigned value 0..255.
                throw new IllegalArgumentException(MessageFormat.format(
                        StringTable.getInstance().invalidBase64CharMessage,
                        Integer.valueOf(i),
                        Integer.valueOf(0xff & in[i])));
            }
        }

        final byte[] out;
        // For TWE= the buffer holds 3 bytes but decodeQuad wrote 2, so a 2-byte copy is returned.
        if (buf.length == outBuffPosn) {
            out = buf;
        } else {
            out = new byte[outBuffPosn];
            System.arraycopy(buf, 0, out, 0, outBuffPosn);
        }
        return out;
    }

    /**
     * Packs len bytes from raw at rp into the top of a 24-bit value and writes four characters to
     * enc at ep. The shift pair (b << 24) >>> n treats each signed byte as 0..255 and places it:
     * M, a, n (0x4D, 0x61, 0x6E) give 0x4D616E, split into 6-bit groups 19, 22, 5, 46, which is
     * TWFu.
     */
    private static void encodeBlock(final byte[] raw, final int rp, final int len, final byte[] enc, final int ep) {
        int raw0;
        switch (len) {
            case 3:
                raw0 = 0;
                raw0 |= (raw[rp + 2] << 24) >>> 24;
                raw0 |= (raw[rp + 1] << 24) >>> 16;
                raw0 |= (raw[rp] << 24) >>> 8;
                enc[ep] = ALPHABET[raw0 >>> 18];
                enc[ep + 1] = ALPHABET[((raw0 >>> 12) & 0x3f)];
                enc[ep + 2] = ALPHABET[((raw0 >>> 6) & 0x3f)];
                enc[ep + 3] = ALPHABET[(raw0 & 0x3f)];
                break;

            // Two bytes fill 16 bits: three characters carry them and the fourth is '='.
            case 2:
                raw0 = 0;
                raw0 |= (raw[rp + 1] << 24) >>> 16;
                raw0 |= (raw[rp] << 24) >>> 8;
                enc[ep] = ALPHABET[raw0 >>> 18];
                enc[ep + 1] = ALPHABET[((raw0 >>> 12) & 0x3f)];
                enc[ep + 2] = ALPHABET[((raw0 >>> 6) & 0x3f)];
                enc[ep + 3] = PAD_BYTE;
                break;

            // One byte fills 8 bits: two characters carry it, followed by two '='.
            case 1:
                raw0 = 0;
                raw0 |= (raw[rp] << 24) >>> 8;
                enc[ep] = ALPHABET[raw0 >>> 18];
                enc[ep + 1] = ALPHABET[((raw0 >>> 12) & 0x3f)];
                enc[ep + 2] = PAD_BYTE;
                enc[ep + 3] = PAD_BYTE;
                break;
        }
    }

}
