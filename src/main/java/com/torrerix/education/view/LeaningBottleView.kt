/*
 * A custom view that keeps a user-chosen list of at most nine labels, shows them in a three-column
 * grid, and pairs each label with its number of stored report records. setDataJson must run before
 * initView, because the adapter and theme read the lateinit viewData. initView must run before
 * loadData, which fills the adapter. The add and delete buttons open a dialog and edit the shared
 * selectedLabels list. saveData writes that list back through the view model.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.LeaningBottleAdapter
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewLeaningBottleBinding
import com.torrerix.education.dialog.LeaningBottleAddOrDelDialog
import com.torrerix.education.viewmodel.StepGreatViewModel
import unnamed.ImageLoader2
import unnamed.StringCodec

class LeaningBottleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; initView attaches the root with addView.
     */
    private val binding: EducationViewLeaningBottleBinding =
        EducationViewLeaningBottleBinding.inflate(LayoutInflater.from(context))

    private lateinit var viewData: LeaningBottleViewData
    private lateinit var adapter: LeaningBottleAdapter

    private val viewModel = StepGreatViewModel()

    // 选择情况
    private var selectedLabels = mutableListOf<String>()

    private fun refreshTheme() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable color
        // string.
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader2.with(context).load(viewData.empImgUrl).into(binding.emptyImage)
    }

    override fun loadData() {
        selectedLabels = viewModel.loadWordList(context)

        val dbe = LearningReportDataBase(context)
        val db = dbe.writableDatabase
        // 读取信息 使用它的内容
        val allData = LearningReportDao.getReportData(db)

        // Records without a label are dropped here, so the non-null assertion in groupBy below
        // cannot throw.
        val result = allData.filter {
            it.label != null
        }
        // 计数
        val labelCounts = result.groupBy { it.label!! }
            .mapValues { it.value.size }
        adapter.setCounts(labelCounts.toMutableMap())
        adapter.setList(selectedLabels)
        // INVISIBLE rather than GONE keeps the image's layout space reserved.
        binding.emptyImage.visibility = if (selectedLabels.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    override fun initView() {
        addView(binding.root)
        adapter = LeaningBottleAdapter(viewData)
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = adapter
        refreshTheme()
        initClick()
    }

    private fun initClick() {
        // 添加
        binding.add.setOnClickListener {
            // Blocks adding once the list holds nine labels, which fill three rows of the grid,
            // and shows a short toast instead.
            if (selectedLabels.size == 9) {
                Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            LeaningBottleAddOrDelDialog(context, 1, selectedLabels, viewData, {
                selectedLabels.add(it)
                adapter.setList(selectedLabels)
                // After an add the list cannot be empty, so the image is hidden without checking.
                binding.emptyImage.visibility = View.INVISIBLE
                Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            }).show()
        }

        // 移除
        binding.delete.setOnClickListener {
            if (selectedLabels.isEmpty()) {
                Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            LeaningBottleAddOrDelDialog(context, 2, selectedLabels, viewData, {
                // remove deletes only the first matching entry.
                selectedLabels.remove(it)
                adapter.setList(selectedLabels)
                binding.emptyImage.visibility = if (selectedLabels.isEmpty()) View.VISIBLE else View.INVISIBLE
                Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            }).show()
        }
    }

    override fun saveData() {
        // The click handlers change only the in-memory list, so edits persist only when this runs.
        viewModel.saveWordList(context, selectedLabels)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, LeaningBottleViewData::class.java)
    }

    /**
     * View and list JSON are ignored; all configuration comes from setDataJson.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun release() {}
}
