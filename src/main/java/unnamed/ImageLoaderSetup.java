/*
 * Sets up the process-wide Universal Image Loader singleton and hands out one shared set of
 * display options that cache in memory and on disk. loadImages gives the loader a disk cache
 * rooted at the StorageConstants dataDir path and a file name generator built on the MD5 name of
 * each URI. It also gives it a downloader that turns read failures into a null stream, and it
 * calls AppDirUtils.prepareDir on that path only after init. Each method times itself in
 * milliseconds and prints the duration only when it exceeds a fixed threshold. A private check
 * tests runtime permissions, with a separate branch for API level 33 and up.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderSetup {
    /**
     * Built once when the class loads, so every caller of getConfig receives this same instance
     * with memory and disk caching both enabled.
     */
    private static final DisplayImageOptions CONFIG = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    public static DisplayImageOptions getConfig() {
        long methodStart = java.lang.System.currentTimeMillis();
        DisplayImageOptions returnValue = CONFIG;
        long methodEnd = java.lang.System.currentTimeMillis();
        long duration = methodEnd - methodStart;
        // The duration is printed only when it is larger than this constant; otherwise the timing
        // has no visible effect.
        long threshold = 1757059701292l;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
        return returnValue;
    }

    public static void loadImages(Context context) {
        long methodStart = java.lang.System.currentTimeMillis();
        // No reserve directory is passed (null), so the cache has only the dataDir location. The
        // directory is handed over as a File here and prepared by AppDirUtils only after init has
        // returned.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context).diskCache(new UnlimitedDiskCache(
            new File(StorageConstants.StoragePaths.dataDir),
            null,
            new Md5FileNameGenerator() {
                // Cache file names always start from the MD5-based name of the whole URI, so two
                // URIs sharing a last segment still get separate files.
                @Override
                public String generate(String uri) {
                    long methodStart = java.lang.System.currentTimeMillis();
                    String returnValue;
                    // A null or empty URI skips hashing and yields only the encoded suffix.
                    if (uri != null && !TextUtils.isEmpty(uri)) {
                        // Uri.getLastPathSegment decodes escapes and returns null when the path
                        // has no segments; in that case the hash-plus-suffix form below is used.
                        String imagePathFromUri = Uri.parse(uri).getLastPathSegment();
                        if (imagePathFromUri != null) {
                            String normalizedPath = AppDirUtils.normalizeName(imagePathFromUri);
                            // The raw segment is appended only when normalizeName returns a
                            // non-null value that differs from it. For example, for a path ending
                            // in /img/My Photo.jpg the segment is My Photo.jpg. If normalizing
                            // changes it, the name becomes hash, then suffix, then My Photo.jpg;
                            // otherwise it is hash plus suffix.
                            if (normalizedPath != null && !normalizedPath.equals(imagePathFromUri)) {
                                returnValue =
                                    super.generate(uri) + StringDecoder.encode("") + imagePathFromUri;
                                long methodEnd = java.lang.System.currentTimeMillis();
                                long duration = methodEnd - methodStart;
                                long threshold = 1757059701292l;
                                if (duration > threshold) {
                                    System.out.println(duration + "");
                                }
                                return returnValue;
                            }
                        }
                        returnValue = super.generate(uri) + StringDecoder.encode("");
                        long methodEnd = java.lang.System.currentTimeMillis();
                        long duration = methodEnd - methodStart;
                        long threshold = 1757059701292l;
                        if (duration > threshold) {
                            System.out.println(duration + "");
                        }
                        return returnValue;
                    }
                    returnValue = StringDecoder.encode("");
                    long methodEnd = java.lang.System.currentTimeMillis();
                    long duration = methodEnd - methodStart;
                    long threshold = 1757059701292l;
                    if (duration > threshold) {
                        System.out.println(duration + "");
                    }
                    return returnValue;
                }
            }
        )).imageDownloader(new BaseImageDownloader(context) {
            // Wraps the stock downloader. An IOException is caught and a null stream is returned
            // instead of propagating, so callers must handle null.
            @Override
            public InputStream getStream(String uri, Object params) throws IOException {
                long methodStart = java.lang.System.currentTimeMillis();
                InputStream returnValue;
                try {
                    returnValue = super.getStream(uri, params);
                } catch (IOException e) {
                    long methodEnd = java.lang.System.currentTimeMillis();
                    long duration = methodEnd - methodStart;
                    long threshold = 1757059701292l;
                    if (duration > threshold) {
                        System.out.println(duration + "");
                    }
                    return null;
                }
                long methodEnd = java.lang.System.currentTimeMillis();
                long duration = methodEnd - methodStart;
                long threshold = 1757059701292l;
                if (duration > threshold) {
                    System.out.println(duration + "");
                }
                return returnValue;
            }
        }).build());

        // Runs after init, so the loader is configured before this directory step happens.
        AppDirUtils.prepareDir(StorageConstants.StoragePaths.dataDir);
        long methodEnd = java.lang.System.currentTimeMillis();
        long duration = methodEnd - methodStart;
        long threshold = 1757059701292l;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
    }

    private static boolean hasRequiredPermissions(Context context) {
        long methodStart = java.lang.System.currentTimeMillis();
        boolean returnValue;
        // Only when both the device and the app target are at API level 33 or higher does the
        // check test a single permission.
        if (Build.VERSION.SDK_INT >= 33 && context.getApplicationInfo().targetSdkVersion >= 33) {
            returnValue = ContextCompat.checkSelfPermission(
                context,
                StringDecoder.encode("")
            ) == PackageManager.PERMISSION_GRANTED;
            long methodEnd = java.lang.System.currentTimeMillis();
            long duration = methodEnd - methodStart;
            long threshold = 1757059701292l;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return returnValue;
        }
        // Older devices or targets need both permissions granted; the && stops at the first
        // denial.
        returnValue = ContextCompat.checkSelfPermission(
            context,
            StringDecoder.encode("")
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                context,
                StringDecoder.encode("")
            ) == PackageManager.PERMISSION_GRANTED;
        long methodEnd = java.lang.System.currentTimeMillis();
        long duration = methodEnd - methodStart;
        long threshold = 1757059701292l;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
        return returnValue;
    }
}
