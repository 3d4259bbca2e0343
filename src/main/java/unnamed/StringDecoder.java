/*
 * Static aliases for StringCodec that cannot be instantiated. decode and decryptString both call
 * StringCodec.decode, and encode calls StringCodec.encode.
 */
package unnamed;

/** 隐藏串的另一入口：与 StringCodec 相同，经 StringCipher 编解码。 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String val) {
        return StringCodec.decode(val);
    }

    public static String encode(String val) {
        return StringCodec.encode(val);
    }

    public static String decryptString(String val) {
        return StringCodec.decode(val);
    }
}
