package unnamed;

/**
 * Class which stores some common ASCII charsets
 */
public class AsciiCharsets {
    public final static char NUL_CHAR = '\0';

    public static String getLetters() {
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    }

    public static String getDigits() {
        return "0123456789";
    }
}
