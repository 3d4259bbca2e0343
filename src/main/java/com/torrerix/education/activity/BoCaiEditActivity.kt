/*
 * Shows the book items whose state is true in a two-column grid, styled from a BoCaiData passed in
 * the intent, and lets the user uncheck items in an edit mode. Data goes from ReadBookManager,
 * loaded on an IO coroutine, into the adapter on the main thread. Tapping edit sets the shared
 * editing flag and the adapter's edit mode; item taps then toggle each item's state. Confirm
 * writes the changes back through ReadBookManager and reloads the grid with only the items still
 * on.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.torrerix.education.R
import com.torrerix.education.adapter.ReadBookEditQuickAdapter
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiEditActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCodec

class BoCaiEditActivity : BaseActivity<EducationBoCaiEditActivityBinding>() {

    lateinit var boCaiData: BoCaiData
    /**
     * True between tapping edit and confirm; item clicks change nothing while it is false.
     */
    var editing = false
    var allSelected : Boolean = false
    val adapter = ReadBookEditQuickAdapter(false)
    //选中的item
    var selectedItems : MutableList<ReadBookItemData> = mutableListOf()
    //所有的item
    var allItems : MutableList<ReadBookItemData> = mutableListOf()
    var selectedIndexes : MutableList<Int> = mutableListOf()

    override fun inflateBinding(): EducationBoCaiEditActivityBinding {
        return EducationBoCaiEditActivityBinding.inflate(LayoutInflater.from(this))
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewInflate() {
        with(binding) {
            linear.setOnClickListener {
                onBackPressed()
            }
            edit.setOnClickListener {
                enterEditMode()
            }
            // The intent must carry a BoCaiData under this key; a missing extra makes the non-null
            // cast throw and ends onViewInflate.
            boCaiData =
                intent.getSerializableExtra(StringCodec.decode("")) as BoCaiData
            with(boCaiData) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // themeColor must be a valid colour string.
                val color = themeColor ?: StringCodec.decode("")
                confirm.setBackgroundColor(Color.parseColor(color))
                // The secondUrl image takes precedence; the gradient is built only when it is
                // blank and both colours are present, otherwise root keeps its layout background.
                if (secondUrl.isNullOrBlank().not()) {
                    GlideUtils.load(this@BoCaiEditActivity, root, boCaiData.secondUrl)
                } else {
                    val startColor = bgColorStart
                    val endColor = bgColorEnd
                    if (startColor.isNullOrBlank().not() && endColor.isNullOrBlank().not()) {
                        val shape = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                                Color.parseColor(startColor), Color.parseColor(endColor)
                            )
                        )
                        root.background = shape
                    }
                }
            }
            // Both reads run off the main thread, and the adapter is filled back on Main; the grid
            // stays empty until this finishes.
            lifecycleScope.launch(Dispatchers.IO) {
                selectedItems = ReadBookManager.requestData().filter { it.state }.toMutableList()
                allItems = ReadBookManager.requestData().toMutableList()
                withContext(Dispatchers.Main){
                    adapter.setList(selectedItems)
                }
            }
            recycler.adapter = adapter
            recycler.layoutManager = GridLayoutManager(this@BoCaiEditActivity, 2)
            recycler.addItemDecoration(VerticalSpacingItemDecoration(10, false))
            // The tapped item's state changes only in the adapter's list; nothing is stored until
            // confirm runs syncSelectedItems.
            adapter.setOnItemClickListener { _, _, position ->
                if(editing){
                    with(adapter.getItem(position)) {
                        state = !state
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun enterEditMode() {
        editing = true
        // The whole list is redrawn so every visible cell switches to its edit-mode look.
        adapter.editMode = editing
        adapter.notifyDataSetChanged()
        with(binding){
            bottom.isVisible = true
            edit.visibility = View.INVISIBLE
            // These listeners are set each time edit mode is entered; each setOnClickListener call
            // replaces the earlier one.
            selectAll.setOnClickListener {
                allSelected = !allSelected
                if(allSelected){
                    adapter.data.forEach {
                        it.state = false
                    }
                    adapter.notifyDataSetChanged()
                    selectAll.setImageResource(R.mipmap.round_select_yes)
                } else {
                    adapter.data.forEach {
                        it.state = true
                    }
                    adapter.notifyDataSetChanged()
                    selectAll.setImageResource(R.mipmap.round_hui_btn)
                }
            }
            // Confirm clears edit mode, saves and reloads the list, then swaps the bottom bar back
            // for the edit button.
            confirm.setOnClickListener {
                editing = false
                adapter.editMode = editing
                adapter.notifyDataSetChanged()
                syncSelectedItems()
                bottom.isVisible = false
                edit.isVisible = true
            }
        }
    }


    //最后确定以后，需要更新本地的数据
    @RequiresApi(Build.VERSION_CODES.N)
    private fun syncSelectedItems(){
        //选中的数据
        val inverse = adapter.data.filter { it.state.not() }.map { it.name }
        // Reads the full stored list so items not shown in the grid keep their stored state.
        val allData = ReadBookManager.requestData()
        inverse.forEach {
            // Flips the stored state of each unchecked item; for example, an item stored as true
            // and unchecked on screen becomes false and leaves the grid after the save.
            allData.find { data -> data.name == it }?.also { found ->
                found.state = found.state.not()
            }
        }
        ReadBookManager.saveDataList(allData)
        // Only items whose state is true stay in the grid after the save.
        adapter.setList(allData.filter { it.state }.toMutableList())
    }
}
