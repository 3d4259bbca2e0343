/*
 * Shows nine fixed chart labels in a three-column grid and opens a detail screen for the tapped
 * cell. The binding is inflated at construction, and initViews then attaches it, fills the
 * adapter, wires clicks and sets the grid layout.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicIconActivity
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.databinding.EducationViewMusicChartsBinding
import unnamed.StringCodec

class MusicChartsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated with no parent, so it shows nothing until initViews adds it.
     */
    private val musicChartsBinding: EducationViewMusicChartsBinding =
        EducationViewMusicChartsBinding.inflate(LayoutInflater.from(context))

    /**
     * Nine labels in three columns fill three full rows.
     */
    private val chartNames = mutableListOf(
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode("")
    )

    private val adapter = StepMusicIconAdapter()

    override fun initViews() {
        addView(musicChartsBinding.root)

        adapter.setNewData(chartNames)

        // Only the clicked position, 0 to 8, goes into the intent, not the label text.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, StepMusicIconActivity::class.java).apply {
                putExtra(StringCodec.decode(""), position)
            }
            context.startActivity(intent)
        }

        musicChartsBinding.recycler.apply {
            layoutManager = GridLayoutManager(context, 3)
            // The qualifier is needed because inside apply, a bare adapter means the
            // RecyclerView's own property.
            adapter = this@MusicChartsView.adapter
        }
    }

    /**
     * Incoming JSON is ignored, so the grid always keeps its fixed labels.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {

    }

    override fun onAttached() {

    }

    override fun onDetached() {

    }
}
