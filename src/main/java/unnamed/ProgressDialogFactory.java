/*
 * Builds a ProgressDialog for the given context that the user cannot cancel, timing its creation
 * and printing the time only above a fixed threshold.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.yao.guang.pack.view.ProgressDialog;

public class ProgressDialogFactory {
    public static AlertDialog createProgressDialog(Context context) {
        long startTime = System.currentTimeMillis();
        AlertDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059703578L) {
            System.out.println(usedTime + "ms)");
        }
        return progressDialog;
    }
}
