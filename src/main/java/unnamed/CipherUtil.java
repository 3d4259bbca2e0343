/*
 * Encrypts text and decrypts ciphertext with javax.crypto using a key that must be exactly 16
 * characters long. The algorithm and transformation names come from StringCodec.encode, and
 * TextCodec turns cipher bytes into a string and back, so the output of encrypt is the form
 * decrypt expects. Both methods report every failure, including a null or wrongly sized key, by
 * returning an empty string instead of throwing. Both also time themselves from entry to every
 * exit.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public class CipherUtil {

    /**
     * <pre>암호문을 복호화한다.</pre>
     *
     */
    public static String decrypt(String encodedStr, String key){
            // Start time for the elapsed-time check that is repeated on every exit path below.
            long beforeTime = System.currentTimeMillis();

        // The null and length checks sit before the try block, so their early returns repeat the
        // timing check themselves instead of relying on the finally block.
        if(key == null){
            System.out.print(StringCodec.encode(""));
            long afterTime = System.currentTimeMillis(); // 종료시간 체크
            long diffTime = afterTime - beforeTime;
            if (diffTime > 1757059713109L) {
                System.out.println(diffTime + "");
            }
            return "";
        }

        // Length is counted in chars, not bytes; a 16-char key containing non-ASCII characters
        // yields more than 16 UTF-8 bytes for the key spec.
        if(key.length() != 16){
            System.out.print(StringCodec.encode(""));
            long afterTime = System.currentTimeMillis(); // 종료시간 체크
            long diffTime = afterTime - beforeTime;
            if (diffTime > 1757059713109L) {
                System.out.println(diffTime + "");
            }
            return "";
        }

        try{
            byte[] byteStr = key.getBytes(StandardCharsets.UTF_8);

            javax.crypto.spec.SecretKeySpec secretKeySpec = new javax.crypto.spec.SecretKeySpec(byteStr, StringCodec.encode(""));

            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(StringCodec.encode(""));
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKeySpec);

            // TextCodec turns the ciphertext string back into raw bytes; a null or malformed
            // string throws and ends in the catch below.
            byte[] strToByte = TextCodec.getDecoder().decode(encodedStr);

            byte[] decryptedBytes = cipher.doFinal(strToByte);

            return new String(decryptedBytes, StandardCharsets.UTF_8.name());
        }catch(Exception e){
            return "";
        } finally {
            long afterTime = System.currentTimeMillis(); // 종료시간 체크
            long diffTime = afterTime - beforeTime;
            if (diffTime > 1757059713109L) {
                System.out.println(diffTime + "");
            }
		}
    }

    /**
     * <pre>암호화된 문자열을 반환한다.</pre>
     *
     */
    public static String encrypt(String encrKey, String text){
        long beforeTime = System.currentTimeMillis();

        if(encrKey == null){
            System.out.print(StringCodec.encode(""));
            long afterTime = System.currentTimeMillis(); // 종료시간 체크
            long diffTime = afterTime - beforeTime;
            if (diffTime > 1757059713109L) {
                System.out.println(diffTime + "");
            }
            return "";
        }

        // Same char-count rule as in decrypt; a 15- or 17-character key returns an empty string
        // without touching the cipher.
        if(encrKey.length() != 16){
            System.out.print(StringCodec.encode(""));
            long afterTime = System.currentTimeMillis(); // 종료시간 체크
            long diffTime = afterTime - beforeTime;
            if (diffTime > 1757059713109L) {
                System.out.println(diffTime + "");
            }
            return "";
        }

        try{
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(StringCodec.encode(""));
            // Here the key bytes come from getBytes() with the platform default charset, while
            // decrypt converts its key with UTF-8.
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(encrKey.getBytes(), StringCodec.encode("")));
            // The plaintext also uses the default charset, and a null text throws here and leads
            // to an empty result.
            byte[] encryptedData = cipher.doFinal(text.getBytes());

            // The encrypted bytes go through the TextCodec encoder, the counterpart of the decoder
            // used in decrypt.
            return TextCodec.getInstance().getEncoder().encode(encryptedData);
        }catch(Exception e){
            return "";
        }finally {
            long afterTime = System.currentTimeMillis(); // 종료시간 체크
            long diffTime = afterTime - beforeTime;
            if (diffTime > 1757059713109L) {
                System.out.println(diffTime + "");
            }
        }
    }
}
