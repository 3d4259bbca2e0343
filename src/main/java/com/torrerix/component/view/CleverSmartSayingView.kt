/*
 * Shows one saying at a time, with idiom, origin, explanation and introduction, from a list loaded
 * through JsonViewModel. Its colours and images come from the data JSON. Each tap on the control
 * advances the index. showCurrent wraps the index to zero at the end of the list and starts a new
 * load whenever the list is empty. The index is saved to MMKV in onHide and read back in onShow.
 * setDataJson must run before initView, because applyThemeColors reads viewData.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.CleverSmartSayingShowData
import com.torrerix.component.data.CleverSmartSayingViewData
import com.torrerix.component.databinding.ComponentCleverSmartSayingViewBinding
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.ImageLoader
import unnamed.MmkvProvider
import unnamed.StringCodec

class CleverSmartSayingView(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    private val binding = ComponentCleverSmartSayingViewBinding.inflate(LayoutInflater.from(context))
    private var viewData: CleverSmartSayingViewData? = null
    private var dataList: MutableList<CleverSmartSayingShowData> = mutableListOf()
    /**
     * This is the position in dataList of the saying on screen, and it is kept across hide and
     * show.
     */
    private var currentIndex: Int = 0
    private val jsonViewModel = JsonViewModel()

    init {
        addView(binding.root)
    }

    override fun initView() {
        ImageLoader.with(context).load(StringCodec.encode("")).into(binding.sayingBtmTitleImg)
        applyThemeColors()
        // This usually runs before the load reply arrives, so the list is still empty and
        // showCurrent starts a second request.
        showCurrent()
        binding.sayingControl.setOnClickListener {
            // The index is only ever increased here. showCurrent resets it once it equals the list
            // size.
            currentIndex += 1
            showCurrent()
        }
    }

    private fun applyThemeColors() {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". The theme colour and
        // the background colour are both taken from viewData.
        val themeColor = Color.parseColor(viewData?.themeColor)
        val docColor = Color.parseColor(viewData?.docColor)
        ImageLoader.with(context).load(viewData?.docImgUrl).into(binding.sayingTopDecorateImg)
        ImageLoader.with(context).load(viewData?.docImgUrl).into(binding.sayingBtmDecorateImg)
        ImageLoader.with(context).load(viewData?.titleImgUrl).into(binding.sayingTopTitleImg)
        binding.sayingTopTitleText.setTextColor(themeColor)
        binding.sayingTopTitleOut.setTextColor(themeColor)
        binding.sayingTopTitleExplain.setTextColor(themeColor)
        binding.sayingBtmTitleText.setTextColor(themeColor)
        binding.sayingControl.setTextColor(themeColor)
        binding.sayingContentContainer.setBackgroundColor(docColor)
        binding.sayingBtmContentContainer.setBackgroundColor(docColor)
        // Loading starts only after the theme colours and images have been applied.
        getHttpData()
    }

    override fun onShow() {
        // This restores the saved index, defaulting to 0 when nothing has been stored.
        currentIndex = MmkvProvider.mmkv(context).getInt(StringCodec.encode(""), 0)
    }

    override fun onHide() {
        // The index is stored so the next onShow continues from the same saying.
        MmkvProvider.mmkv(context).putInt(StringCodec.encode(""), currentIndex)
    }

    override fun onRelease() {
    }

    private fun getHttpData() {
        // The guard keeps a single observer, even though getHttpData runs again on every
        // showCurrent with an empty list. This view acts as the lifecycle owner.
        if (!jsonViewModel.listLiveData().hasObservers()) jsonViewModel.listLiveData().observe(this) {
            @Suppress("UNCHECKED_CAST")
            dataList = it as MutableList<CleverSmartSayingShowData>
            // an empty reply waits for the next tap instead of asking again at once
            if (dataList.isNotEmpty()) showCurrent()
        }
        // Requests page 1 with up to 50 items, parsed as CleverSmartSayingShowData, and delivers
        // the result into listLiveData, which the observer above reads.
        jsonViewModel.loadList(
            StringCodec.encode(""),
            1,
            50,
            CleverSmartSayingShowData::class.java,
            jsonViewModel.listLiveData()
        )
    }

    private fun showCurrent() {
        // This lets a long introduction scroll inside its TextView.
        binding.sayingBtmContentText.movementMethod = ScrollingMovementMethod.getInstance()
        if (dataList.isNotEmpty()) {
            // wrap around after the last saying
            if (dataList.size == currentIndex) {
                // For example, with 5 sayings a tap at index 4 makes it 5, which resets it to 0 so
                // the first saying shows again.
                currentIndex = 0
            }
            binding.sayingTopTitleText.text = dataList[currentIndex].idiom
            binding.sayingTopTitleOutText.text = dataList[currentIndex].origin
            binding.sayingTopTitleExplainText.text = dataList[currentIndex].explanation
            binding.sayingBtmContentText.text = dataList[currentIndex].introduction
        } else {
            // With no data yet, both the first display and each tap ask for the list again.
            getHttpData()
        }
    }

    override fun setDataJson(dataJson: String) {
        // Input is not checked for blankness, so viewData is replaced by whatever Gson returns.
        viewData = Gson().fromJson(dataJson, CleverSmartSayingViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
