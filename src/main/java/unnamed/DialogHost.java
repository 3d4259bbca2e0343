/*
 * Callbacks a host supplies for loading display, outcome, and its BaseAntiDialog.
 */
package unnamed;

import com.yao.guang.pack.dialog.BaseAntiDialog;

public interface DialogHost {

    void showLoading();

    void hideLoading();

    void onSuccess2();

    void onFailure();

    BaseAntiDialog getDialog();
}
