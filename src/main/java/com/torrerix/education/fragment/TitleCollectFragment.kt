/*
 * Shows the user's collected items in one of two modes chosen by collectType: collected exam
 * questions, or collected consult articles. A horizontal tab strip picks a group, and a detail
 * list below it shows that group's items. In question mode the detail list is a two-column grid
 * fed from two collections, and a tap starts ExamActivity. In consult mode the detail list is
 * linear and grouped by classify, and a tap opens ConsultContentActivity. Both modes read
 * tabAdapter.selectedPosition to decide which group a tap refers to, and they show binding.group
 * when the chosen group has nothing in it.
 */
package com.torrerix.education.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.education.activity.ConsultContentActivity
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.CommonTabStyle2Adapter
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.adapter.TitleExamAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleCollectType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationFragmentTitleColltectBinding
import com.torrerix.education.viewmodel.TitleCollectViewmodel

import unnamed.ImageLoader2
import unnamed.StringCodec

class TitleCollectFragment(private val collectType: TitleCollectType, private val collectData: BaseJsonViewData) :
    BaseFragment<EducationFragmentTitleColltectBinding>() {

    /**
     * Remembers the question tab the user last picked, so onResume can restore it after the list
     * is rebuilt. Consult mode never writes it.
     */
    private var selectedTitleIndex = 0

    private val tabAdapter = CommonTabStyle2Adapter()
    private val viewmodel = TitleCollectViewmodel()

    private val titleExamAdapter = TitleExamAdapter()
    private val consultAdapter = ConsultAdapter()
    /**
     * Encoded once at construction and loaded into nullIv in initView.
     */
    private val imageUrl = StringCodec.encode("")
    override fun inflateBinding(): EducationFragmentTitleColltectBinding {
        return EducationFragmentTitleColltectBinding.inflate(LayoutInflater.from(context))
    }

    override fun onResume() {
        super.onResume()
        // Resets the tab to 0 before each reload. Question mode then puts back selectedTitleIndex,
        // while consult mode always reopens on its first tab.
        tabAdapter.selectedPosition = 0
        when (collectType) {
            TitleCollectType.Title -> {
                tabAdapter.selectedPosition = selectedTitleIndex
                loadTitleList()
            }
            TitleCollectType.Consult -> {
                loadConsultList()
            }
            else -> {}
        }
    }

    override fun initContent() {
        initView()
    }

    private fun initView() {
        // The tab strip scrolls horizontally, and both modes share this one tabAdapter.
        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = tabAdapter

        ImageLoader2.load(requireContext().applicationContext).load(imageUrl).into(binding.nullIv)

        tabAdapter.setSelectBackgroundColor(collectData.themeColor)
        // A placeholder listener that only moves the highlight; both load methods replace it with
        // one that also swaps the detail list.
        tabAdapter.setOnItemClickListener { adapter, v, pos ->
            tabAdapter.updateSelectedPosition(pos)
        }

        // The same load also runs from onResume, so coming back to this screen rebuilds the tabs
        // from freshly read collections.
        when (collectType) {
            TitleCollectType.Title -> {
                loadTitleList()
            }
            TitleCollectType.Consult -> {
                loadConsultList()
            }
            else -> {}
        }
    }

    private fun loadTitleList() {
        val collectTitles = viewmodel.getCollectedQuestions(requireContext())
        val officceData = viewmodel.getOfficeCollectData(requireContext())
        val qualityData = viewmodel.getQualityCollectData(requireContext())

        // One tab per non-empty collection
        val tabNames = mutableListOf<String>()
        // A tab is added only for a collection that has entries, so tabNames holds zero, one or
        // two labels. Tab index 0 may therefore belong to either collection.
        if (officceData.isNotEmpty()) {
            tabNames.add(StringCodec.encode(""))
        }
        if (qualityData.isNotEmpty()) {
            tabNames.add(StringCodec.encode(""))
        }

        binding.recyclerDetail.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerDetail.adapter = titleExamAdapter

        // The map from TitleType to its collected questions is handed to the adapter; the click
        // handler below reads the same map to build the exam.
        titleExamAdapter.questionsByType = collectTitles

        titleExamAdapter.setItemColor(Color.parseColor(collectData.themeColor))

        // Fills the grid for the remembered tab before the user taps anything.
        updateListVisibility(tabNames, officceData, this, qualityData, selectedTitleIndex)

        tabAdapter.setList(tabNames)
        // Replaces the placeholder listener from initView and stores each pick in
        // selectedTitleIndex, so it survives a resume.
        tabAdapter.setOnItemClickListener { adapter, v, pos ->
            tabAdapter.updateSelectedPosition(pos)
            selectedTitleIndex = pos

            updateListVisibility(tabNames, officceData, this, qualityData, pos)
        }

        titleExamAdapter.setOnItemClickListener { adapter, _, pos ->
            val titleType: TitleType
            val examType: ExamType
            val examTitle: String
            val data: List<ExamQuestion>
            // Resolve which collection the selected tab shows
            if (tabAdapter.selectedPosition == 0 && tabNames[0] == StringCodec.encode("")) {
                titleType = officceData[pos].titleType
                examType = ExamType.Computer
                examTitle = titleType.value
                // Falls back to an empty list when no questions are stored under that type, so the
                // exam still starts.
                data = collectTitles[titleType] ?: mutableListOf()
            } else if (tabAdapter.selectedPosition == 0 && tabNames[0] == StringCodec.encode("")) {
                titleType = qualityData[pos].titleType
                examType = ExamType.Teacher
                examTitle = titleType.value
                data = collectTitles[titleType] ?: mutableListOf()
            } else if (tabAdapter.selectedPosition == 1 && tabNames[1] == StringCodec.encode("")) {
                titleType = officceData[pos].titleType
                examType = ExamType.Computer
                examTitle = titleType.value
                data = collectTitles[titleType] ?: mutableListOf()
            } else {
                titleType = qualityData[pos].titleType
                examType = ExamType.Teacher
                examTitle = titleType.value
                data = collectTitles[titleType] ?: mutableListOf()
            }
            // Packages the chosen questions as an answer-mode exam, titled with the type's value.
            val exam = Exam(examTitle, examType, ExamAction.Answer, data, true, true, true)
            ExamActivity.start(requireContext(), exam, collectData, titleType)
        }
    }

    private fun updateListVisibility(
        tabNames: MutableList<String>,
        officceData: List<TitleCollectData>,
        fragment: TitleCollectFragment,
        qualityData: List<TitleCollectData>,
        selectedPosition: Int
    ) {
        // Matches the selected tab's label to decide which collection fills the grid. With no tabs
        // at all, the else branch shows the empty-state group.
        if (tabNames.isNotEmpty() && tabNames[selectedPosition] == StringCodec.encode("")) {
            if (officceData.isEmpty()) {
                fragment.binding.group.visibility = ConstraintSet.VISIBLE
            } else {
                fragment.binding.group.visibility = ConstraintSet.GONE
            }
            fragment.titleExamAdapter.setList(officceData)
        } else if (tabNames.isNotEmpty() && tabNames[selectedPosition] == StringCodec.encode("")) {
            if (qualityData.isEmpty()) {
                fragment.binding.group.visibility = ConstraintSet.VISIBLE
            } else {
                fragment.binding.group.visibility = ConstraintSet.GONE
            }
            fragment.titleExamAdapter.setList(qualityData)
        } else {
            fragment.binding.group.visibility = ConstraintSet.VISIBLE
        }
    }

    private fun loadConsultList() {
        val data = viewmodel.getConsultCollects(requireContext())
        val dataMap = mutableMapOf<String, MutableList<ConsultData>>()
        val tabName = mutableListOf<String>()
        // Groups the articles by classify in one pass. Tabs keep the order in which each classify
        // first appears, so for items classified A, B, A the tabs are [A, B] and A holds two
        // items.
        data.forEach {
            dataMap[it.classify] = (dataMap[it.classify] ?: mutableListOf()).apply {
                add(it)
            }
            if (!tabName.contains(it.classify)) {
                tabName.add(it.classify)
            }
        }

        tabAdapter.setList(tabName)
        tabAdapter.setOnItemClickListener { adapter, v, pos ->
            val newData = dataMap[tabName[pos]]
            tabAdapter.updateSelectedPosition(pos)
            consultAdapter.setList(newData)
            if (newData?.isEmpty() == true) {
                binding.group.visibility = ConstraintSet.VISIBLE
            } else {
                binding.group.visibility = ConstraintSet.GONE
            }
        }

        binding.recyclerDetail.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerDetail.adapter = consultAdapter
        if (tabName.isEmpty()) {
            consultAdapter.setList(mutableListOf())
            binding.group.visibility = ConstraintSet.VISIBLE
        } else {
            // tabAdapter.selectedPosition was reset to 0 in onResume, so the first classify is
            // shown initially. Every tab name has a map entry because both are filled in the same
            // loop.
            consultAdapter.setList(dataMap[tabName[tabAdapter.selectedPosition]])
            binding.group.visibility = ConstraintSet.GONE
        }

        consultAdapter.setOnItemClickListener { adapter, v, pos ->
            val consultData = dataMap[tabName[tabAdapter.selectedPosition]]!![pos]
            // The article and the theme data are serialized to JSON because the intent carries
            // them as string extras.
            val json = Gson().toJson(consultData)
            val titleJson = Gson().toJson(collectData)
            val content = consultData.content
            // Articles with null or blank content are not opened, so tapping them does nothing.
            if (!content.isNullOrBlank()) {
                val intent = Intent(requireContext(), ConsultContentActivity::class.java)
                intent.putExtra(StringCodec.encode(""), json)
                intent.putExtra(StringCodec.encode(""), titleJson)
                startActivity(intent)
            }
        }
    }
}
