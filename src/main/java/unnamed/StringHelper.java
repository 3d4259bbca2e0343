/*
 * Static alias: resolve passes its argument straight to StringCodec.decode.
 */
package unnamed;

/**
 * 隐藏字符串的取值入口，与 StringCodec.decode 相同。
 */
public class StringHelper {
    public static String resolve(String value) {
        return StringCodec.decode(value);
    }
}
