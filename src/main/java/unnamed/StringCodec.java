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
}
