package com.yao.guang.support.login.dialogs;

/** SDK stand-in: only the privacy-link listener the SDK's dialogs hand their PrivacyCheckBox. */
public class BaseMinWidthDialog {
    public interface ItemClickListener {
        /** the user agreement link */
        void onTimeSyncDone();

        /** the privacy policy link */
        void onPromptShown();
    }
}
