/*
 * Base class for an ad platform adapter. getName, getSourceType, getKey and getTag all return
 * sdkName, and subclasses override initSdk and the other hooks. init sets initializing, runs
 * initSdk on the calling thread, clears initializing, and then passes the ready flag to the
 * optional callback. ready becomes true only when initSdk calls markInitialized. By default the
 * platform is unsupported and treats no status as ready or retryable. onActivityCreated only
 * forwards to bindActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 一个广告平台（广告源）：名字与初始化状态；各平台的接入类继承它。
 */
public abstract class AdSlot3 {

    protected String sdkName;
    protected boolean ready;
    protected String slotId;
    /** 平台分配给本应用的 AppId；初始化时取得 */
    protected String appId;
    /** 首次回到前台时检查一次权限 */
    protected boolean permissionCheckPending = true;
    private boolean initializing;
    private boolean personalRecommend = true;
    private boolean enabled = true;

    /** 平台初始化的结果 */
    public interface InitCallback {
        void onResult(boolean success, String message);
    }

    public String getSdkName() {
        return sdkName;
    }

    /** 平台名（加载器日志与竞价上报里的叫法） */
    public String getName() {
        return getSdkName();
    }

    /** 平台类型：平台名 */
    public String getSourceType() {
        return getSdkName();
    }

    /** 平台在管理器里的键：平台名 */
    public String getKey() {
        return getSdkName();
    }

    public String getTag() {
        return getSdkName();
    }

    public String getAdapterVersion() {
        return "";
    }

    public int getType() {
        return 0;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isInitializing() {
        return initializing;
    }

    /** 平台能否接入；占位的平台不能 */
    public boolean isSupported() {
        return false;
    }

    public void init(Context context, AdConfig3 config) {
        init(context, config, null);
    }

    /** 初始化平台 SDK，结束后回调；同步初始化的平台在 {@link #initSdk} 里完成 */
    public void init(Context context, AdConfig3 config, InitCallback callback) {
        // initSdk runs inline, so initializing is true only for the length of this call. An
        // adapter that finishes later has its flag cleared here anyway. The callback reports ready
        // as it stands on return, which is false unless initSdk has already marked it.
        initializing = true;
        initSdk(context, config);
        initializing = false;
        if (callback != null) {
            // On this path the callback's message argument is always null.
            callback.onResult(ready, null);
        }
    }

    protected void initSdk(Context context, AdConfig3 config) {
    }

    protected void markInitialized() {
        // No method in this class sets ready back to false. Once it is marked it stays true, even
        // if a later init fails through markInitFailed.
        ready = true;
        initializing = false;
    }

    protected void markInitFailed() {
        initializing = false;
    }

    public boolean isRetryableStatus(int status) {
        return false;
    }

    public boolean isStatusReady(int status) {
        return false;
    }

    /** 是否启用该平台的广告（AdManager 统一开关）。 */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPersonalRecommend(boolean personalRecommend) {
        this.personalRecommend = personalRecommend;
    }

    public boolean isPersonalRecommend() {
        return personalRecommend;
    }

    public void setPrivacyAgreed(boolean agreed) {
    }

    public void updateConfig(boolean useData) {
    }

    public void bindActivity(Activity activity) {
    }

    public void onActivityCreated(Activity activity) {
        bindActivity(activity);
    }

    public void onResume(Activity activity) {
    }
}
