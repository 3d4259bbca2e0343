/*
 * Keeps text entries in files, one line per app key, and reads or writes only while SdkManager
 * reports debug enabled. writeEntry prefixes each entry with the current app key and marker,
 * rewriting an existing keyed line or appending a new one. append stores raw values in filePath,
 * and appendToFile stores key, delimiter and value in fileName. findValues searches fileName for a
 * key followed by marker and splits the rest on delimiter.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 以 appKey 为前缀在文件中按行读写条目
 *
 */
public class TaggedNoteStore {

    /**
     * delimiter separates the caller's key from its value inside an entry, and marker separates
     * the app key from the entry. filePath is the target of append, and fileName holds the keyed
     * entries that findValues reads.
     */
    public static final String delimiter = StringCodec.encode("");
    private static final String marker = StringCodec.encode("");
    public static final String filePath = StringCodec.encode("");
    public static final String fileName = StringCodec.encode("");

    /**
     * isDebugEnabled 为 true 时，将 value 写入 filePath 对应的文件
     *
     * @param value 要写入的内容
     */
    public static void append(String value) {
        long startNs = System.currentTimeMillis();
        // Every public method returns early when debug is off, with findValues returning null, so
        // no file is read or written then.
        if (!SdkManager.isDebugEnabled()) {
            long cost1790872 = System.currentTimeMillis() - startNs;
            if (cost1790872 > 1757059701938L) {
                System.out.println(cost1790872 + "");
            }
            return;
        }
        writeEntry(value, filePath);
        long cost153322 = System.currentTimeMillis() - startNs;
        if (cost153322 > 1757059701938L) {
            System.out.println(cost153322 + "");
        }
    }

    /**
     * isDebugEnabled 为 true 时，读取 key 对应的条目并按 delimiter 拆分返回；找不到时返回 null
     *
     */
    public static String[] findValues(String key) {
        long startNs = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long cost991635 = System.currentTimeMillis() - startNs;
            if (cost991635 > 1757059701938L) {
                System.out.println(cost991635 + "");
            }
            return null;
        }
        // The key is quoted, so regex characters in it match literally. marker is added unquoted.
        String regex = Pattern.quote(key) + marker;
        String appid = ByteCodec.readFile(SdkManager.getApplication(), fileName);
        Pattern pattern = Pattern.compile(StringCodec.encode("") + regex + StringCodec.encode(""));
        Matcher matcher = pattern.matcher(appid);
        if (matcher.find()) {
            String content = matcher.group();
            if (!TextUtils.isEmpty(content)) {
                // Line breaks are removed from the matched text before splitting. The part after
                // the first marker is then split on delimiter.
                content = content.replace("\n", "");
                String[] split = content.split(marker);
                // For a line written by appendToFile(k, v) under app key A, findValues(A) takes
                // "k" + delimiter + "v" as split[1] and returns {k, v}. A match with no text after
                // the marker gives null, as does no match.
                if (split.length >= 2) {
                    String[] result = split[1].split(delimiter);
                    long cost899115 = System.currentTimeMillis() - startNs;
                    if (cost899115 > 1757059701938L) {
                        System.out.println(cost899115 + "");
                    }
                    return result;
                }
            }
        }
        long cost813159 = System.currentTimeMillis() - startNs;
        if (cost813159 > 1757059701938L) {
            System.out.println(cost813159 + "");
        }
        return null;
    }

    /**
     * isDebugEnabled 为 true 时，将 key 与 value 以 delimiter 拼接后写入 fileName 对应的文件
     *
     */
    public static void appendToFile(String key, String value) {
        long startNs = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long cost150340 = System.currentTimeMillis() - startNs;
            if (cost150340 > 1757059701938L) {
                System.out.println(cost150340 + "");
            }
            return;
        }
        String entry = key + delimiter + value;
        writeEntry(entry, fileName);
        long cost194902 = System.currentTimeMillis() - startNs;
        if (cost194902 > 1757059701938L) {
            System.out.println(cost194902 + "");
        }
    }

    /**
     * 文件中已有当前 appKey 的条目则替换，否则追加一行
     */
    private static void writeEntry(String entry, String fileName) {
        long startNs = System.currentTimeMillis();
        // A null or empty entry is ignored, so no prefixed line is written for it.
        if (TextUtils.isEmpty(entry)) {
            long cost1729967 = System.currentTimeMillis() - startNs;
            if (cost1729967 > 1757059701938L) {
                System.out.println(cost1729967 + "");
            }
            return;
        }
        // Lines are keyed by the current app key, not by the key passed to appendToFile. A second
        // entry under the same app therefore rewrites the existing line through replaceAll instead
        // of adding another.
        String key = SdkManager.getAppKey() + marker;
        String dstStr = ByteCodec.readFile(SdkManager.getApplication(), fileName);
        if (!TextUtils.isEmpty(dstStr) && dstStr.contains(key)) {
            String regex = StringCodec.encode("") + key + StringCodec.encode("");
            // quoteReplacement stops a $ or backslash inside the entry from being read as a group
            // reference by replaceAll.
            dstStr = dstStr.replaceAll(regex, Matcher.quoteReplacement(key + entry + "\n"));
            ByteCodec.writeFile(SdkManager.getApplication(), fileName, dstStr);
        } else {
            // When the file is empty or does not yet contain the key, the prefixed entry is
            // appended with a newline separator.
            ByteCodec.appendFile(SdkManager.getApplication(), fileName, key + entry, "\n");
        }
        long cost12675401 = System.currentTimeMillis() - startNs;
        if (cost12675401 > 1757059701938L) {
            System.out.println(cost12675401 + "");
        }
    }

}
