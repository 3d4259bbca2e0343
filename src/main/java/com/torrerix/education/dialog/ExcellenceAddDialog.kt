/*
 * Shows a dialog where the user enters a work name and picks one of four types, then passes the
 * result to the caller as an ExcellencePlanData. setupViews wires every click handler first and
 * then tints the views with the caller's theme color. Tapping selectType opens a dropdown panel,
 * and each of its four options stores an index from 0 to 3 in selectedType and closes the panel.
 * Confirming checks both inputs, builds the data, calls onConfirm and then dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationDialogExcellenceAddBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

/**
 * themeColor goes to Color.parseColor, so it must be a parsable color string, or applyTheme throws
 * IllegalArgumentException.
 */
class ExcellenceAddDialog(
    context: Context,
    private val themeColor: String,
    private val onConfirm: (ExcellencePlanData) -> Unit
) : BaseDialog<EducationDialogExcellenceAddBinding>(context) {
    
    /**
     * -1 means no type has been picked yet, and confirm is refused until one of tv1 to tv4 sets it
     * to a value from 0 to 3.
     */
    private var selectedType: Int = -1
    
    override fun createBinding(): EducationDialogExcellenceAddBinding {
        return EducationDialogExcellenceAddBinding.inflate(LayoutInflater.from(context))
    }
    
    override fun setupViews() {
        setupClickListeners()
        applyTheme()
    }
    
    private fun setupClickListeners() {
        binding.closeImage.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
        
        binding.selectType.setOnClickListener {
            hideKeyboard()
            binding.spinnerLayout.visibility = View.VISIBLE
        }
        
        binding.certainButton.setOnClickListener {
            // Trimming makes whitespace-only input count as blank and stores the name without
            // surrounding spaces.
            val workName = binding.workEditText.text.toString().trim()
            
            if (workName.isBlank()) {
                Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            // The name is checked first, so when both inputs are missing only the name message is
            // shown.
            if (selectedType == -1) {
                Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            // The third and fifth arguments are fixed at 0, and the fourth is the creation time in
            // epoch milliseconds.
            val data = ExcellencePlanData(workName, selectedType, 0, System.currentTimeMillis(), 0)
            // The callback runs before dismiss, so if it throws, the dialog stays open.
            onConfirm(data)
            dismiss()
        }
        
        // Type selection
        binding.tv1.setOnClickListener { 
            hideKeyboard()
            // Every option is reset before the tapped one is highlighted, so only one stays
            // marked. The mapping is tv1 to 0, tv2 to 1, tv3 to 2 and tv4 to 3: tapping tv3 and
            // then tv1 leaves only tv1 highlighted and selectedType at 0.
            resetTabColors()
            binding.tv1.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            binding.selectType.text = StringCodec.decode("")
            binding.spinnerLayout.visibility = View.GONE
            selectedType = 0
        }
        
        binding.tv2.setOnClickListener { 
            hideKeyboard()
            resetTabColors()
            binding.tv2.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            binding.selectType.text = StringCodec.decode("")
            binding.spinnerLayout.visibility = View.GONE
            selectedType = 1
        }
        
        binding.tv3.setOnClickListener { 
            hideKeyboard()
            resetTabColors()
            binding.tv3.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            binding.selectType.text = StringCodec.decode("")
            binding.spinnerLayout.visibility = View.GONE
            selectedType = 2
        }
        
        binding.tv4.setOnClickListener { 
            hideKeyboard()
            resetTabColors()
            binding.tv4.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            binding.selectType.text = StringCodec.decode("")
            binding.spinnerLayout.visibility = View.GONE
            selectedType = 3
        }
    }
    
    /**
     * Shared by all four option handlers to return every option to its unselected background.
     */
    private fun resetTabColors() {
        binding.tv1.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        binding.tv2.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        binding.tv3.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        binding.tv4.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
    }
    
    private fun hideKeyboard() {
        // Focus is cleared from the edit field, and the edit field's window token tells the input
        // method which window's keyboard to hide, with no extra flags.
        val imm = context.getSystemService(StringCodec.decode("")) as InputMethodManager
        binding.workEditText.clearFocus()
        imm.hideSoftInputFromWindow(binding.workEditText.windowToken, 0)
    }
    
    private fun applyTheme() {
        binding.certainButton.setBackgroundColor(Color.parseColor(themeColor))
        binding.cancelBackground.setBackgroundColor(Color.parseColor(themeColor))
        binding.cancelButton.setTextColor(Color.parseColor(themeColor))
        binding.spinnerLayout.setBackgroundColor(Color.parseColor(themeColor))
        
        // Both icons load through the application context rather than the dialog's own context.
        ImageLoader2.with(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.closeImage)
        
        ImageLoader2.with(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.arrowImage)
    }
}
