/*
 * Declares a string-keyed store of bitmaps with put, lookup, removal, key listing and clearing.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

public interface BitmapCache {

    boolean put(String key, Bitmap bitmap);

    void clear();

    Bitmap get(String key);

    Collection<String> keys();

    Bitmap remove(String key);
}
