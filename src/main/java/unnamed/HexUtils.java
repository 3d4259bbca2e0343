/*
 * Converts between bytes and lowercase hex text. hexToBytes parses digit pairs, bytesToHex emits
 * two HEX_CHARS digits per byte, and toHex formats one byte from HEX_DIGITS, left-padding it with
 * zeros up to a minimum width.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;

public final class HexUtils {

    private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }

    public static byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Character.digit returns -1 for any non-hex character and accepts both upper and
            // lower case digits.
            int hi = Character.digit(hex.charAt(i), 16);
            int lo = Character.digit(hex.charAt(i + 1), 16);
            if (hi == -1 || lo == -1) {
                throw new IllegalArgumentException(MessageFormat.format(StringTable.getInstance().invalidHexFormat, hex));
            }
            // The high digit shifts into the top nibble: "a7" gives (10 << 4) | 7 = 167, which is
            // stored as the byte -89.
            data[i / 2] = (byte) ((hi << 4) | lo);
        }
        return data;
    }

    public static String bytesToHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so both table indexes
            // stay within 0..15.
            int value = bytes[i] & 0xFF;
            out[i * 2] = HEX_CHARS[value >>> 4];
            out[i * 2 + 1] = HEX_CHARS[value & 0x0F];
        }
        return new String(out);
    }


    public static final byte[] HEX_DIGITS = {
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f',
    };

    public static String toHex(byte val, int minDigits) {
        byte[] bytes = new byte[2];
        int index = 0;
        int tmp = val & 0xFF;
        bytes[index++] = HEX_DIGITS[tmp >>> 4 & 0xF];
        bytes[index] = HEX_DIGITS[tmp & 0xF];

        try {
            String str = new String(bytes, "ASCII");
            StringBuilder sb = new StringBuilder();
            // str always holds two characters, so padding only happens when minDigits exceeds 2;
            // for example, 0x0A with minDigits 4 yields "000a".
            if (str.length() < minDigits) {
                int repeat = minDigits - str.length();

                while (repeat > 0) {
                    sb.append('0');
                    --repeat;
                }
            }

            return sb.append(str).toString();
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
