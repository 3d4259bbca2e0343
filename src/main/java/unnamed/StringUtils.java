package unnamed;

public class StringUtils {

    public static String nullToEmpty(String value) {
        long begin2 = System.currentTimeMillis();
        String ret = (value == null) ? "" : value;
        long elapsed2 = System.currentTimeMillis() - begin2;
        if (elapsed2 > 1757059701320L) {
            System.out.println(elapsed2 + "ms)");
        }
        return ret;
    }

    /** 隐藏字符串的取值入口，与 StringCodec.encode 相同。 */
    public static String getCiphertext(String value) {
        return StringCodec.encode(value);
    }
}
