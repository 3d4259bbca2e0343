/*
 * Converts UTF-8 text to Base64 and back without line breaks, and turns a secret into the
 * lowercase hex of its SHA-256 digest.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 请求字段的编码：字段值以 UTF-8 文本的 Base64 传给服务器，取回时解开；签名用的密钥取其 SHA-256 十六进制摘要。
 */
public class CryptoUtil {

    public static String encrypt(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** 不是 Base64 的文本抛出 IllegalArgumentException。 */
    public static String decrypt(String value) {
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static String hashSecret(String secret) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // b & 0xFF turns a negative byte such as -1 into 255, so it prints as "ff"; two digits
            // for each of the 32 bytes give 64 characters.
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }
}
