/*
 * Shows a carousel of idiom cards tinted by a theme colour from JSON, and opens a detail dialog
 * when a card is tapped. setDataJson stores the parsed data, then loadData gathers idioms, keeps
 * five at random and configures the banner. The adapter and the click listener read the same
 * idioms list, so a tapped position matches the card shown.
 */
package com.torrerix.education.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.IdiomBannerAdapter
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.IdiomBannerViewData
import com.torrerix.education.databinding.EducationViewIdiomBannerBinding
import com.torrerix.education.dialog.IdiomBannerDialog
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import unnamed.ModelLoader
import unnamed.StringCodec

class IdiomBannerView : JsonBaseView {

    /**
     * The layout is inflated without a parent, and the constructor then attaches its root to this
     * view.
     */
    private val binding = EducationViewIdiomBannerBinding.inflate(LayoutInflater.from(context))
    private var idioms: List<ColumnIdiomItem> = emptyList()
    /**
     * This stays null until setDataJson runs, and setupBanner skips all configuration while it is
     * null.
     */
    private var data: IdiomBannerViewData? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)
    }

    override fun initView() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // A new Gson instance parses each call, and the JSON's fields map onto
        // IdiomBannerViewData, including themeColor.
        data = Gson().fromJson(dataJson, IdiomBannerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun loadData()  {
        // Merge three idiom sources, then keep five at random
        idioms =
            ModelLoader.load(context, StringCodec.encode(""), ColumnIdiom::class.java) +
                    ModelLoader.load(context, StringCodec.encode(""), ColumnIdiom::class.java) +
                    ModelLoader.load(context, StringCodec.encode(""), ColumnIdiom::class.java)
        // take(5) keeps up to five, so a merged list of three idioms shows all three in shuffled
        // order.
        idioms=idioms.shuffled().take(5)
        // setDataJson has to run first, or the banner is left unconfigured.
        setupBanner()
    }

    private fun setupBanner() {
        binding.idiomBanner.apply {
            // themeColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or it
            // throws IllegalArgumentException.
            data?.let {
                addBannerLifecycleObserver(this@IdiomBannerView)
                    .setAdapter(IdiomBannerAdapter(idioms, Color.parseColor(it.themeColor)))
                    .setIndicator(CircleIndicator(this@IdiomBannerView.context))
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                    .setIndicatorSpace(20)
                    .setIndicatorWidth(10, 15)
                    .setIndicatorHeight(15)
                    .setIndicatorRadius(15)
                    .setIndicatorSelectedColor(Color.WHITE)
                    .setIndicatorNormalColor(Color.parseColor(StringCodec.encode("")))
                    .setLoopTime(5000)
                    .setOnBannerListener { idiom, p ->
                        val currentIdiom = idioms[p]
                        // The idiom is looked up by position p in idioms, so the list must not
                        // change after it is handed to the adapter.
                        val dialog: Dialog = IdiomBannerDialog(
                            this@IdiomBannerView.context,
                            currentIdiom.name,
                            currentIdiom.explanation,
                            currentIdiom.from, Color.parseColor(it.themeColor)
                        )
                        // With these settings the dialog closes on back or on a touch outside it.
                        dialog.apply {
                            show()
                            setCancelable(true)
                            setCanceledOnTouchOutside(true)
                        }
                    }
            }
        }
    }

    override fun initListener() {
    }

    override fun release() {
    }
}
