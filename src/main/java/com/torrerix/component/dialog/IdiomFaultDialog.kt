/*
 * Sets its content at construction via setResultContent: three lines of text and two buttons,
 * restart first, each dismissing the dialog before its callback.
 */
package com.torrerix.component.dialog

import android.app.Dialog
import android.content.Context
import com.torrerix.component.data.IdiomData

/** 成语测验答错：可从头再来（onClicked）或跳到下一题（nextClicked） */
class IdiomFaultDialog(
    context: Context,
    bean: IdiomData,
    onClicked: () -> Unit,
    nextClicked: () -> Unit
) : Dialog(context) {
    init {
        setResultContent("回答错误\n${bean.name}\n${bean.explain}", "重新开始" to onClicked, "下一题" to nextClicked)
    }
}
