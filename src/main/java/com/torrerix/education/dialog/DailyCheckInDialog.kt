/*
 * Shows nine image tiles, each loaded from the matching entry of labels. It passes the tapped
 * tile's index to the click callback and then closes. The two lists are tied by position:
 * images[i] shows labels[i], and i is the value the caller receives.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDailyCheckInBinding
import unnamed.ImageLoader
import unnamed.StringCodec

class DailyCheckInDialog(
    val dialogContext: Context,
    val click: (position: Int) -> Unit
) : BaseDialog<EducationDialogDailyCheckInBinding>(dialogContext) {

    /**
     * Holds exactly nine entries, one for each image view in initViews. The lookup labels[index]
     * would throw IndexOutOfBoundsException if this list were shorter than the view list.
     */
    private val labels = mutableListOf<String>(
        StringCodec.encode(""),
        StringCodec.encode(""),
        StringCodec.encode(""),
        StringCodec.encode(""),
        StringCodec.encode(""),
        StringCodec.encode(""),
        StringCodec.encode(""),
        StringCodec.encode(""),
        StringCodec.encode(""),
    )

    override fun createBinding(): EducationDialogDailyCheckInBinding {
        return EducationDialogDailyCheckInBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initViews() {
        val images = mutableListOf(
            binding.image1,
            binding.image2,
            binding.image3,
            binding.image4,
            binding.image5,
            binding.image6,
            binding.image7,
            binding.image8,
            binding.image9,
        )
        // Indices run from 0 to 8, so tapping image1 passes 0 and tapping image9 passes 8.
        images.forEachIndexed { index, imageView ->
            ImageLoader.of(dialogContext.applicationContext).load(labels[index]).into(imageView)
            imageView.setOnClickListener {
                // The callback fires before dismiss, so the caller handles the choice while the
                // dialog is still shown.
                this.click(index)
                dismiss()
            }
        }
    }

}
