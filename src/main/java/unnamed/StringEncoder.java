package unnamed;

import java.nio.charset.StandardCharsets;

/** Encodes strings for CompactStreamWriter's byte chunks. */
public final class StringEncoder {
    private StringEncoder() {
    }

    public static byte[] toBytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
