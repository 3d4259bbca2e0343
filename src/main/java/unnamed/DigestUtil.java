/*
 * Computes message digests of text and file contents and encodes them as lowercase hex or Base64.
 * Text goes through digestText, which hashes its UTF-8 bytes and formats them with toHex. Files
 * are read whole by readFileBytes, then hashed by digestHex or digestBytes. Algorithm names come
 * from StringCodec.decode, and failures are printed and turned into null results rather than
 * thrown.
 */
package unnamed;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {
    /**
     * 生成文本的摘要信息
     * @param text 文本
     * @param algorithm 摘要算法，例如MD5, SHA-256等；为空时使用默认算法
     * @return 16进制编码的摘要字符串
     */
    private static String digestText(String text, String algorithm){

        // Blank text, such as a string of only spaces, is rejected before any hashing.
        if(text == null || "".equals(text.trim()) ) {
            throw new IllegalArgumentException(StringCodec.decode(""));
        }

        // A null or blank algorithm is replaced with a name from StringCodec, so callers may leave
        // it out.
        if(algorithm == null || "".equals(algorithm.trim())) {
            algorithm = StringCodec.decode("");
        }

        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(text.getBytes(StandardCharsets.UTF_8));
            byte[] bytes = digest.digest();
            return toHex(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] digestBytes(byte[] data){
        try {
            MessageDigest digest = MessageDigest.getInstance(StringCodec.decode(""));
            digest.update(data);
            return digest.digest();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String fileDigestHex(File file){
        byte[] bytes = readFileBytes(file);
        String md5Str=digestHex(bytes);
        return md5Str;
    }

    public static String hashText(String text){
        return digestText(text, StringCodec.decode(""));
    }

    public static String hashTextDefault(String text){
        return digestText(text, StringCodec.decode(""));
    }

    private static String toHex(byte[] hash) {
        StringBuilder sb = new StringBuilder();

        for (byte h : hash) {
            // Setting bit 8 forces three hex digits, so substring(1, 3) keeps two, including any
            // leading zero: byte 0x0A becomes 0x10A, then "10a", then "0a".
            String h1 = Integer.toHexString(h & 0xFF | 1 << 8);
            sb.append(h1.substring(1, 3));
        }

        return sb.toString();
    }

    private static byte[] readFileBytes(File file){
        // The buffer is sized from file.length() cast to int and filled by a single read call.
        byte[] bytes = new byte[(int) file.length()];
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            inputStream.read(bytes);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytes;
    }

    /**
     * Base64.DEFAULT wraps long output and ends it with a newline, so callers comparing strings
     * may need to trim.
     */
    public static String fileDigestBase64(File file){
        byte[] bytes = digestBytes(readFileBytes(file));
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    private static String digestHex(byte[] data){
        // 用来将字节转换成 16 进制表示的字符
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            // 获得摘要算法的 MessageDigest 对象
            MessageDigest mdTemp = MessageDigest.getInstance(StringCodec.decode(""));
            // 使用指定的字节更新摘要
            mdTemp.update(data);
            // 获得摘要
            byte[] md = mdTemp.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (byte byte0 : md) {
                // The byte is sign-extended to int, but shifting and masking with 0xf still picks
                // the high nibble: byte -1 gives 0xFFFFFFFF >>> 4 & 0xf = 15, so the output is
                // "ff".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }

            String result = new String(str);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
