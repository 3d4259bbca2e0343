// Stand-in for the string cipher that the build tool ships with the app: it hands every string back
// unchanged (no decoding, no encoding), so the call shapes of StringCodec and its callers stay as they are.
package unnamed;

public final class StringCipher {

    public String encode(String val, String key) {
        return val;
    }

    public boolean isEncoded(String val, String key) {
        return false;
    }

    public String decode(String val, String key) {
        return val;
    }

    public static String decode(String val) {
        return val;
    }

    public static String decrypt(String val) {
        return val;
    }
}
