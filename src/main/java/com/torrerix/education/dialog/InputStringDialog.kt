/*
 * Collects free text from the user and passes it to callback. The prompt shown is text, the
 * confirm button takes its color from viewData's theme color, and a TextWatcher keeps a character
 * count label current as the user types. Back only dismisses. Confirm closes the dialog first,
 * then either shows a short toast for blank input or passes the entered text to callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInputStringBinding
import unnamed.StringCodec

class InputStringDialog(
        val dialogContext: Context,
        val viewData: BaseJsonViewData,
        val text: String,
        val callback: (String) -> Unit
) : BaseDialog<EducationDialogInputStringBinding>(dialogContext) {
    override fun createBinding(): EducationDialogInputStringBinding {
        return EducationDialogInputStringBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.yes.setBackgroundColor(Color.parseColor(viewData.getThemeColor()))
        binding.back.setOnClickListener {
            dismiss()
        }
        binding.container.text = text
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Counts every character after each edit, spaces included, so typing "ab c" makes
                // the label start with 4.
                val len = p0.toString().length
                binding.size.text = "$len${StringCodec.decode("")}"
            }

        })
        binding.yes.setOnClickListener {
            dismiss()
            // isBlank treats whitespace-only input as empty, so "   " shows the toast and skips
            // callback, while " ab " is passed with its spaces kept.
            if (binding.edit.text.toString().isBlank()) {
                Toast.makeText(dialogContext, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                callback.invoke(binding.edit.text.toString())
            }
        }
    }
}
