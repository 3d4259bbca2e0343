/*
 * Shows a dialog with an idiom's title and its explanation plus source, with both text views
 * tinted by a color the caller passes as an int; initView fills the views of the binding that
 * inflateBinding creates.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogIdiomBannerBinding

import unnamed.StringCodec

class IdiomBannerDialog(
    context: Context,
    val title: String,
    val explain: String,
    val from: String,
    val themeColor: Int
) : BaseDialog<EducationDialogIdiomBannerBinding>(context) {

    override fun initView() {
        doBindViews()
    }

    private fun doBindViews() {
        with(binding) {
            idiomName.setTextColor(themeColor)
            content.setTextColor(themeColor)
            idiomName.text = title
            // The body joins two fixed decoded strings with explain and from, so the source
            // follows the explanation in one text view.
            content.text = StringCodec.decode("") + explain + StringCodec.decode("") + from
        }
    }

    override fun inflateBinding(): EducationDialogIdiomBannerBinding {
        return EducationDialogIdiomBannerBinding.inflate(LayoutInflater.from(context))
    }
}
