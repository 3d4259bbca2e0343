package unnamed;

import android.util.Base64;

/**
 * Base64 text codec for cipher text: {@link CipherUtil} decodes its input and encodes its output with it.
 */
public final class TextCodec {

    private static final TextCodec INSTANCE = new TextCodec();

    private TextCodec() {
    }

    public static TextCodec getInstance() {
        return INSTANCE;
    }

    public static Decoder getDecoder() {
        return new Decoder();
    }

    public Encoder getEncoder() {
        return new Encoder();
    }

    public static final class Encoder {
        public String encode(byte[] data) {
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }
    }

    public static final class Decoder {
        public byte[] decode(String text) {
            return Base64.decode(text, Base64.DEFAULT);
        }
    }
}
