/*
 * Holds string constants for an Android app. Every key is produced by StringCodec.encode when its
 * enclosing type is first initialized. StoragePaths derives a chain of directory paths from a
 * root, joining them with separator. The root starts at the external storage directory.
 * refreshPaths, which needs a Context, may later repoint the whole chain at the app's own
 * documents directory, so code that reads the paths before that call sees the external-storage
 * values.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface StorageConstants {

    /**
     * Interface fields are implicitly public static final, so each key is computed once and never
     * changes.
     */
    interface TextKeys {
        String textKey01 = StringCodec.encode("");
        String textKey02 = StringCodec.encode("");
        String textKey03 = StringCodec.encode("");
        String textKey04 = StringCodec.encode("");
        String textKey05 = StringCodec.encode("");
        String textKey06 = StringCodec.encode("");
        String textKey07 = StringCodec.encode("");
        String textKey08 = StringCodec.encode("");
        String textKey09 = StringCodec.encode("");
        String textKey10 = StringCodec.encode("");
        String textKey11 = StringCodec.encode("");
        String textKey12 = StringCodec.encode("");
        String textKey13 = StringCodec.encode("");
        String textKey14 = StringCodec.encode("");
        String textKey15 = StringCodec.encode("");
        String textKey16 = StringCodec.encode("");
        String textKey17 = StringCodec.encode("");
        String textKey18 = StringCodec.encode("");
        String textKey19 = StringCodec.encode("");
        String textKey20 = StringCodec.encode("");
        String textKey21 = StringCodec.encode("");
        String textKey22 = StringCodec.encode("");
        String textKey23 = StringCodec.encode("");
        String textKey24 = StringCodec.encode("");
        String textKey25 = StringCodec.encode("");
        String textKey26 = StringCodec.encode("");
        String textKey27 = StringCodec.encode("");
        String textKey28 = StringCodec.encode("");
    }

    /**
     * Names from textKey08 onward repeat names in TextKeys; they do not clash only because each
     * belongs to a different interface, so references must qualify them by interface.
     */
    interface TextKeysB {
        String textKeyB01 = StringCodec.encode("");
        String textKeyB02 = StringCodec.encode("");
        String textKeyB03 = StringCodec.encode("");
        String textKeyB04 = StringCodec.encode("");
        String textKeyB05 = StringCodec.encode("");
        String textKeyB06 = StringCodec.encode("");
        String textKeyB07 = StringCodec.encode("");
        String textKey08 = StringCodec.encode("");
        String textKey09 = StringCodec.encode("");
        String textKey10 = StringCodec.encode("");
        String textKey11 = StringCodec.encode("");
    }

    /**
     * These fields are static but not final, so refreshPaths can reassign them. A string copied
     * out before a refresh keeps the old path.
     */
    static class StoragePaths {
        public static String externalRoot = Environment.getExternalStorageDirectory().getPath();
        public static String storageDir = externalRoot + separator + StringCodec.encode("");
        /**
         * Unlike its siblings, this path also embeds the application package name from AppUtils.
         */
        public static String packageDir = storageDir + separator + AppUtils.getAppPackageName() + StringCodec.encode("");
        public static String cacheDir = storageDir + separator + StringCodec.encode("");
        public static String dataDir = storageDir + separator + StringCodec.encode("");

        /**
         * TargetApi(30) only silences lint about isExternalStorageManager. The SDK_INT test below
         * is what protects older devices at run time.
         */
        @TargetApi(30)
        public static void refreshPaths(Context context) {
            long start = System.currentTimeMillis();
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            // Without all-files access on Android 11+, fall back to the app's own documents directory.
            if ((targetSdkVersion >= 30) && (Build.VERSION.SDK_INT >= 30) && (!Environment.isExternalStorageManager())) {
                // storageDir must be rebuilt before the three paths under it, since each one
                // concatenates the new storageDir.
                externalRoot = StorageHelper.getAppDir(context, Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                storageDir = externalRoot + separator + StringCodec.encode("");
                cacheDir = storageDir + separator + StringCodec.encode("");
                packageDir = storageDir + separator + AppUtils.getAppPackageName() + StringCodec.encode("");
                dataDir = storageDir + separator + StringCodec.encode("");
            }
            long elapsedTime = System.currentTimeMillis() - start;
            // The elapsed time is printed only when it exceeds this constant.
            if (elapsedTime > 1757059701250L) {
                System.out.println("" + elapsedTime);
            }
        }
    }

    /**
     * Taken from PathConstants and used by StoragePaths for every join.
     */
    public static final String separator = PathConstants.separator;
    public static final String emptyKeyA = StringCodec.encode("");
    public static final String emptyKeyB = StringCodec.encode("");
    public static final String emptyKeyC = StringCodec.encode("");
    public static final String emptyKeyD = StringCodec.encode("");
}
