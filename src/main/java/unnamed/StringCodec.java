/*
 * Wraps one shared StringCipher and passes a fixed key literal to its encode, isEncoded and decode
 * calls. The other static methods are aliases: base64Encode forwards to encode, and every other
 * one forwards to decode.
 */
package unnamed;

public final class StringCodec {

    /**
     * 用于编解码的工具实例
     */
    private static final StringCipher codec = new StringCipher();

    /**
     * 编码
     * @param val 待编码的串
     * @return 编码结果
     */
    public static String encode(String val){
        // The same key literal appears in isEncoded and decode; changing it here alone would make
        // encode use a different key from them.
        return codec.encode(val, "GngAqrzsxjY12zS6");
    }

    /** 是否编码 */
    public static boolean isEncoded(String val){
        return codec.isEncoded(val, "GngAqrzsxjY12zS6");
    }

    /**
     * 解码
     * @param val 待解码的串
     * @return 解码结果
     */
    public static String decode(String val){
        return codec.decode(val, "GngAqrzsxjY12zS6");
    }

    /** 以下各名都是取回隐藏串的入口，同 decode */
    public static String de_code(String val){
        return decode(val);
    }

    public static String decimal(String val){
        return decode(val);
    }

    public static String convert(String val){
        return decode(val);
    }

    public static String decodeString(String val){
        return decode(val);
    }

    public static String decodeTestApp(String val){
        return decode(val);
    }

    public static String json2Kt(String val){
        return decode(val);
    }

    public static String notTiny(String val){
        return decode(val);
    }

    /** 同 encode */
    public static String base64Encode(String val){
        return encode(val);
    }
}
