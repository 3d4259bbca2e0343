/*
 * Shows one saved error-notebook entry, taking a theme object and the notebook record from the
 * launching Intent. initData reads both extras and then calls initView, which styles the root with
 * either a background image or a top-to-bottom gradient, wires the back and title views to close
 * the screen, and fills or hides the image, remark, date and record-way sections. When there are
 * images, setupImageList copies each URL into a large-image adapter item and shows them in a
 * two-column grid.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ErrorNoteBooksAddAdapter
import com.torrerix.education.data.ErrorNoteBooksAddContent
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksData.NotesUrls
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityErrorNotebooksDetailBinding
import com.page.travel.activity.BaseActivity
import unnamed.DateUtils3
import unnamed.StringCodec

class ErrorNoteBooksDetailActivity : BaseActivity<EducationActivityErrorNotebooksDetailBinding>() {
    private var parkourData: KnowledgeParkourViewData? = null
    private var notebookData: ErrorNoteBooksData? = null

    private val booksAdapter by lazy { ErrorNoteBooksAddAdapter() }

    override fun inflateBinding() = EducationActivityErrorNotebooksDetailBinding.inflate(layoutInflater)

    override fun initData() {
        // Both casts are to non-null types, so a missing or differently typed extra throws here
        // instead of reaching the null guards in initView.
        parkourData = intent.getSerializableExtra(StringCodec.encode("")) as KnowledgeParkourViewData
        notebookData = intent.getSerializableExtra(StringCodec.encode("")) as ErrorNoteBooksData
        initView()
    }
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }
    @SuppressLint("")
    private fun initView() {
        // If either field is unset, the screen keeps its default background and all sections stay
        // as laid out, with no click handlers attached.
        val parkour = parkourData ?: return
        val notebooks = notebookData ?: return

        // 背景色，可选渐变色或者背景图
        if (!parkour.bgImgUrl.isNullOrBlank()) {
            // 加载背景图片
            GlideUtils.loadBackground(parkour.bgImgUrl, viewBinding().root)
        } else {
            // 设置渐变背景色
            val statusColor = Color.parseColor(parkour.bgColorStart)
            val navigationColor = Color.parseColor(parkour.bgColorEnd)
            // Start colour is drawn at the top and end colour at the bottom, filling the whole
            // root view.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(statusColor, navigationColor)
            )
            viewBinding().root.background = gradientDrawable
        }

        viewBinding().backImage.setOnClickListener {
            onBackClick(it)
        }

        viewBinding().toolbarTitleText.setOnClickListener {
            onCloseClick(it)
        }

        //圖片列表
        if (notebooks.imgUrls.size > 0) {
            // The photo group is hidden only when the list is empty; otherwise the grid is built
            // from the same list.
            setupImageList()
        } else {
            viewBinding().photoGroup.visibility = View.GONE
        }

        //文字备注
        if (notebooks.recordRemark.isNotEmpty()) {
            viewBinding().edRemarkButton.text = notebooks.recordRemark
        } else {
            viewBinding().remarkGroup.visibility = View.GONE
        }

        //日期
        val date = DateUtils3.instance.formatTimestampDate(notebooks.recordDate)
        // A decoded prefix is concatenated before the formatted timestamp; the record-way line
        // below uses the same pattern.
        viewBinding().dateText.text = StringCodec.encode("") + date

        //记录方式
        val way = notebooks.recordWay.type
        viewBinding().wayText.text = StringCodec.encode("") + way
    }

    private fun setupImageList() {
        val items = arrayListOf<ErrorNoteBooksAddContent>()
        // The !! relies on this method being called only from initView, after notebookData was
        // checked non-null.
        val candidates = notebookData!!.imgUrls
        // setup items.
        candidates.forEach { content ->
            items.add(
                ErrorNoteBooksAddContent(
                    NotesUrls(
                        imgUrl = content.imgUrl
                    ),
                    layoutResId = R.layout.education_item_notebooks_iv_large
                )
            )
        }
        // setup recyclerview.
        viewBinding().photoRecycler.layoutManager = GridLayoutManager(this, 2)
        viewBinding().photoRecycler.adapter = booksAdapter

        // bind items.
        booksAdapter.updateItems(items)
    }

}
