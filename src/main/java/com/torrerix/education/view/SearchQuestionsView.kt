/*
 * Renders two search entries whose images come from URLs in data parsed by setDataJson.
 * populateViews loads both images and sets click handlers that pass the parsed data to
 * SearchQuestionUtils for the photo or text route. The layout root is added once in init.
 * setDataJson must run first, since a null viewData leaves the images unloaded and the entries
 * without handlers.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.CaptureSearchActivity
import com.torrerix.education.activity.TextSearchOperateActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationViewSearchQuestionsBinding
import com.torrerix.education.utils.SearchQuestionUtils
import unnamed.ImageLoader2
import unnamed.PermissionHelper as PermissionUtils
import unnamed.StringCodec

class SearchQuestionsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    private val binding = EducationViewSearchQuestionsBinding.inflate(LayoutInflater.from(context))
    private var viewData: SearchQuestionsViewData? = null

    init {
        addView(binding.root)
    }

    private fun bindSearchEntries() {
        // Each entry's image and click handler are set together, and the handlers keep the data
        // object seen at this call, not one set later.
        viewData?.let {
            ImageLoader2.with(context)
                .load(it.photoSearchImgUrl)
                .into(binding.captureSearchRoot)
            ImageLoader2.with(context)
                .load(it.textSearchImgUrl)
                .into(binding.textSearchRoot)

            binding.captureSearchRoot.setOnClickListener(
                View.OnClickListener { _: View? -> SearchQuestionUtils.authenticationAndJumpPhotoSearch(context, getFragmentActivity(), it) })
            binding.textSearchRoot.setOnClickListener(
                View.OnClickListener { _: View? -> SearchQuestionUtils.authenticationAndJumpTextSearch(context, it) })
        }
    }

    private fun jumpToPhotoSearch() {
        // The activity is launched only inside the permission callback, and viewData, possibly
        // null, goes into the intent unchanged under the key from StringCodec.
        PermissionUtils.requestPermission(getFragmentActivity(), StringCodec.decode(""), StringCodec.decode("")) {
            val qrIntent = Intent(context, CaptureSearchActivity::class.java)
            qrIntent.putExtra(StringCodec.decode(""), viewData)
            context.startActivity(qrIntent)
        }
    }

    private fun jumpToTextSearch() {
        // Starts TextSearchOperateActivity with a boolean extra set to false and the current
        // viewData, without any permission request.
        val textSearchIntent = Intent(getContext(), TextSearchOperateActivity::class.java)
        textSearchIntent.putExtra(StringCodec.decode(""), false)
        textSearchIntent.putExtra(StringCodec.decode(""), viewData)
        getContext().startActivity(textSearchIntent)
    }

    override fun populateViews() {
        bindSearchEntries()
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
