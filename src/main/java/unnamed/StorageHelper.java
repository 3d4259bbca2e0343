/*
 * Picks a per-app directory of a given type: the external files directory, or a same-named
 * subfolder of the internal files directory when the external one is null.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 应用自己的存储目录。
 */
public class StorageHelper {

    /** 应用外部存储下的某类目录（如文档目录）；外部存储不可用时用应用内部目录。 */
    public static File getAppDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        return dir != null ? dir : new File(context.getFilesDir(), type);
    }
}
