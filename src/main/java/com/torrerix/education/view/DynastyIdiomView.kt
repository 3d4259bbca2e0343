/*
 * A compound view shows seven tabs, each selecting one entry of a dynasty list that is loaded when
 * the view is constructed. setDataJson parses the view data with Gson, and that data carries the
 * theme color. onLayoutReady then runs doInitViews, which sets the gradient background, wires the
 * idiom list and attaches the tab listeners. setDataJson has to run before onLayoutReady, because
 * doInitViews does nothing while viewData is null. selectedTab is shared between the tab listeners
 * and updateTabStyles, which restyles the tabs and shows the selected entry's idioms, photo, time
 * and introduction.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.DynastyIdiomAdapter
import com.torrerix.education.data.DynastyIdiomData
import com.torrerix.education.data.DynastyIdiomDataItem
import com.torrerix.education.data.DynastyIdiomViewData
import com.torrerix.education.databinding.EducationViewDynastyIdiomBinding
import com.torrerix.education.dialog.DragIdiomDialog
import unnamed.ModelLoader
import unnamed.StringCodec

class DynastyIdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * The binding is inflated without a parent, so its root only enters the hierarchy through
     * addView in init.
     */
    private val binding = EducationViewDynastyIdiomBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson runs, and while it is null doInitViews skips all setup.
     */
    private var viewData: DynastyIdiomViewData? = null
    /**
     * The tab number counts from 1 (1 to 7), and updateTabStyles reads list index selectedTab - 1.
     * For example, tab 3 reads get(2).
     */
    private var selectedTab: Int = 1
    /**
     * Built on first access, which is either in setupRecyclerView or in the first updateTabStyles
     * call.
     */
    private val idiomAdapter by lazy {
        DynastyIdiomAdapter()
    }
    /**
     * Holds an empty default until init replaces it, and doInitViews checks its size before it
     * shows any entry.
     */
    private var dynastyData: DynastyIdiomData = DynastyIdiomData()

    init {
        addView(binding.root)
        // Replace the empty placeholder with the loaded dynasty list
        dynastyData = ModelLoader.loadJson(context, StringCodec.encode(""), DynastyIdiomData::class.java)
    }

    override fun onDataCleared() {
    }

    /**
     * The view JSON is ignored, so this view is configured only by the data JSON.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the earlier data, but the new theme color only reaches the tabs and
        // the dialog when they next read viewData.
        viewData = Gson().fromJson(dataJson, DynastyIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onLayoutReady() {
        // Every call repeats the full setup, which resets the recycler and reassigns all seven tab
        // listeners.
        doInitViews()
    }

    override fun onBindComplete() {
    }

    override fun onRecycle() {
    }

    private fun setupRecyclerView() {
        binding.idiomList.layoutManager = LinearLayoutManager(context)
        binding.idiomList.adapter = idiomAdapter
        // Registers idiomRoot as a child click target so that taps on it reach the listener below.
        idiomAdapter.addChildClickViewIds(R.id.idiomRoot)
        idiomAdapter.setOnItemChildClickListener { adapter, _, position ->
            val idiom = adapter.getItem(position) as IdiomStoreData
            // viewData is non-null here because setupRecyclerView is only called inside the
            // viewData check in doInitViews, and setDataJson only ever assigns a Gson result to
            // it. The dialog receives the tapped idiom and the theme color.
            DragIdiomDialog(context, idiom, viewData!!.themeColor).show()
        }
    }

    private fun doInitViews() {
        // Everything below depends on the parsed view data, and without it no background, list or
        // tab listener is set.
        viewData?.let { data ->

            val startColor = Color.parseColor(StringCodec.encode(""))
            val endColor = Color.parseColor(StringCodec.encode(""))
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)
            )
            // The two parsed colors form a top-to-bottom gradient, with startColor at the top and
            // endColor at the bottom.
            binding.idiomContainer.background = gradientDrawable


            // Setup initial content
            if (this.dynastyData.size > 0) {
                // The list and the first tab, which is selectedTab 1 and so index 0, are shown
                // only when the dynasty list has at least one entry.
                setupRecyclerView()
                updateTabStyles()

            }


            // Set up tab click listeners
            binding.tagText1.setOnClickListener {
                // Each tab listener stores its number and then restyles. These listeners are
                // attached even when the list-size check above failed.
                selectedTab = 1
                updateTabStyles()
            }

            binding.tagText2.setOnClickListener {
                selectedTab = 2
                updateTabStyles()
            }

            binding.tagText3.setOnClickListener {
                selectedTab = 3
                updateTabStyles()
            }

            binding.tagText4.setOnClickListener {
                selectedTab = 4
                updateTabStyles()
            }

            binding.tagText5.setOnClickListener {
                selectedTab = 5
                updateTabStyles()
            }

            binding.tagText6.setOnClickListener {
                selectedTab = 6
                updateTabStyles()
            }

            binding.tagText7.setOnClickListener {
                selectedTab = 7
                updateTabStyles()
            }
        }
    }

    private fun updateTabStyles() {
        // Reset all tabs
        binding.tagText1.setTextColor(Color.BLACK)
        // Every tab is first reset to black text on a transparent background, so that after the
        // when block only the selected tab stays highlighted.
        binding.tagText2.setTextColor(Color.BLACK)
        binding.tagText3.setTextColor(Color.BLACK)
        binding.tagText4.setTextColor(Color.BLACK)
        binding.tagText5.setTextColor(Color.BLACK)
        binding.tagText6.setTextColor(Color.BLACK)
        binding.tagText7.setTextColor(Color.BLACK)

        binding.tagText1.setBackgroundColor(Color.TRANSPARENT)
        binding.tagText2.setBackgroundColor(Color.TRANSPARENT)
        binding.tagText3.setBackgroundColor(Color.TRANSPARENT)
        binding.tagText4.setBackgroundColor(Color.TRANSPARENT)
        binding.tagText5.setBackgroundColor(Color.TRANSPARENT)
        binding.tagText6.setBackgroundColor(Color.TRANSPARENT)
        binding.tagText7.setBackgroundColor(Color.TRANSPARENT)
        binding.idiomContainer.visibility = View.VISIBLE

        // Get the selected dynasty item
        val selectedItem =
            dynastyData.get(selectedTab - 1) as DynastyIdiomDataItem

        // Update selected tab
        when (selectedTab) {
            // Each branch highlights its own tab in the theme color with white text, then replaces
            // the adapter contents with that entry's idioms. For example, selectedTab 4 styles
            // tagText4 and lists get(3).idioms.
            1 -> {
                binding.tagText1.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagText1.setTextColor(Color.WHITE)
                idiomAdapter.setList((dynastyData.get(0) as DynastyIdiomDataItem).idioms)
            }

            2 -> {
                binding.tagText2.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagText2.setTextColor(Color.WHITE)
                idiomAdapter.setList((dynastyData.get(1) as DynastyIdiomDataItem).idioms)
            }

            3 -> {
                binding.tagText3.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagText3.setTextColor(Color.WHITE)
                idiomAdapter.setList((dynastyData.get(2) as DynastyIdiomDataItem).idioms)
            }

            4 -> {
                binding.tagText4.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagText4.setTextColor(Color.WHITE)
                idiomAdapter.setList((dynastyData.get(3) as DynastyIdiomDataItem).idioms)
            }

            5 -> {
                binding.tagText5.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagText5.setTextColor(Color.WHITE)
                idiomAdapter.setList((dynastyData.get(4) as DynastyIdiomDataItem).idioms)
            }

            6 -> {
                binding.tagText6.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagText6.setTextColor(Color.WHITE)
                idiomAdapter.setList((dynastyData.get(5) as DynastyIdiomDataItem).idioms)
            }

            7 -> {
                binding.tagText7.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tagText7.setTextColor(Color.WHITE)
                idiomAdapter.setList((dynastyData.get(6) as DynastyIdiomDataItem).idioms)
            }
        }

        // Load the dynasty image
        GlideUtils.loadImage(selectedItem.photo, binding.dynastyImage)

        // Update time and introduce text
        binding.timeText.text = selectedItem.time
        // The photo, the time and this introduction all come from selectedItem, which is the same
        // entry whose idioms were listed above.
        binding.introduceText.text = selectedItem.introduce
    }

} // DynastyIdiomView
