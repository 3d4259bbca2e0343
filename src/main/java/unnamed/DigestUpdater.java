/*
 * Contract for objects that feed their content into a MessageDigest, with value equality, plus a
 * shared UTF-8 charset for text.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdater {
    @Override
    boolean equals(Object other);

    @Override
    int hashCode();

    void updateDigest(@NonNull MessageDigest messageDigest);

    String CHARSET_NAME = "UTF-8";
    Charset CHARSET = Charset.forName("UTF-8");
}
