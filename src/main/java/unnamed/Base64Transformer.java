/*
 * Turns a string into Base64 text and back. encode takes the string's bytes in the charset named
 * by StringCodec.codec, passes them through ByteCipher.apply via transform, then Base64-encodes
 * them with flags 0. decode reverses these steps with Base64.decode, restore (ByteCipher.invert)
 * and the same charset. Every method times itself with System.currentTimeMillis and prints the
 * elapsed milliseconds only when they exceed a fixed large constant.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Encodes strings with {@link ByteCipher} and Base64, and decodes them back.
 */
public class Base64Transformer {

    public static String encode(final String text) {
        final long start = System.currentTimeMillis();
        String result = null;
        try {
            // Flag 0 is Base64.DEFAULT, so long output contains line breaks. A null text throws
            // NullPointerException here, since only the unsupported-charset case is caught.
            result = Base64.encodeToString(transform(text.getBytes(StringCodec.codec(""))), 0);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059708945L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708945L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String decode(final String text) {
        final long start = System.currentTimeMillis();
        try {
            // Base64.decode with flag 0 throws IllegalArgumentException on malformed input, and
            // this method does not catch it. Only an unsupported charset leads to a null result.
            final String result = new String(restore(Base64.decode(text, 0)), StringCodec.codec(""));
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059708945L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059708945L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
    }

    public static byte[] transform(final byte[] data) {
        final long start = System.currentTimeMillis();
        // The argument 1 is handed to ByteCipher.apply unchanged, and the array it returns is
        // passed back as is.
        final byte[] result = ByteCipher.apply(data, 1);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708945L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static byte[] restore(final byte[] data) {
        final long start = System.currentTimeMillis();
        final byte[] result = ByteCipher.invert(data);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708945L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static void printDecoded(final String[] args) {
        final long start = System.currentTimeMillis();
        // The args are ignored. It prints the decoded form of the string returned by
        // StringCodec.codec, or "null" if decoding hits an unsupported charset.
        System.out.println(decode(StringCodec.codec("")));
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708945L) {
            System.out.println(elapsed + "");
        }
    }
}
