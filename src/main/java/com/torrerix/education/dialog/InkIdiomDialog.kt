/*
 * Shows a dialog whose picture, message and buttons depend on mode: mode 1 shows one primary
 * button (inkDiaNext1), and mode 2 shows a restart button and a second primary button
 * (inkDiaNext2). createBinding inflates the layout, and initView sets colors, images, texts, click
 * handlers and visibility on it. Each click handler first notifies the optional listener and then
 * dismisses the dialog, so the listener runs while the dialog is still showing.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInkIdiomBinding
import unnamed.ImageLoader
import unnamed.StringCodec

class InkIdiomDialog constructor(
    val contextDialg: Context,
    val mode: Int,
    private val listener: InkIdiomListener? = null
): BaseDialog<EducationDialogInkIdiomBinding>(contextDialg) {


    override fun createBinding(): EducationDialogInkIdiomBinding {
        // Inflates without a parent view, using the context passed to the constructor.
        return EducationDialogInkIdiomBinding.inflate(LayoutInflater.from(contextDialg))
    }
    override fun initView() {
        // Text colors are set on all three buttons whatever the mode, including the buttons that
        // end up hidden.
        binding.inkDiaNext1.text.setTextColor(Color.parseColor(StringCodec.decode("")))
        binding.inkDiaRestart.text.setTextColor(Color.parseColor(StringCodec.decode("")))
        binding.inkDiaNext2.text.setTextColor(Color.parseColor(StringCodec.decode("")))
        // Only modes 1 and 2 are handled; any other value leaves the image, message, click
        // handlers and button visibility as the layout defines them.
        when (mode) {
            1 -> {
                ImageLoader.with(contextDialg)
                    .load(StringCodec.decode(""))
                    .into(binding.inkDiaImg)
                binding.inkDiaContainer.text = StringCodec.decode("")
                ImageLoader.with(contextDialg)
                    .load(StringCodec.decode(""))
                    .into(binding.inkDiaNext1.image)
                binding.inkDiaNext1.text.text = StringCodec.decode("")
                // A null listener is allowed, in which case the click only dismisses the dialog.
                binding.inkDiaNext1.root.setOnClickListener {
                    listener?.onPrimaryClick()
                    dismiss()
                }
                binding.inkDiaNext1.root.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the hidden buttons' space, so the visible
                // button keeps the same position it would have with all three present.
                binding.inkDiaRestart.root.visibility = View.INVISIBLE
                binding.inkDiaNext2.root.visibility = View.INVISIBLE
            }
            2 -> {
                ImageLoader.with(contextDialg)
                    .load(StringCodec.decode(""))
                    .into(binding.inkDiaImg)
                binding.inkDiaContainer.text = StringCodec.decode("")
                ImageLoader.with(contextDialg)
                    .load(StringCodec.decode(""))
                    .into(binding.inkDiaNext2.image)
                ImageLoader.with(contextDialg)
                    .load(StringCodec.decode(""))
                    .into(binding.inkDiaRestart.image)
                binding.inkDiaNext2.text.text = StringCodec.decode("")
                binding.inkDiaRestart.text.text = StringCodec.decode("")
                // Restart is the secondary action and exists only in mode 2.
                binding.inkDiaRestart.root.setOnClickListener {
                    listener?.onSecondaryClick()
                    dismiss()
                }
                binding.inkDiaNext2.root.setOnClickListener {
                    listener?.onPrimaryClick()
                    dismiss()
                }
                binding.inkDiaRestart.root.visibility = View.VISIBLE
                binding.inkDiaNext2.root.visibility = View.VISIBLE
                binding.inkDiaNext1.root.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * In mode 1 onPrimaryClick comes from inkDiaNext1, and in mode 2 it comes from inkDiaNext2;
     * onSecondaryClick comes only from the restart button in mode 2.
     */
    interface InkIdiomListener {
        fun onPrimaryClick()
        fun onSecondaryClick()
    }
}
