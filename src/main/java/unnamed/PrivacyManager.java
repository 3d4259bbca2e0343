/*
 * Tracks whether the user has agreed to the privacy policy and runs the consent dialog flow,
 * keeping its flags, the policy version and a generated id in a PrefsStore. requestPrivacyPolicy
 * is the entry point: it returns early when StartupGate is ready or agreement is already held, and
 * otherwise uses the SdkManager config and ConfigManager's cached text to either record agreement
 * silently or show PrivacyPolicyDialog through checkPrivacyPolicy. Accepting the dialog records
 * agreement and notifies the listener. Revoking writes cleared values to storage, resets
 * StartupGate, finishes every activity and exits the process. One lazily created instance is
 * shared by all callers.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.yao.guang.pack.activity.LogoutTipActivity;
import com.yao.guang.pack.dialog.PrivacyPolicyDialog;
import com.yao.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.yao.guang.pack.dialog.RevokePrivacyPolicyDialog;
import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;

public class PrivacyManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile PrivacyManager instance;

    /**
     * Held in memory only and starts false on every process start; only updatePrivacyEnabled
     * changes it, and a true-to-false change there triggers event flushes.
     */
    private boolean privacyEnabled = false;
    private String uniqueId;

    /**
     * Created once in the constructor; every persisted value in this class is read and written
     * through it.
     */
    private PrefsStore storage;

    /**
     * Loaded from storage at construction, sent with each fetchPolicy request, and replaced by
     * handlePolicyJson.
     */
    private String policyVersion;
    /**
     * Loaded once at construction (default false) and afterwards only set to true by markAgreed;
     * performLogout writes false to storage but leaves this field as it is, and the process then
     * exits.
     */
    private boolean privacyAgreed;

    /**
     * Captured when the singleton is built, so every later call uses that same ConfigManager
     * instance.
     */
    private ConfigManager userManager = ConfigManager.getInstance();

    /**
     * Runs once per process through getInstance, so the stored boolean and string are read only at
     * that point.
     */
    private PrivacyManager() {
        storage = new PrefsStore(SdkManager.getApplication(), StringCodec.encode(""));
        privacyAgreed = storage.getBoolean(StringCodec.encode(""), false);
        policyVersion = storage.getString(StringCodec.encode(""));
    }

    /**
     * Applies a policy response: the version from the JSON replaces both the in-memory and stored
     * version whether or not the change flag is set, and the change dialog is shown only when the
     * flag is true. A missing flag counts as false, and a missing version is stored as the empty
     * string that optString returns.
     */
    private void handlePolicyJson(Activity activity, JSONObject json) {
        long s0 = System.currentTimeMillis();
        boolean isVChange = json.optBoolean(StringCodec.encode(""), false);
        String newVersion = json.optString(StringCodec.encode(""));
        String content = json.optString(StringCodec.encode(""));
        policyVersion = newVersion;

        if (isVChange) {
            PrivacyPolicyVChangeDialog.show(activity, content);
        }
        storage.putString(StringCodec.encode(""), newVersion);
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
    }



    /**
     * Asks StartupGate whether startup can go ahead; a true result binds the activity and listener
     * with no dialog, and a false one shows PrivacyPolicyDialog. The listener receives state 0
     * when the dialog is about to show, 1 on accept and 2 on decline.
     */
    private void checkPrivacyPolicy(Activity activity, AdStateListener listener) {
        long s0 = System.currentTimeMillis();
        StartupGate.getInstance().requestStartup(new PushCallback() {
            @Override
            public void onFinish() {
                long s2 = System.currentTimeMillis();
                long s3 = System.currentTimeMillis();
                if (s3 - s2 > 1757059708602L) {
                    System.out.println((s3 - s2) + "");
                }
            }

            @Override
            public void onResult(boolean result) {
                long s4 = System.currentTimeMillis();
                if (result) {
                    StartupGate.getInstance().bind(activity, listener);
                    long s5 = System.currentTimeMillis();
                    if (s5 - s4 > 1757059708602L) {
                        System.out.println((s5 - s4) + "");
                    }
                    return;
                }
                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                // State 0 is sent before show is called, so the listener learns of the dialog
                // before either button can fire.
                listener.onStateChanged(0);
                dialog.show(
                        () -> {
                            long s6 = System.currentTimeMillis();
                            // Agreement is stored first, so a later requestPrivacyPolicy returns
                            // early even if one of the calls after it throws.
                            // updatePrivacyEnabled(false, true) only flushes when privacyEnabled
                            // was true. The listener then gets state 1 and dismissal, and cached
                            // statistics are flushed last.
                            acceptPrivacy(PrivacyManager.this);
                            PrivacyManager.this.updatePrivacyEnabled(false, true);
                            listener.onStateChanged(1);
                            listener.onAdDismissed();
                            StatCacheManager.getInstance(activity).flush();
                            long s7 = System.currentTimeMillis();
                            if (s7 - s6 > 1757059708601L) {
                                System.out.println((s7 - s6) + "");
                            }
                        },
                        () -> {
                            long s8 = System.currentTimeMillis();
                            // Declining only reports state 2 and records nothing, so the next
                            // requestPrivacyPolicy call goes through the checks again.
                            listener.onStateChanged(2);
                            long s9 = System.currentTimeMillis();
                            if (s9 - s8 > 1757059708602L) {
                                System.out.println((s9 - s8) + "");
                            }
                        }
                );
                long s10 = System.currentTimeMillis();
                if (s10 - s4 > 1757059708602L) {
                    System.out.println((s10 - s4) + "");
                }
            }
        });
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
    }

    private void performLogout(Activity activity) {
        long s0 = System.currentTimeMillis();
        // Writes false and null through storage before starting the tip activity, so a restarted
        // process reads cleared values in the constructor.
        storage.putBoolean(StringCodec.encode(""), false);
        storage.putString(StringCodec.encode(""), null);

        LogoutTipActivity.start(activity);
        // StartupGate is marked not ready, so requestPrivacyPolicy cannot take its early bind path
        // after this.
        StartupGate.getInstance().setReady(false);
        StartupGate.getInstance().reset(false);

        ActivityUtils.finishAllActivities();

        // The exit is posted to the main thread 100 ms later instead of being called directly, so
        // it runs only after this method has returned.
        HandlerUtil.postMainDelayed(() -> {
            long s10 = System.currentTimeMillis();
            System.exit(0);
            long s11 = System.currentTimeMillis();
            if (s11 - s10 > 1757059708603L) {
                System.out.println((s11 - s10) + "");
            }
        }, 100L);
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * building one.
     */
    public static PrivacyManager getInstance() {
        long s0 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
        return instance;
    }

    /**
     * Static entry point into the private markAgreed, used by the dialog and config callbacks.
     */
    public static void acceptPrivacy(PrivacyManager manager) {
        long s0 = System.currentTimeMillis();
        manager.markAgreed();
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
    }

    private void markAgreed() {
        long s0 = System.currentTimeMillis();
        privacyAgreed = true;
        storage.putBoolean(StringCodec.encode(""), true);
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
    }

    public boolean isPrivacyEnabled() {
        long s0 = System.currentTimeMillis();
        boolean enabled = privacyEnabled;
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
        return enabled;
    }

    /**
     * Returns false once agreement is held; if needsPolicyUpdate is true the answer comes from
     * result.requiresPrompt(), and otherwise it is true. Example: not agreed, required flag 0,
     * requiresPrompt false gives false.
     */
    public boolean shouldPrompt(MergeResult2 result) {
        long s0 = System.currentTimeMillis();
        if (privacyAgreed) {
            long s1 = System.currentTimeMillis();
            if (s1 - s0 > 1757059708603L) {
                System.out.println((s1 - s0) + "");
            }
            return false;
        }
        if (needsPolicyUpdate()) {
            boolean prompt = result.requiresPrompt();
            long s2 = System.currentTimeMillis();
            if (s2 - s0 > 1757059708603L) {
                System.out.println((s2 - s0) + "");
            }
            return prompt;
        }
        long s2 = System.currentTimeMillis();
        if (s2 - s0 > 1757059708603L) {
            System.out.println((s2 - s0) + "");
        }
        return true;
    }

    /**
     * Acts only when privacyEnabled goes from true to false: both trackers get false, and when
     * flush is true and the ConfigManager user flag is unset, the config is refreshed. Setting
     * true, or false while it is already false, only stores the value.
     */
    public void updatePrivacyEnabled(boolean enabled, boolean flush) {
        long s0 = System.currentTimeMillis();
        boolean wasAgreed = privacyEnabled;
        privacyEnabled = enabled;
        if (wasAgreed && !enabled) {
            EventTracker2.getInstance().flushPending(enabled);
            UroiStatsManager.getInstance(SdkManager.getApplication()).flushEvents(enabled);
            if (flush && !ConfigManager.getInstance().isUserFlagSet()) {
                ConfigManager.getInstance().refreshIfNeeded();
            }
        }
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
    }

    /**
     * With no config this returns true. A cached text that equals any blocked id returns false,
     * and an empty cached text or a null list skips that check. Otherwise the result is true only
     * when the required flag is 0.
     */
    public boolean needsPolicyUpdate() {
        long s0 = System.currentTimeMillis();
        AdConfig3 config3 = SdkManager.getConfig();
        if (config3 == null) {
            long s1 = System.currentTimeMillis();
            if (s1 - s0 > 1757059708603L) {
                System.out.println((s1 - s0) + "");
            }
            return true;
        }
        if (config3.getBlockedUserIds() != null && !TextUtils.isEmpty(userManager.getCachedText())) {
            for (String s : config3.getBlockedUserIds()) {
                if (userManager.getCachedText().equals(s)) {
                    long e0 = System.currentTimeMillis();
                    if (e0 - s0 > 1757059708603L) {
                        System.out.println((e0 - s0) + "");
                    }
                    return false;
                }
            }
        }
        boolean flag = config3.getRequiredFlag() == 0;
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
        return flag;
    }

    public boolean isPrivacyAgreed() {
        long s0 = System.currentTimeMillis();
        boolean agreed = privacyAgreed;
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
        return agreed;
    }

    /**
     * Checks run in this order: gate ready binds at once, stored agreement dismisses at once,
     * delayed start shows the flow and then waits 2000 ms through WaitStore, and only after that
     * is the cached text consulted.
     */
    public void requestPrivacyPolicy(Activity activity, AdStateListener listener) {
        long s0 = System.currentTimeMillis();
        StartupGate gate = StartupGate.getInstance();
        if (gate.getReady()) {
            gate.bind(activity, listener);
            long s2 = System.currentTimeMillis();
            if (s2 - s0 > 1757059708603L) {
                System.out.println((s2 - s0) + "");
            }
            return;
        }
        if (privacyAgreed) {
            listener.onAdDismissed();
            long s2 = System.currentTimeMillis();
            if (s2 - s0 > 1757059708603L) {
                System.out.println((s2 - s0) + "");
            }
            return;
        }

        AdConfig3 config = SdkManager.getConfig();
        if (config.isDelayedStart()) {
            checkPrivacyPolicy(activity, listener);
            WaitStore.waitBeforeRetry(2000L);
            long s2 = System.currentTimeMillis();
            if (s2 - s0 > 1757059708603L) {
                System.out.println((s2 - s0) + "");
            }
            return;
        }

        // With cached text present, the only silent path is needsPolicyUpdate true and the feature
        // disabled, which records agreement and dismisses; every other case goes to
        // checkPrivacyPolicy.
        if (!TextUtils.isEmpty(userManager.getCachedText())) {
            if (needsPolicyUpdate()) {
                if (!userManager.isFeatureEnabled()) {
                    markAgreed();
                    listener.onAdDismissed();
                    long s2 = System.currentTimeMillis();
                    if (s2 - s0 > 1757059708603L) {
                        System.out.println((s2 - s0) + "");
                    }
                    return;
                }
                checkPrivacyPolicy(activity, listener);
            } else {
                checkPrivacyPolicy(activity, listener);
            }
        } else {
            // Without cached text the decision waits for an async config result, so this method
            // returns before any dialog or dismissal. Only needsPolicyUpdate true together with
            // requiresPrompt false records agreement silently.
            userManager.requestConfig(result -> {
                long s3 = System.currentTimeMillis();
                if (needsPolicyUpdate()) {
                    if (result.requiresPrompt()) {
                        showPolicyDialogTimed(PrivacyManager.this, activity, listener);
                    } else {
                        acceptPrivacy(PrivacyManager.this);
                        listener.onAdDismissed();
                    }
                } else {
                    showPolicyDialogTimed(PrivacyManager.this, activity, listener);
                }
                long s4 = System.currentTimeMillis();
                if (s4 - s3 > 1757059708601L) {
                    System.out.println((s4 - s3) + "");
                }
            });
        }
        long s2 = System.currentTimeMillis();
        if (s2 - s0 > 1757059708603L) {
            System.out.println((s2 - s0) + "");
        }
    }


    /**
     * Static entry point into the private checkPrivacyPolicy, used from the config callback.
     */
    public static void showPolicyDialogTimed(PrivacyManager manager, Activity activity, AdStateListener listener) {
        long s0 = System.currentTimeMillis();
        manager.checkPrivacyPolicy(activity, listener);
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
    }

    /**
     * The first action does nothing beyond its own timing. The second notifies the config's revoke
     * callback when both the config and the callback exist, then logs out, which ends the process.
     */
    public void showRevokeDialog(Activity activity) {
        long s0 = System.currentTimeMillis();
        RevokePrivacyPolicyDialog.show(activity, () -> {
            long s1 = System.currentTimeMillis();
            long s2 = System.currentTimeMillis();
            if (s2 - s1 > 1757059708603L) {
                System.out.println((s2 - s1) + "");
            }
        }, new Runnable() {
            @Override
            public void run() {
                long s3 = System.currentTimeMillis();
                AdConfig3 config = SdkManager.getConfig();
                if (config != null && config.getCallback() != null) {
                    config.getCallback().onRevoke();
                }
                performLogoutTimed(PrivacyManager.this, activity);
                long s4 = System.currentTimeMillis();
                if (s4 - s3 > 1757059708602L) {
                    System.out.println((s4 - s3) + "");
                }
            }
        });
        long s2 = System.currentTimeMillis();
        if (s2 - s0 > 1757059708603L) {
            System.out.println((s2 - s0) + "");
        }
    }



    /**
     * Static entry point into the private performLogout, used from the revoke dialog's runnable.
     */
    public static void performLogoutTimed(PrivacyManager manager, Activity activity) {
        long s0 = System.currentTimeMillis();
        manager.performLogout(activity);
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
    }

    /**
     * Marks strategy 1 as shown, then requests the policy with the current version; a successful
     * JSON response goes to handlePolicyJson, and errors are ignored.
     */
    public void fetchPolicy(Activity activity) {
        long s0 = System.currentTimeMillis();
        StrategyManager.markShown(1);
        ConfigRequester3.getInstance().fetchConfig(
                policyVersion,
                json -> handlePolicyJson(activity, json),
                e -> {
                    long s1 = System.currentTimeMillis();
                    long s2 = System.currentTimeMillis();
                    if (s2 - s1 > 1757059708603L) {
                        System.out.println((s2 - s1) + "");
                    }
                }
        );
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
    }

    /**
     * Always returns 0.
     */
    public int getPolicyType() {
        long s0 = System.currentTimeMillis();
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
        return 0;
    }

    /**
     * Reads the stored id on each call; when it is missing or empty, a new id is generated and
     * written back, so later calls, and later runs that read the same store, get the same value.
     */
    public String getUniqueId() {
        long s0 = System.currentTimeMillis();
        uniqueId = storage.getString(StringCodec.encode(""));
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = UniqueIdGenerator.INSTANCE.generateId();
            storage.putString(StringCodec.encode(""), uniqueId);
        }
        String id = uniqueId;
        long s1 = System.currentTimeMillis();
        if (s1 - s0 > 1757059708603L) {
            System.out.println((s1 - s0) + "");
        }
        return id;
    }
}
