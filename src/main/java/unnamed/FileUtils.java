/*
 * Android file helpers: resolving a filesystem path from a Uri, building storage, cache and
 * per-version directory paths, copying streams and files, deleting and measuring directory trees,
 * opening a file through an intent, and formatting byte counts as a number and unit. getVersionDir
 * builds on getCacheDirPath, which builds on getExternalDir, and both directory helpers create
 * missing directories as a side effect. Schemes, column names, directory names, unit labels, the
 * intent action, provider authority and MIME type all come from StringCodec.encode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class FileUtils {
    /**
     * Binary units of 1024, 2^20 and 2^30 bytes, used as both thresholds and divisors in
     * splitSizeWithScale.
     */
    public static final long KB = 1024;
    public static final long MB = 0x100000;
    public static final long GB = 0x40000000;

    private static final String storageDirName = StringCodec.encode("");
    private static final String cacheDirName = StringCodec.encode("");

    /**
     * Returns null for a null uri, a scheme matching neither branch, an empty cursor, or any
     * exception, which the catch swallows. The first branch queries one column and reads it from
     * the first row; the second uses the uri's own path.
     */
    public static String getPathFromUri(Uri uri, Context context) {
        String path = null;
        if (uri != null) {
            try {
                if (StringCodec
                        .encode("")
                        .equalsIgnoreCase(uri.getScheme())) {
                    String[] proj = new String[]{StringCodec.encode("")};
                    Cursor cursor = context.getContentResolver()
                            .query(uri, proj, null, null, null);
                    if (cursor != null && cursor.moveToNext()) {
                        path = cursor.getString(cursor
                                .getColumnIndex(StringCodec.encode("")));
                    }
                } else if (StringCodec.encode("").equalsIgnoreCase(
                        uri.getScheme())) {
                    path = uri.getPath();
                }
            } catch (Exception e) {
            }
        }
        return path;
    }

    public static String getVersionDir(Context context, String versionName) {
        return getCacheDirPath(context) + File.separator + storageDirName
                + StringCodec.encode("") + versionName
                + StringCodec.encode("");
    }

    /**
     * Joins number and unit at one decimal place, e.g. 1536 bytes gives "1.5" followed by the unit
     * chosen for the 1 KB to 1 MB range.
     */
    public static String formatFileSize(long fileSize) {
        String[] result = splitSizeWithScale(fileSize, 1);
        if (result != null && result.length == 2) {
            return result[0] + result[1];
        }
        return null;
    }

    /**
     * Copies in 8 KB chunks and closes instream as well as the output, so the caller cannot reuse
     * the input stream. True is returned once the copy loop ends and close failures are only
     * printed; an IOException while opening or copying yields false.
     */
    public static boolean writeStreamToFile(File file, InputStream instream) {
        OutputStream ou = null;
        BufferedOutputStream bo = null;
        try {
            ou = new FileOutputStream(file);
            bo = new BufferedOutputStream(ou);
            byte data[] = new byte[8192];
            int len;
            while ((len = instream.read(data, 0, 8192)) != -1) {
                bo.write(data, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (instream != null) {
                try {
                    instream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bo != null) {
                try {
                    bo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ou != null) {
                try {
                    ou.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Null, empty or nonexistent paths count as success. Child deletions are not checked, so the
     * result is only whether the directory itself could then be deleted, which fails if anything
     * is left inside it.
     */
    public static boolean deleteRecursively(String path) {
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        } else if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                if (f.isFile()) {
                    f.delete();
                } else if (f.isDirectory()) {
                    deleteRecursively(f.getAbsolutePath());
                }
            }
        }
        return file.delete();
    }

    /**
     * Does nothing unless the activity is non-null and the path names an existing regular file.
     * From Android 7.0 (API 24) on, a FileProvider content URI with a read grant is used because
     * file Uris may not be handed to other apps there; older versions pass a file Uri directly.
     */
    public static void openFile(Activity activity, String filePath) {
        if (activity == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            Intent intent = new Intent(
                    StringCodec.encode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(
                        activity.getApplicationContext(),
                        StringCodec.encode(""), file);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(
                        apkUri,
                        StringCodec.encode(""));
            } else {
                intent.setDataAndType(
                        Uri.fromFile(file),
                        StringCodec.encode(""));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivity(intent);
        }
    }

    /**
     * Prefers the app-specific external files directory, creating it if missing; when that is null
     * or still absent after mkdirs, falls back to a directory under the external storage root.
     */
    public static String getExternalDir(Context context) {
        File file = context.getExternalFilesDir(null);
        if (file != null && (!file.isDirectory() || !file.exists())) {
            file.mkdirs();
        }
        if (file == null || !file.exists()) {
            file = new File(Environment.getExternalStorageDirectory(),
                    storageDirName);
            if (!file.isDirectory() || !file.exists()) {
                file.mkdirs();
            }
        }
        return file.getAbsolutePath();
    }

    public static String getCacheDirPath(Context context) {
        File file = new File(getExternalDir(context) + File.separator
                + cacheDirName);
        if (!file.isDirectory() || !file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Sums file lengths recursively; a missing path gives 0 and a plain file gives its own length.
     */
    public static long getFolderSize(String path) {
        File file = new File(path);
        long size = 0;
        if (file.exists()) {
            if (file.isDirectory()) {
                for (File f : file.listFiles()) {
                    size += getFolderSize(f.getAbsolutePath());
                }
            } else {
                size += file.length();
            }
        }
        return size;
    }

    public static String[] splitSize(long fileSize) {
        return splitSizeWithScale(fileSize, 1);
    }

    /**
     * Picks the largest unit whose threshold the size reaches, divides in float, prints whole
     * values without decimals and others rounded half-up to scale places. E.g. 1,258,291 bytes is
     * about 1.1999998 MB, not whole, so it becomes "1.2"; 2048 bytes divides to exactly 2.0 and
     * gives "2". Sizes under 1 KB, negatives included, stay in bytes.
     */
    public static String[] splitSizeWithScale(long fileSize, int scale) {
        String[] result = new String[2];
        BigDecimal bigDecimal = new BigDecimal((double) fileSize);
        if (fileSize < KB) {
            result[1] = StringCodec.encode("");
        } else if (fileSize < MB) {
            bigDecimal = new BigDecimal((float) fileSize / KB);
            result[1] = StringCodec.encode("");
        } else if (fileSize < GB) {
            bigDecimal = new BigDecimal((float) fileSize / MB);
            result[1] = StringCodec.encode("");
        } else {
            bigDecimal = new BigDecimal((float) fileSize / GB);
            result[1] = StringCodec.encode("");
        }
        if (bigDecimal.doubleValue() % 1 == 0) {
            result[0] = String.valueOf((long) bigDecimal.floatValue());
        } else {
            result[0] = String.valueOf(bigDecimal.setScale(scale,
                    RoundingMode.HALF_UP).floatValue());
        }
        return result;
    }

    /**
     * 1,600,000 bytes gives 16,000,000 / 1,048,576 = 15 tenths, returned as 1.5 although the exact
     * value is about 1.53.
     */
    public static float bytesToMegabytes(long fileSize) {
        // Size in tenths of a megabyte, truncated
        long megabytes = fileSize * 10 / MB;
        return megabytes / 10f;
    }

    /**
     * Returns false without opening anything when the source is missing or unreadable, and false
     * when opening or copying throws. Copies in 1 KB chunks; an existing output file is
     * overwritten.
     */
    public static boolean copyFile(String inputPath, String outputPath) {
        File sourceFile = new File(inputPath);
        if (!sourceFile.exists() || !sourceFile.canRead()) {
            return false;
        }
        try {
            FileInputStream in = new FileInputStream(inputPath);
            FileOutputStream out = new FileOutputStream(outputPath);
            byte[] buff = new byte[1024];
            int len;
            while ((len = in.read(buff)) != -1) {
                out.write(buff, 0, len);
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
