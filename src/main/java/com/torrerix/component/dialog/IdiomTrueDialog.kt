/*
 * Shows the verdict, the idiom name and its explanation on three lines with one button; content is
 * set at construction via setResultContent.
 */
package com.torrerix.component.dialog

import android.app.Dialog
import android.content.Context
import com.torrerix.component.data.IdiomData

/** 成语测验答对：显示成语及释义，点“下一题”继续 */
class IdiomTrueDialog(
    context: Context,
    bean: IdiomData,
    onClicked: () -> Unit
) : Dialog(context) {
    init {
        setResultContent("回答正确\n${bean.name}\n${bean.explain}", "下一题" to onClicked)
    }
}
