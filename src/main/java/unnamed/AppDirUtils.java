package unnamed;

import java.io.File;

/**
 * 图片缓存目录的工具：目录不存在时建好；文件名里不能用的字符换成下划线。
 */
public class AppDirUtils {

    public static String normalizeName(String name) {
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    public static void prepareDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
