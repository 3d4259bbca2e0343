/*
 * Lets the user pick one of three playback speeds and confirm it. The speed field starts at the
 * caller's value and changes on each speed-button tap. It reaches the caller only through click
 * when the confirm button is pressed, and closing through dismissView drops the choice. Highlights
 * use the theme color from viewData, and resetColor clears all three buttons before one is marked,
 * so only one stays highlighted.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogPhythmPracticeBinding
import unnamed.StringCodec

/**
 * 节奏训练练习弹窗
 */
class RhythmPracticeDialog(val dialogContext: Context,
                           var speed: Long,
                           val viewData: BaseJsonViewData,
                           val click: (Long) -> Unit) :
    BaseDialog<EducationDialogPhythmPracticeBinding>(dialogContext) {
    override fun inflateBinding(): EducationDialogPhythmPracticeBinding =
        EducationDialogPhythmPracticeBinding.inflate(LayoutInflater.from(dialogContext))

    /**
     * Marks the button that matches the initial speed and tints the label, close view and confirm
     * button. A speed other than 800, 1000 or 1200 leaves every speed button unhighlighted.
     * Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
     */
    private fun setThemeColor() {
        val colorPlate = Color.parseColor(viewData.themeColor)
        when (speed) {
            800L -> {
                binding.fastButton.run {
                    setBackgroundColor(colorPlate)
                    setTextColor(Color.parseColor(StringCodec.decode("")))
                }
            }
            1000L -> {
                binding.normalButton.run {
                    setBackgroundColor(colorPlate)
                    setTextColor(Color.parseColor(StringCodec.decode("")))
                }
            }
            1200L -> {
                binding.slowButton.run {
                    setBackgroundColor(colorPlate)
                    setTextColor(Color.parseColor(StringCodec.decode("")))
                }
            }
        }
        binding.asdText.setTextColor(colorPlate)
        binding.dismissView.setStrokeColor(colorPlate)
        binding.yesButton.run {
            setBackgroundColor(colorPlate)
        }
    }

    /**
     * Puts all three speed buttons back to their unselected look, so the highlight applied next is
     * the only one shown.
     */
    private fun resetColor() {
        binding.fastButton.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        binding.fastButton.setTextColor(Color.parseColor(StringCodec.decode("")))
        binding.normalButton.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        binding.normalButton.setTextColor(Color.parseColor(StringCodec.decode("")))
        binding.slowButton.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        binding.slowButton.setTextColor(Color.parseColor(StringCodec.decode("")))
    }

    override fun setupViews() {
        setThemeColor()
        binding.dismissView.setOnClickListener {
            this.dismiss()
        }
        // The callback runs before dismiss and receives the speed from the last tap, or the
        // initial speed if no button was tapped.
        binding.yesButton.setOnClickListener {
            click.invoke(speed)
            this.dismiss()
        }
        // Example: opened with speed 1000, the normal button starts highlighted. Tapping slow
        // resets all three buttons, highlights slow and sets speed to 1200, and confirming then
        // passes 1200 to click.
        val colorPlate = Color.parseColor(viewData.themeColor)
        binding.fastButton.setOnClickListener {
            resetColor()
            binding.fastButton.run {
                setBackgroundColor(colorPlate)
                setTextColor(Color.parseColor(StringCodec.decode("")))
            }
            speed = 800L
        }
        binding.normalButton.setOnClickListener {
            resetColor()
            binding.normalButton.run {
                setBackgroundColor(colorPlate)
                setTextColor(Color.parseColor(StringCodec.decode("")))
            }
            speed = 1000L
        }
        binding.slowButton.setOnClickListener {
            resetColor()
            binding.slowButton.run {
                setBackgroundColor(colorPlate)
                setTextColor(Color.parseColor(StringCodec.decode("")))
            }
            speed = 1200L
        }
    }
}
