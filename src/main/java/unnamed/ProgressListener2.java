package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Listener contract in which every callback receives an Android Context. Two boolean queries
 * report readiness and whether a given ActionRequest can be handled. The rest are void
 * notifications for requests, results, coded info, warning and failure messages, selections,
 * status and name changes, and four sync stages that each carry the selected and deleted string
 * lists with a code and a message.
 */
public interface ProgressListener2 {
    boolean isReady(Context context);
    boolean canHandle(Context context, ActionRequest request);
    void onRequest(Context context, ActionRequest request);
    void onResponse(Context context, ActionResult result);
    void onInfo(Context context, int code, String message);
    void onWarning(Context context, int code, String message);
    void onFailure(Context context, int code, String message);
    void onSelected(Context context, int code, List<String> selection, String message);
    void onStatusChanged(Context context, String status, int code, boolean postStarted);
    void onSyncStarted(Context context, int code, List<String> selection, List<String> deletions, String message);
    void onSyncProgress(Context context, int code, List<String> selection, List<String> deletions, String message);
    void onSyncCompleted(Context context, int code, List<String> selection, List<String> deletions, String message);
    void onSyncFinished(Context context, int code, List<String> selection, List<String> deletions, String message);
    void onNameChanged(Context context, String message);
}
