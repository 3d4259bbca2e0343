package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Decodes a {@link Bitmap} from a source.
 */
public interface BitmapDecoder {

    /**
     * Decode an image to a {@link Bitmap}, or return null.
     */
    @Nullable
    Bitmap decode(final DecodeSource source);
}
