/*
 * Runs the anti-addiction login flow: a presenter that owns a set of dialogs, sends registration
 * and login requests, and stores the resulting session. Dialog callbacks, such as registration,
 * tourist mode, timeout and close, arrive through the listener interfaces it implements, and each
 * ends in showing a dialog or a network call. A successful login goes through applyLoginResponse,
 * which saves the session in SettingsManager and may register this presenter with
 * LifecycleManager. The field listener is shared state: several entry points replace it, and the
 * result callbacks read it. In debug mode a LoginDialog replaces the normal first dialog, and
 * registration then logs in by device id without showing it again.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.yao.guang.pack.bean.GameAccountLoginResponse;
import com.yao.guang.pack.dialog.BaseAntiDialog;

import java.text.ParseException;

/**
 * Anonymous callbacks reach the private steps through the public static delegates below, passing
 * the presenter as the first argument.
 */
public class AntiAddictionPresenter implements AntiAddictionLoginDialog.LoginListener,
        TouristModeDialog.TouristModeListener, RegisterDialog.RegisterListener,
        TouristTimeoutDialog.TouristTimeoutCallback, DialogHost, AdEventListener2 {

    /**
     * The first four dialogs are built in the constructor. hintDialog, tipDialog, thirdDialog and
     * fourthDialog start null and are created on first use.
     */
    private BaseAntiDialog firstDialog;
    private BaseAntiDialog reminderDialog;
    private BaseAntiDialog warningDialog;
    private BaseAntiDialog promptDialog;
    private BaseAntiDialog hintDialog;
    private BaseAntiDialog tipDialog;
    private BaseAntiDialog thirdDialog;
    private BaseAntiDialog fourthDialog;
    /**
     * Callback target for login results; it can stay null until onAdLoaded, onAdShow, onAdClosed
     * or a non-null onAdClickResult sets it.
     */
    private AntiAddictionListener listener;
    private GameAccountLoginRequest loginApi;
    private RequestService requestService;
    /**
     * Only assigned in debug mode, so it is null otherwise.
     */
    private LoginDialog timeSyncHelper;

    public AntiAddictionPresenter() {
        // The debug flag is read once here, so the kind of first dialog is fixed for the life of
        // this presenter.
        if (AppLifecycleManager.getInstance().isDebugMode()) {
            timeSyncHelper = LoginDialog.newInstance(new LoginDialog.Listener() {
                @Override
                public void onTimeSyncDone() {
                    AntiAddictionPresenter.this.onTimeSyncDone();
                }

                @Override
                public void onRegister(RegisterView view, String name, String idCard) {
                    // The device id is passed for both the phone and the address parameters of
                    // requestAccountLogin.
                    delegateRequestAccountLogin(AntiAddictionPresenter.this, view, name, idCard, DeviceUtils.getDeviceId(Utils.getApp()),
                            DeviceUtils.getDeviceId(Utils.getApp()));
                }

                @Override
                public void onTouristMode() {
                    AntiAddictionPresenter.this.onTouristMode();
                }

                @Override
                public void onClose() {
                    AntiAddictionPresenter.this.onClose();
                }

                @Override
                public void onPromptShown() {
                    AntiAddictionPresenter.this.onPromptShown();
                }
            });
            // The same object is kept in two fields: firstDialog for showing it, and
            // timeSyncHelper for use as the load listener in handleSessionCheck.
            firstDialog = timeSyncHelper;
        } else {
            firstDialog = AntiAddictionLoginDialog.newInstance(this);
        }

        reminderDialog = TouristModeDialog.newInstance(this);
        warningDialog = RegisterDialog.createDialog(this);
        promptDialog = TouristTimeoutDialog.newInstance(this);
        loginApi = new GameAccountLoginRequest();
        requestService = new RequestService();
    }

    /**
     * Hands this presenter to LifecycleManager; it is called after a login with registerAfter set,
     * and from onGoLogin.
     */
    private void registerListener() {
        LifecycleManager.getInstance().setConfig(this);
    }

    private void showFirstDialog() {
        firstDialog.show();
    }

    private void showReminderDialog() {
        reminderDialog.show();
    }

    /**
     * Sends the registration request. On failure the message goes to the view; on success the
     * session check runs.
     */
    private void requestAccountLogin(RegisterView view, String name, String idCard, String phone, String address) {
        requestService.login(phone, address, name, idCard, new ResultCallback3<Object>() {
            @Override
            public void onFail(String message) {
                DebugLog3.logInfo(StringCodec.encode(""), StringCodec.encode("") + message);
                // A failure only shows an error on the view; it shows no dialog and does not
                // notify the listener.
                delegateReportFailure(AntiAddictionPresenter.this, view, message);
            }

            @Override
            public void onSuccess(Object result) {
                DebugLog3.logInfo(StringCodec.encode(""), StringCodec.encode("") + result);
                delegateSessionCheck(AntiAddictionPresenter.this, view);
            }
        });
    }

    /**
     * A null view drops the message silently.
     */
    private void reportLoginFailure(RegisterView view, String message) {
        if (view != null) {
            view.showError(message);
        }
    }

    public static void handleAuthResult(AntiAddictionPresenter self, AdLoadListener loadListener, String message) {
        self.dispatchLoginResult(loadListener, message);
    }

    /**
     * In debug mode this goes straight on to an account login with the device id, and the view is
     * left alone. Otherwise the view shows success and the first dialog is shown again.
     */
    private void handleSessionCheck(RegisterView view) {
        // The listener is copied to a local once, so the null check and the call use the same
        // reference.
        AntiAddictionListener localListener = listener;
        if (localListener != null) {
            localListener.onCheckStart();
        }
        if (AppLifecycleManager.getInstance().isDebugMode()) {
            onAdClick(timeSyncHelper, DeviceUtils.getDeviceId(Utils.getApp()),
                    DeviceUtils.getDeviceId(Utils.getApp()));
            return;
        }
        if (view != null) {
            view.showRegisterSuccess();
            view.onShow();
        }
        showFirstDialog();
    }

    /**
     * The session is cleared before the optional callback runs, so the callback already sees an
     * empty session.
     */
    private void showConfirmDialog(Callback2 callback) {
        BaseAntiDialog dialog = ConfirmDialogFactory.create(() -> {
            SettingsManager.getInstance().clearSession();
            if (callback != null) {
                callback.execute();
            }
        });
        dialog.show();
    }

    private void showSecondaryDialog() {
        warningDialog.show();
    }

    /**
     * Logs in with a stored session. Note that this method's sessionId is what later becomes the
     * first argument of saveSession.
     */
    private void fetchLoginAccount(String sessionId, String loginToken, boolean notifyResult,
                                   boolean registerAfter) {
        loginApi.loginByMobile(sessionId, loginToken, new ResultCallback3<GameAccountLoginResponse>() {
            @Override
            public void onFail(String message) {
                Toast.makeText(SdkManager.getApplication(), message, Toast.LENGTH_LONG).show();
                // On failure the user is sent back to the first dialog and the stored session is
                // wiped, so the next attempt cannot reuse it.
                showFirstDialog();
                SettingsManager.getInstance().clearSession();
            }

            @Override
            public void onSuccess(GameAccountLoginResponse response) {
                // There is no load listener on this path, so applyLoginResponse skips onShown.
                applyLoginResultFor(AntiAddictionPresenter.this, null, sessionId, response, notifyResult, registerAfter);
            }
        });
    }

    /**
     * A dialog that was never created counts as not showing.
     */
    private boolean isDialogShowing(BaseAntiDialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    /**
     * While LifecycleManager reports an active state, the loading dialog is shown instead of
     * calling onFailed on the load listener. onLoginFailed is sent in both cases.
     */
    private void dispatchLoginResult(AdLoadListener loadListener, String message) {
        if (LifecycleManager.getInstance().isActiveNow()) {
            showLoading();
        } else if (loadListener != null) {
            loadListener.onFailed(message);
        }

        AntiAddictionListener localListener = listener;
        if (localListener != null) {
            localListener.onLoginFailed(message);
        }
    }

    /**
     * Saves the login result and then notifies. Stored defaults are reset before the new session
     * is saved, so no old values survive the login.
     */
    private void applyLoginResponse(AdLoadListener loadListener, String sessionId,
                                    GameAccountLoginResponse response, boolean notifyResult,
                                    boolean registerAfter) {
        if (loadListener != null) {
            loadListener.onShown();
        }

        SettingsManager.getInstance().resetDefaults();
        // The cast to int truncates toward zero.
        int age = (int) response.getJuvenilesPlayGameMaxHour();
        SettingsManager.getInstance().saveSession(sessionId, response.getToken(), response.getDeviceId(),
                age, response.getIsAdult());

        AntiAddictionListener localListener = listener;
        // The listener hears of success only when notifyResult is true. Example: onAdClosed passes
        // notifyResult false, so the session is saved silently.
        if (localListener != null && notifyResult) {
            localListener.onLoginSuccess(response);
        }

        // Registration with LifecycleManager happens last, after the session is saved.
        if (registerAfter) {
            registerListener();
        }
    }

    public static void applyLoginResultFor(AntiAddictionPresenter self, AdLoadListener loadListener, String sessionId,
                                           GameAccountLoginResponse response, boolean notifyResult, boolean registerAfter) {
        self.applyLoginResponse(loadListener, sessionId, response, notifyResult, registerAfter);
    }

    public static void showFirstDialogFor(AntiAddictionPresenter self) {
        self.showFirstDialog();
    }

    /**
     * These static helpers only forward to the private methods, so the anonymous classes above can
     * call them.
     */
    public static void delegateRequestAccountLogin(AntiAddictionPresenter self, RegisterView view, String name, String idCard, String phone, String address) {
        self.requestAccountLogin(view, name, idCard, phone, address);
    }
    
    public static void delegateSessionCheck(AntiAddictionPresenter self, RegisterView view) {
        self.handleSessionCheck(view);
    }
    
    public static void delegateReportFailure(AntiAddictionPresenter self, RegisterView view, String message) {
        self.reportLoginFailure(view, message);
    }

    @Override
    public void onTimeSyncDone() {
        if (listener != null) {
            listener.onSyncDone();
        }
    }

    @Override
    public void onCancel() {
        showFirstDialog();
    }

    /**
     * Replaces any earlier listener before showing the first dialog.
     */
    @Override
    public void onAdLoaded(AntiAddictionListener adResult) {
        listener = adResult;
        showFirstDialog();
    }

    public void onShowFirstDialog() {
        showFirstDialog();
    }

    // 账号登录
    @Override
    public void onAdClickResult(AdLoadListener loadListener, String token, String deviceId, AntiAddictionListener result) {
        // A null result, as passed by onAdClick, keeps the listener that is already set.
        if (result != null) {
            listener = result;
        }
        loginApi.loginByAccount(token, deviceId, new ResultCallback3<GameAccountLoginResponse>() {
            @Override
            public void onFail(String message) {
                handleAuthResult(AntiAddictionPresenter.this,loadListener, message);
            }

            @Override
            public void onSuccess(GameAccountLoginResponse response) {
                // A login started here always notifies the listener and registers with
                // LifecycleManager. The token argument is saved as the session id.
                applyLoginResultFor(AntiAddictionPresenter.this,loadListener, token, response, true, true);
            }
        });

    }

    /**
     * Restores the session from storage. The stored session token is passed as sessionId and the
     * stored token as loginToken.
     */
    @Override
    public void onAdShow(boolean registerAfter, boolean notifyResult, AntiAddictionListener adResult) {
        listener = adResult;
        SettingsManager manager = SettingsManager.getInstance();
        String token = manager.getToken();
        String account = manager.getSessionToken();
        fetchLoginAccount(account, token, notifyResult, registerAfter);
    }

    @Override
    public void showLoading() {
        // The loading dialog is created once and reused on later calls.
        if (hintDialog == null) {
            hintDialog = new AntiAddictionDialog();
        }
        hintDialog.show();
    }

    @Override
    public void onGoLogin() {
        DebugLog3.logInfo(StringCodec.encode(""), StringCodec.encode(""));
        // The launch is recorded before the listener hears that the session was cleared.
        SettingsManager.getInstance().recordLaunch();
        AntiAddictionListener adResult = listener;
        if (adResult != null) {
            adResult.onSessionCleared();
        }
        registerListener();
    }

    @Override
    public void hideLoading() {
        // Created once with DialogFactory kind 0, then shown again on each call.
        if (tipDialog == null) {
            tipDialog = DialogFactory.create(0);
        }
        tipDialog.show();
    }

    @Override
    public void onRegister(RegisterView view, String name, String idCard, String phone, String address,
                           String password, boolean acceptedTerms) {
        // All five text fields must be non-empty; otherwise the same generic register error is
        // shown.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(phone)
                || TextUtils.isEmpty(address) || TextUtils.isEmpty(password)) {
            view.showRegisterError();
            return;
        }

        // address must equal password exactly, and the comparison is case-sensitive.
        if (!address.equals(password)) {
            view.showRegisterError();
            return;
        }
        // If checkIdCard throws ParseException, this preset value stays in place.
        String birthday = StringCodec.encode("");
        try {
            birthday = IdCardValidator.checkIdCard(idCard);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A non-empty result from the validator is treated as a message to show, and it stops the
        // registration.
        if (!TextUtils.isEmpty(birthday)) {
            view.showMessage(birthday);
            return;
        }
        // The terms check comes after the field and id checks, so invalid input is reported first.
        if (!acceptedTerms) {
            view.onDismiss2();
            return;
        }
        requestAccountLogin(view, name, idCard, phone, address);
    }

    @Override
    public void onRegister() {
        showFirstDialog();
    }

    @Override
    public void onAdClick(AdLoadListener loadListener, String token, String deviceId) {
        // Passes a null listener, so the current listener is kept.
        onAdClickResult(loadListener, token, deviceId, null);
    }

    @Override
    public void onRegister2() {
        showSecondaryDialog();
    }

    @Override
    public void onSuccess2() {
        // Created with DialogFactory kind 1 on first use; later calls show the same instance.
        if (thirdDialog == null) {
            thirdDialog = DialogFactory.create(1);
        }
        thirdDialog.show();
    }

    @Override
    public void onLogin(AdLoadListener loadListener, String token, String deviceId, boolean acceptedTerms) {
        // This check comes first, so missing terms are reported even when the fields are empty.
        if (!acceptedTerms) {
            loadListener.onDismiss2();
            return;
        }
        // An empty token or device id closes the load listener without sending a request.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(deviceId)) {
            loadListener.onClosed();
            return;
        }
        onAdClick(loadListener, token, deviceId);
    }

    @Override
    public void onFailure() {
        promptDialog.show();
    }

    @Override
    public void onAdError(Callback2 callback) {
        showConfirmDialog(callback);
    }

    @Override
    public BaseAntiDialog getDialog() {
        // Created with DialogFactory kind 2 once. Each call also shows it before returning it.
        if (fourthDialog == null) {
            fourthDialog = DialogFactory.create(2);
        }
        fourthDialog.show();
        return fourthDialog;
    }

    @Override
    public void onTouristMode() {
        showReminderDialog();
    }

    @Override
    public void onClose() {
        showFirstDialog();
    }

    @Override
    public boolean isAdEnabled() {
        // All eight dialog fields are checked; the lazily created ones may still be null.
        BaseAntiDialog[] dialogs = {
                firstDialog, warningDialog, reminderDialog,
                promptDialog, hintDialog, tipDialog,
                thirdDialog, fourthDialog
        };

        boolean anyShowing = false;
        for (BaseAntiDialog dialog : dialogs) {
            // The || stops calling isDialogShowing once a showing dialog is found.
            anyShowing = anyShowing || isDialogShowing(dialog);
        }
        return anyShowing;
    }

    @Override
    public void onPromptShown() {
        AntiAddictionListener adResult = listener;
        if (adResult != null) {
            adResult.onPromptShown();
        }
    }

    @Override
    public void onExit() {
        // Nothing happens if AppLifecycleManager has no callback set.
        ActionCallback completionListener = AppLifecycleManager.getInstance().getCallback();
        if (completionListener != null) {
            completionListener.onCompleted();
        }
    }

    @Override
    public void onAdClosed(AntiAddictionListener adResult) {
        // Restores the stored session with registerAfter true and notifyResult false, so it
        // registers with LifecycleManager but sends no onLoginSuccess.
        onAdShow(true, false, adResult);
    }
}
