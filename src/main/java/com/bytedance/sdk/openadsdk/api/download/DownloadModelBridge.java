/*
 * Exposes a DownloadModel to callers that use the key/value protocol instead of the model's own
 * interface. Every getter delegates to the wrapped model and falls back to null, 0, 0L or false
 * when no model was given. values() gathers all getters into one ValueSet under fixed keys.
 * Commands arrive either through call, with an action id and a ValueSet, or through apply, which
 * passes a SparseArray to handleBridge. Both recognise the same action ids and route them to
 * forceWifi, forceHideToast, forceHideNotification or setFilePath.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONObject;

import unnamed.ValueSetBuilder;

public class DownloadModelBridge implements Bridge, Function {
    /**
     * Set only in the constructor and may be null; every method checks it before use, so a null
     * model behaves as an empty download rather than throwing.
     */
    private DownloadModel model;

    public DownloadModelBridge(DownloadModel model) {
        this.model = model;
    }

    public String getPackageName() {
        if (model != null) {
            return model.getPackageName();
        }
        return null;
    }

    public String getAppIcon() {
        if (model != null) {
            return model.getAppIcon();
        }
        return null;
    }

    public DeepLink getDeepLink() {
        if (model != null) {
            return model.getDeepLink();
        }
        return null;
    }

    public List<String> getClickTrackUrls() {
        if (model != null) {
            return model.getClickTrackUrl();
        }
        return null;
    }

    public JSONObject getExtra() {
        if (model != null) {
            return model.getExtra();
        }
        return null;
    }

    public int getModelType() {
        if (model != null) {
            return model.getModelType();
        }
        return 0;
    }

    /**
     * Returns the library's quick-app model object unchanged; values() places it under key 223432
     * as an opaque object.
     */
    public com.ss.android.download.api.model.d getQuickAppModel() {
        if (model != null) {
            return model.getQuickAppModel();
        }
        return null;
    }

    /**
     * Boolean getters answer false without a model, so a missing model reads as every flag off.
     */
    public boolean isAutoInstallWithoutNotification() {
        if (model != null) {
            return model.autoInstallWithoutNotification();
        }
        return false;
    }

    public IDownloadFileUriProvider getDownloadFileUriProvider() {
        if (model != null) {
            return model.getDownloadFileUriProvider();
        }
        return null;
    }

    public boolean shouldDownloadWithPatchApply() {
        if (model != null) {
            return model.shouldDownloadWithPatchApply();
        }
        return false;
    }

    public int getExecutorGroup() {
        if (model != null) {
            return model.getExecutorGroup();
        }
        return 0;
    }

    public int getFunnelType() {
        if (model != null) {
            return model.getFunnelType();
        }
        return 0;
    }

    public String getStartToast() {
        if (model != null) {
            return model.getStartToast();
        }
        return null;
    }

    public String getSdkMonitorScene() {
        if (model != null) {
            return model.getSdkMonitorScene();
        }
        return null;
    }

    public boolean isAutoInstall() {
        if (model != null) {
            return model.isAutoInstall();
        }
        return false;
    }

    public boolean isDistinctDir() {
        if (model != null) {
            return model.distinctDir();
        }
        return false;
    }

    public boolean isEnablePause() {
        if (model != null) {
            return model.enablePause();
        }
        return false;
    }

    /**
     * From here on the getters copy the field into a local before the null check. The field is
     * never reassigned after construction, so this reads the same reference as the direct form
     * used above.
     */
    public String getDownloadUrl() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getDownloadUrl();
        }
        return null;
    }

    /**
     * Entry point when the bridge is used as a Function. The argument must be a SparseArray, or
     * the cast throws ClassCastException; null passes the cast, and handleBridge returns null for
     * it.
     */
    @Override
    public Object apply(Object t) {
        return handleBridge((SparseArray<Object>) t);
    }

    public List<String> getBackupUrls() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getBackupUrls();
        }
        return null;
    }

    public String getNotificationJumpUrl() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getNotificationJumpUrl();
        }
        return null;
    }

    /**
     * Typed command entry. Action ids 223417, 223419 and 223420 run the matching force method and
     * return null. Action 223430 sets the file path read from key 223431 and returns the model
     * that setFilePath hands back, cast to T without a check against cls. Any other id returns
     * null.
     */
    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        switch (i) {
            case 223417:
                forceWifi();
                break;
            case 223419:
                forceHideToast();
                break;
            case 223420:
                forceHideNotification();
                break;
            case 223430:
                // Without a ValueSet there is no path to read, so the case breaks and returns null
                // instead of calling setFilePath.
                if (valueSet != null) {
                    return (T) setFilePath(valueSet.objectValue(223431, String.class));
                }
                break;

        }
        return null;
    }

    /**
     * Numeric getters return 0L or 0 without a model. values() sends these defaults like real
     * values, so a receiver cannot tell a missing model from a field that is zero.
     */
    public long getId() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getId();
        }
        return 0L;
    }

    public String getMd5() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getMd5();
        }
        return null;
    }

    public long getExpectFileLength() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getExpectFileLength();
        }
        return 0L;
    }

    public long getExtraValue() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getExtraValue();
        }
        return 0L;
    }

    public String getName() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getName();
        }
        return null;
    }

    public String getMimeType() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getMimeType();
        }
        return null;
    }

    public Map<String, String> getHeaders() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getHeaders();
        }
        return null;
    }

    public boolean isShowToast() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.isShowToast();
        }
        return false;
    }

    public boolean isShowNotification() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.isShowNotification();
        }
        return false;
    }

    public boolean isNeedWifi() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.isNeedWifi();
        }
        return false;
    }

    public boolean isInExternalPublicDir() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.isInExternalPublicDir();
        }
        return false;
    }

    public boolean isVisibleInDownloadsUi() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.isVisibleInDownloadsUi();
        }
        return false;
    }

    public String getFilePath() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getFilePath();
        }
        return null;
    }

    public String getFileName() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getFileName();
        }
        return null;
    }

    /**
     * forceWifi, forceHideToast and forceHideNotification do nothing when there is no model. They
     * are reached from call and handleBridge through ids 223417, 223419 and 223420.
     */
    public void forceWifi() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            downloadModel.forceWifi();
        }
    }

    public JSONObject getDownloadSettings() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getDownloadSettings();
        }
        return null;
    }

    public void forceHideToast() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            downloadModel.forceHideToast();
        }
    }

    public void forceHideNotification() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            downloadModel.forceHideNotification();
        }
    }

    public boolean needIndependentProcess() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.needIndependentProcess();
        }
        return false;
    }

    /**
     * Reads every getter at the moment of the call; nothing is cached, so a later call reflects
     * whatever the model reports then. Keys run from 223400 to 223442, and 223417, 223419 and
     * 223420 are not used here because call and handleBridge use those numbers as action ids. The
     * action id is read from a different place, call's first argument or the int under -99999987,
     * so key 223430 here holds getExtra and is separate from the 223430 action.
     */
    @Override
    public ValueSet values() {
        return ValueSetBuilder.create()
                .putString(223400, getDownloadUrl())
                .putObject(223401, getBackupUrls())
                .putString(223402, getNotificationJumpUrl())
                .putLong(223403, getId())
                .putString(223404, getMd5())
                .putLong(223405, getExpectFileLength())
                .putLong(223406, getExtraValue())
                .putString(223407, getName())
                .putString(223408, getMimeType())
                .putObject(223409, getHeaders())
                .putBoolean(223410, isShowToast())
                .putBoolean(223411, isShowNotification())
                .putBoolean(223412, isNeedWifi())
                .putBoolean(223413, isInExternalPublicDir())
                .putBoolean(223414, isVisibleInDownloadsUi())
                .putString(223415, getFilePath())
                .putString(223416, getFileName())
                .putObject(223418, getDownloadSettings())
                .putBoolean(223421, needIndependentProcess())
                .putInt(223422, getVersionCode())
                .putString(223423, getVersionName())
                .putBoolean(223424, isAd())
                .putString(223425, getLogExtra())
                .putString(223426, getPackageName())
                .putString(223427, getAppIcon())
                .putObject(223428, getDeepLink())
                .putObject(223429, getClickTrackUrls())
                .putObject(223430, getExtra())
                .putInt(223431, getModelType())
                .putObject(223432, getQuickAppModel())
                .putBoolean(223433, isAutoInstallWithoutNotification())
                .putObject(223434, getDownloadFileUriProvider())
                .putBoolean(223435, shouldDownloadWithPatchApply())
                .putInt(223436, getExecutorGroup())
                .putInt(223437, getFunnelType())
                .putString(223438, getStartToast())
                .putString(223439, getSdkMonitorScene())
                .putBoolean(223440, isAutoInstall())
                .putBoolean(223441, isDistinctDir())
                .putBoolean(223442, isEnablePause())
                .build();
    }

    /**
     * Version code and name use the same fallbacks as the other getters, 0 and null.
     */
    public int getVersionCode() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getVersionCode();
        }
        return 0;
    }

    public String getVersionName() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getVersionName();
        }
        return null;
    }

    public boolean isAd() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.isAd();
        }
        return false;
    }

    public String getLogExtra() {
        DownloadModel downloadModel = model;
        if (downloadModel != null) {
            return downloadModel.getLogExtra();
        }
        return null;
    }

    /**
     * Returns whatever the model's setFilePath returns, and call and handleBridge pass that value
     * back to the requester; without a model it returns null.
     */
    public DownloadModel setFilePath(String filePath) {
        if (model != null) {
            return model.setFilePath(filePath);
        }
        return null;
    }

    /**
     * Converts the SparseArray into a ValueSet and dispatches on the action id. An array whose
     * action is -99999986 gets back values().sparseArray(), the full set of model fields. Action
     * 223430 with a path under 223431 sets the path and returns the model. 223417, 223419 and
     * 223420 run their force method and return null, as do unknown actions and a null array.
     */
    public Object handleBridge(SparseArray<Object> objectSparseArray) {
        if (objectSparseArray == null) {
            return null;
        }
        ValueSet valueSet = ValueSetBuilder.from(objectSparseArray).build();
        // key -99999987 carries the requested action; -99999986 asks for all values
        switch (valueSet.intValue(-99999987)) {
            case -99999986:
                return values().sparseArray();
            case 223417:
                forceWifi();
                break;
            case 223419:
                forceHideToast();
                break;
            case 223420:
                forceHideNotification();
                break;
            // Unlike call, this case needs no ValueSet check, because the ValueSet was just built
            // from a non-null array.
            case 223430:
                return setFilePath(valueSet.objectValue(223431, String.class));
        }
        return null;
    }

}
