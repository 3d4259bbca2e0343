/*
 * Shows a result dialog whose text is a decoded label followed by trueNumber. Its colors come from
 * the view data's docColor and themeColor, and its image is loaded from dialogImgUrl. Tapping the
 * again button calls callBack and then dismisses the dialog.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.databinding.DialogJourneyWestQueBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class JourneyWestQueDialog(
    context: Context,
    val data: JourneyWestQueViewData,
    val trueNumber: Int,
    val callBack: () -> Unit
):BaseDialog<DialogJourneyWestQueBinding>(context) {
    override fun inflateBinding(): DialogJourneyWestQueBinding =  DialogJourneyWestQueBinding.inflate(LayoutInflater.from(context))

    override fun setupViews() {
        binding.apply {
            dialogText.text =  StringCodec.decode("") + trueNumber
            // docColor fills the button background and themeColor colors both texts, and setup
            // throws if either fails Color.parseColor.
            dialogAgain.setBackgroundColor(Color.parseColor(data.docColor))
            dialogAgain.setTextColor(Color.parseColor(data.themeColor))
            dialogText.setTextColor(Color.parseColor(data.themeColor))
            ImageLoader2.with(context).load(data.dialogImgUrl).into(dialogImg)
        }
        binding.dialogAgain.setOnClickListener {
            callBack()
            dismiss()
        }
    }
}
