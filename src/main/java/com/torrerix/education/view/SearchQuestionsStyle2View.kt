/*
 * Renders a question-search card from JSON data: setDataJson parses it with Gson into viewData,
 * and populateViews then tints the search icon, photo container and tip text with the theme color,
 * loads an icon, and wires the text and photo containers to SearchQuestionUtils. The layout is
 * attached once in init, so only the data binding depends on call order, and setDataJson must run
 * before populateViews or nothing is bound.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationViewSearchQuestionStyle2Binding
import com.torrerix.education.utils.SearchQuestionUtils
import unnamed.ImageLoader2
import unnamed.StringCodec

class SearchQuestionsStyle2View @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    private val binding = EducationViewSearchQuestionStyle2Binding.inflate(LayoutInflater.from(context))
    private var viewData: SearchQuestionsViewData? = null

    init {
        addView(binding.root)
    }

    // 绑定主题色和图片
    private fun bindThemeAndImages() {
        val binding = this.binding
        // Nothing is bound while viewData is null. Color.parseColor throws
        // IllegalArgumentException when themeColor is not a parseable color string, so bad data
        // fails here rather than falling back.
        viewData?.let {

            binding.searchIcon.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it.themeColor))
            binding.photoContainer.setBackgroundColor(Color.parseColor(it.themeColor))

            binding.tipText.setTextColor(Color.parseColor(it.themeColor))
            ImageLoader2.with(context)
                .load(StringCodec.decode(""))
                .into(binding.photoSearchIcon)

            // The listeners capture the data object held at bind time, so a later setDataJson
            // takes effect only after populateViews runs again.
            binding.textSearchContainer.setOnClickListener { _ ->
                SearchQuestionUtils.authenticationAndJumpTextSearch(context, it)
            }
            binding.photoContainer.setOnClickListener { _ ->
                SearchQuestionUtils.authenticationAndJumpPhotoSearch(context, getFragmentActivity(), it)
            }
        }
    }

    override fun populateViews() {
        bindThemeAndImages()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, SearchQuestionsViewData::class.java)
    }

    override fun onReset() {
    }

    override fun onClear() {
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }


}
