/*
 * Issues and checks push-certificate nonces signed with an HMAC-SHA1 key. readNonce signs the
 * repository identifier and a timestamp with one shared Mac, then puts the timestamp before the
 * hex digest. verifyNonce compares exactly, or when lenient re-signs the timestamp taken from the
 * received nonce through readNonce and grades the time gap.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.jgit.transport.PushCertificate;
import org.eclipse.jgit.lib.Repository;

public class HmacNonceFactory implements NonceVerifier {
   private static final String HEX_DIGITS = "0123456789ABCDEF";
   /**
    * Keyed once in the constructor and reused for every digest; all use goes through the
    * synchronized readNonce, since a Mac holds state between calls.
    */
   private Mac mac;

   public HmacNonceFactory(String key) throws IllegalStateException {
      try {
         byte[] binKey = key.getBytes(StandardCharsets.ISO_8859_1);
         SecretKeySpec secretKey = new SecretKeySpec(binKey, "HmacSHA1");
         this.mac = Mac.getInstance("HmacSHA1");
         this.mac.init(secretKey);
      } catch (NoSuchAlgorithmException | InvalidKeyException e) {
         // Both checked setup failures become an unchecked IllegalStateException, so no factory
         // exists without a working HMAC-SHA1 Mac.
         throw new IllegalStateException(e);
      }
   }

   /**
    * Two uppercase hex chars per byte, high nibble first, so a 20-byte SHA-1 digest becomes 40
    * chars.
    */
   private static String toHex(byte[] bytes) {
      StringBuilder r = new StringBuilder(bytes.length * 2);

      for (byte b : bytes) {
         // For byte 0xA7 (-89): b & 240 gives 0xA0, and shifting by 4 gives 10, which picks 'A'; b
         // & 15 gives 7, which picks '7'. Masking before the shift keeps the sign bits of negative
         // bytes out.
         r.append("0123456789ABCDEF".charAt((b & 240) >> 4));
         r.append("0123456789ABCDEF".charAt(b & 15));
      }

      return r.toString();
   }

   // nonce format: "<timestamp>-<hex HMAC of identity:timestamp>"
   @Override
   public synchronized String readNonce(Repository repo, long timestamp) throws IllegalStateException {
      String inputStr = String.valueOf(repo.getIdentifier()) + ":" + String.valueOf(timestamp);
      // doFinal also resets the Mac for the next call; an identifier "r" and timestamp 1000 sign
      // the UTF-8 bytes of "r:1000".
      byte[] digest = this.mac.doFinal(inputStr.getBytes(StandardCharsets.UTF_8));
      return String.valueOf(Long.toString(timestamp)) + "-" + toHex(digest);
   }

   @Override
   public PushCertificate.NonceStatus verifyNonce(String received, String expected, Repository repo, boolean lenient, int limitInSec) {
      // An empty received nonce is MISSING even when none was expected; only after that does an
      // empty expected nonce give UNSOLICITED.
      if (received.isEmpty()) {
         return PushCertificate.NonceStatus.MISSING;
      } else if (expected.isEmpty()) {
         return PushCertificate.NonceStatus.UNSOLICITED;
      } else if (received.equals(expected)) {
         return PushCertificate.NonceStatus.OK;
      } else if (!lenient) {
         return PushCertificate.NonceStatus.BAD;
      } else {
         // 45 is the char code of '-'; the first hyphen in each string ends its timestamp.
         int expectedHyphen = expected.indexOf(45);
         int receivedHyphen = received.indexOf(45);
         if (expectedHyphen != -1 && receivedHyphen != -1) {
            String timestampReceivedStr = received.substring(0, receivedHyphen);
            String timestampExpectedStr = expected.substring(0, expectedHyphen);

            long timestampReceived;
            long timestampExpected;
            try {
               // NumberFormatException extends IllegalArgumentException, so a prefix such as "x12"
               // gives BAD.
               timestampReceived = Long.parseLong(timestampReceivedStr);
               timestampExpected = Long.parseLong(timestampExpectedStr);
            } catch (IllegalArgumentException e) {
               return PushCertificate.NonceStatus.BAD;
            }

            // A digest made with another key or repository identifier fails here, before any time
            // check.
            String nonceExpected = this.readNonce(repo, timestampReceived);
            if (!nonceExpected.equals(received)) {
               return PushCertificate.NonceStatus.BAD;
            } else {
               long diff = Math.abs(timestampExpected - timestampReceived);
               // Expected 1000, received 990: with limitInSec 5 the gap of 10 gives SLOP, and with
               // 10 it gives OK.
               return diff <= (long)limitInSec ? PushCertificate.NonceStatus.OK : PushCertificate.NonceStatus.SLOP;
            }
         } else {
            return PushCertificate.NonceStatus.BAD;
         }
      }
   }
}
