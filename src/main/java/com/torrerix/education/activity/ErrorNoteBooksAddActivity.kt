/*
 * Lets the user compose an error-notebook entry from a typed remark and documents picked through
 * the system document picker, shown as tiles in a grid. The items list starts with a single title
 * entry, the add tile. Each picked document appends a content entry, and the whole list is pushed
 * to the adapter again. On save, a non-empty remark and the image URI of every content entry are
 * packed into an ErrorNoteBooksData and passed to the view model under its note key. initData must
 * set viewData before initView runs, since all styling, listeners and grid setup live inside a run
 * on it.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ErrorNoteBooksAddAdapter
import com.torrerix.education.data.ErrorNoteBooksAddContent
import com.torrerix.education.data.ErrorNoteBooksAddTitle
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityErrorNotebooksAddBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.page.travel.activity.BaseActivity
import unnamed.PermissionHelper

class ErrorNoteBooksAddActivity : BaseActivity<EducationActivityErrorNotebooksAddBinding>() {
    /**
     * Assigned in initData with a hard cast, so it is non-null by the time initView reads it.
     */
    private var viewData: KnowledgeParkourViewData? = null
    private val noteBooksAdapter by lazy { ErrorNoteBooksAddAdapter() }
    private val viewModel by lazy { ErrorNoteBooksViewModel() }
    /**
     * This is the backing list shared with the adapter. Entries are only ever appended, so the
     * title tile stays at index 0 and picked documents follow it. The same list is handed to
     * setList after each change.
     */
    private val items = mutableListOf<BaseMultiItemData>(
        ErrorNoteBooksAddTitle(0, R.layout.education_item_notebooks_add)
    )

    /**
     * It is registered as a field initializer so it exists before the activity starts, as the
     * result API requires. A null uri means the picker was cancelled, and nothing changes.
     */
    private val documentLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
    ) { uri ->
        uri?.let {
            // Keep read access to the picked document across restarts
            applicationContext?.contentResolver?.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Each pick appends a small-image tile holding the URI string. Duplicates are not
            // checked, so picking the same document twice adds two tiles.
            items.add(
                ErrorNoteBooksAddContent(
                    content = ErrorNoteBooksData.NotesUrls(it.toString()),
                    layoutResId = R.layout.education_item_notebooks_iv_small
                )
            )
            noteBooksAdapter.setList(items)
        }
    }

    @SuppressLint("")
    private fun initView() {
        viewData?.run {
            if (!bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadImage(
                    bgImgUrl!!, binding.root
                )
            } else {
                // Color.parseColor throws IllegalArgumentException on a string it cannot read.
                // This branch therefore needs valid color strings whenever bgImgUrl is blank.
                val bgColorStartInt = Color.parseColor(bgColorStart)
                val bgColorEndInt = Color.parseColor(bgColorEnd)
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        bgColorStartInt, bgColorEndInt
                    )
                )
                binding.root.background = gradientDrawable
            }
            binding.saveButton.setTextColor(Color.parseColor(themeColor))

            binding.run {
                backImage.setOnClickListener { finish() }
                toolbarTitleText.setOnClickListener { finish() }
                saveButton.setOnClickListener {
                    val remark = remarkEditText.text.toString()
                    // The check uses the raw text, so a remark made only of spaces passes.
                    if (remark.isEmpty()) {
                        ToastUtils.showShort("")
                    } else {
                        val urls = arrayListOf<ErrorNoteBooksData.NotesUrls>()
                        for (i in items) {
                            // Only entries whose itemType is 1 are collected and cast to
                            // ErrorNoteBooksAddContent; all other entries are skipped.
                            if (i.itemType == 1) {
                                urls.add((i as ErrorNoteBooksAddContent).imgUri)
                            }
                        }
                        // recordDate is the save time in epoch milliseconds. The toast and finish
                        // run right after addNote returns, without waiting on any result from it.
                        viewModel.addNote(
                            this@ErrorNoteBooksAddActivity, viewModel.getNoteKey(), ErrorNoteBooksData(
                                recordDate = System.currentTimeMillis(),
                                recordWay = ErrorNoteBooksEnum.NATIVE_LOAD,
                                recordRemark = binding.remarkEditText.text.toString(),
                                imgUrls = urls
                            )
                        )
                        ToastUtils.showShort("")
                        finish()
                    }
                }
                remarkEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Shows the current character count, with a null Editable counting as 0.
                        // For example, typing "abc" shows 3.
                        inputNumberText.text = (s?.length ?: 0).toString()
                    }
                })
            }
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        // Three tiles per row, filled left to right starting with the add tile.
        binding.addRecycler.layoutManager = GridLayoutManager(
            this, 3
        )
        binding.addRecycler.adapter = noteBooksAdapter
        // Only taps on an item's addRoot view reach the child listener. The listener ignores the
        // position, so any tile containing that view opens the picker.
        noteBooksAdapter.addChildClickViewIds(R.id.addRoot)
        noteBooksAdapter.setOnItemChildClickListener { _, _, _ ->
            if (PermissionUtils.isGranted("")) {
                documentLauncher.launch(arrayOf(""))
            } else {
                PermissionHelper.requestPermissionNonCancelable(
                    this, "", ""
                ) {
                    documentLauncher.launch(arrayOf(""))
                }
            }
        }
        noteBooksAdapter.setList(items)

    }

    override fun inflateBinding(): EducationActivityErrorNotebooksAddBinding {
        return EducationActivityErrorNotebooksAddBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing or mismatched extra throws here, rather than leaving viewData null as the safe
        // cast in the finish screen does.
        viewData = intent.getSerializableExtra("") as KnowledgeParkourViewData
        initView()
    }
}
