/*
 * Builds its message and one positive button in init, so the dialog can be shown straight after
 * construction.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.torrerix.page_step.R

/** 未选可提现金额时的确认提示。 */
class AlertEnsureDialog(context: Context) : AlertDialog(context) {
    init {
        setMessage(context.getString(R.string.h_payouts_not_ready))
        // The button only closes the dialog and triggers nothing else.
        setButton(BUTTON_POSITIVE, context.getString(R.string.h_ok)) { _, _ -> dismiss() }
    }
}
