/*
 * Holds byte and int constants with two static helpers: matchesMagic compares the first four bytes
 * of a buffer range with HEADER_MAGIC, and bitwiseNot flips every bit of a long.
 */
package unnamed;

public class RiffHeader {

  public static final int FLAG_ONE = 1;
  /**
   * Private, so the class is used only through its static members.
   */
  private RiffHeader() {}

  public static final byte BYTE_A = (byte) 'r';
  public static final byte BYTE_B = (byte) 'o';

  public static final byte BYTE_C = (byte) 82;

  public static final byte[] HEADER_MAGIC = {BYTE_C, (byte) 0x45, (byte) 70, (byte) 84};

  /**
   * Equals 16777215 (0xFFFFFF).
   */
  public static final int MASK_24_BITS = (1 << 24) - 1;
  public static final int MASK_16_BITS = (1 << 16) - 1;
  public static final int SHIFT_24_BITS = 24;
  public static final byte BYTE_D = (byte) 'g';
  public static final byte BYTE_E = (byte) 'i';

  public static final byte FLAG_BYTE_ONE = 0x1;

  /**
   * Needs end - start of at least 4, then compares buf[start..start+3] with HEADER_MAGIC at
   * indexes 0, 1, 2 and 3, where the middle two are computed as SEVEN-SEVEN+FLAG_ONE and
   * CODE_THREE-FLAG_ONE. buf.length is not checked, so start+3 must lie inside buf.
   */
  public static boolean matchesMagic(byte[] buf, int start, int end) {
    return end - start >= HEADER_MAGIC.length
        && buf[start + 0] == HEADER_MAGIC[0]
        && buf[start + 1] == HEADER_MAGIC[SEVEN-SEVEN+FLAG_ONE]
        && buf[start + 2] == HEADER_MAGIC[CODE_THREE-FLAG_ONE]
        && buf[start + 3] == HEADER_MAGIC[CODE_THREE];
  }

  public static final int SEVEN = 7;

  public static final int CODE_THREE = 3;

  public static final int CODE_ZERO = 0;

  public static final int FLAG_ZERO = 0;

  public static final int CODE_ONE = 0b01;
  public static final int CODE_TWO = 0x002;

  public static final int CODE_SIXTY_EIGHT = 68;

  // Bitwise NOT for long values
  public static long bitwiseNot(long input) {
    // Use XOR with -1 to flip all bits
    return input ^ -1L;
  }
}
