/*
 * Builds its content once, at construction, via setResultContent: a verdict line above the reason
 * and a single button.
 */
package com.torrerix.component.dialog

import android.app.Dialog
import android.content.Context

/** 常识测验的判题结果：对错与解析，点“下一题”继续 */
class BrainsDialog(
    context: Context,
    isCorrect: Boolean,
    reason: String,
    onNext: () -> Unit
) : Dialog(context) {
    init {
        setResultContent((if (isCorrect) "回答正确" else "回答错误") + "\n" + reason, "下一题" to onNext)
    }
}
