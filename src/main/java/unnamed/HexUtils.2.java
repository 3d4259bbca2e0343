package unnamed;

import java.io.UnsupportedEncodingException;

public final class HexUtils {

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
        // Masking with 0xFF keeps negative bytes in 0..255, so (byte) -1 gives "ff".
        int tmp = val & 0xFF;
        bytes[index++] = HEX_DIGITS[tmp >>> 4 & 0xF];
        bytes[index] = HEX_DIGITS[tmp & 0xF];

        try {
            String str = new String(bytes, "ASCII");
            StringBuilder sb = new StringBuilder();
            // This only pads; output is never shorter than two digits. For 0x0a, minDigits 4 gives
            // "000a", and 2 or less adds nothing.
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
