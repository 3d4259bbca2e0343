/*
 * Returns the platform name unchanged, or an empty string in place of null.
 */
package unnamed;

/**
 * 竞败通知里胜出广告源的代码：平台名；没有时为空。
 */
public class SourceCodeMapper {

    public static String toCode(String platform) {
        return platform != null ? platform : "";
    }
}
