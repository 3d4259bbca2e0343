/*
 * Shows a guide screen chosen by the chessType in the JSON data. It has a back button that
 * finishes the host activity, a title and a vertical list of guide entries. setDataJson must run
 * before initContent, because doInitView reads data only once to pick the title and fill items. It
 * then hands items and data to StepFiveGuideAdapter. Tapping an entry opens StepFiveGuideActivity
 * with the tapped value and the full view data as extras.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.StepFiveGuideActivity
import com.torrerix.component.adapter.StepFiveGuideAdapter
import com.torrerix.component.data.StepFiveGuideAdapterData
import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ComponentStepFiveGuideViewBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class StepFiveGuideView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent, so the layout joins the view tree only when initContent calls
     * addView.
     */
    private val binding = ComponentStepFiveGuideViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Stays null until setDataJson runs; with null data no chessType branch matches.
     */
    private var data: StepFiveGuideViewData? = null

    /**
     * Filled by doInitView and passed to the adapter as the same list object, so all entries are
     * added before the adapter is built.
     */
    private val items = arrayListOf<StepFiveGuideAdapterData>()

    /**
     * Only replaces data and does not rebuild the screen; the new value is used only if
     * initContent runs afterwards.
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, StepFiveGuideViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    /**
     * Attaches the inflated layout before doInitView fills in the title, back button and list.
     */
    override fun initContent() {
        addView(binding.root)
        doInitView()
    }

    override fun onDataReset() {}

    override fun onViewReset() {}

    override fun setDataListJson(dataListJson: String) {}

    private fun doInitView() {
        ImageLoader2.with(context).load(StringCodec.encode("")).into(binding.back)

        binding.back.setOnClickListener {
            this.hostActivity().finish()
        }

        // Picks the title and entry count: type 1 adds five entries, and types 2, 3 and 4 add four
        // each. Any other value, or null data, leaves the title unset and the list empty.
        when (data?.chessType) {
            1 -> {
                binding.title.text = StringCodec.encode("")

                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
            }
            2 -> {
                binding.title.text = StringCodec.encode("")

                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
            }
            3 -> {
                binding.title.text = StringCodec.encode("")

                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
            }
            4 -> {
                binding.title.text = StringCodec.encode("")

                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
                items.add(StepFiveGuideAdapterData(StringCodec.encode(""), StringCodec.encode("")))
            }
        }

        // A default LinearLayoutManager stacks the entries vertically, one per row.
        val layoutManager = LinearLayoutManager(context)
        binding.recycler.layoutManager = layoutManager
        // The click callback receives the tapped entry's value as it. Both that value and the
        // whole view data go into the intent, so the opened activity gets the same chessType
        // context.
        val adapter = StepFiveGuideAdapter(items, data) {
            val intent = Intent(context, StepFiveGuideActivity::class.java).apply {
                putExtra(StringCodec.encode(""), it)
                putExtra(StringCodec.encode(""), this@StepFiveGuideView.data)
            }
            this.hostActivity().startActivity(intent)
        }
        binding.recycler.adapter = adapter
    }

    override fun onRelease() {}
}
