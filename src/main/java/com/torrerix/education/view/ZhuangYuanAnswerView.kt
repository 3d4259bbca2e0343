/*
 * Shows answer sets as a single-column list of cards, each with a background, a completion badge
 * and a correct count, and opens the answering screen for a tapped set. initView attaches the
 * inflated layout, wires the list to a BindingAdapter and asks the JSON view model to load the
 * sets. It then observes two streams: set lists replace the adapter items, and stored answers,
 * filtered to correct ones, drive each card's count. Both view models live in the host activity's
 * store. setDataJson must run before any card is tapped, because the click reads viewData.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.ZhuangYuanAnswerActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswerViewData
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswersBinding
import com.torrerix.education.databinding.EducationViewZhuangYuanAnswersBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModel
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModelFactory
import unnamed.ImageLoader2
import unnamed.StringCodec
import unnamed.ZhuangYuanAnswerDao

@SuppressLint("")
class ZhuangYuanAnswerView : JsonBaseView {

    companion object {
        @JvmField
        val TAG = StringCodec.encode("")
    }

    /**
     * Parsed by setDataJson; a tap before that call throws UninitializedPropertyAccessException
     * because the property is lateinit.
     */
    private lateinit var viewData: ZhuangYuanAnswerViewData

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding : Lazy<ViewBinding> = lazy {
        EducationViewZhuangYuanAnswersBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        addView(getBinding().root)
        setupList()
        bindObservers()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ZhuangYuanAnswerViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRefresh() {
    }

    override fun onDetach() {

    }

    override fun onRecycle() {

    }

    /**
     * Resolved lazily against the host activity's ViewModelStore, so the activity and this view
     * share one instance.
     */
    private val jsonViewModel : Lazy<JsonViewModel> = getHostActivity().let { activity ->
        ViewModelLazy(JsonViewModel::class, {activity.viewModelStore}, {activity.defaultViewModelProviderFactory})
    }

    private val dao: ZhuangYuanAnswerDao by lazy {ExamDatabase.getDatabase(context).getZhuangYuanAnswerDao()}

    /**
     * The DAO, and with it the exam database, is first touched only when this factory lambda runs
     * on the first read of viewModel.value.
     */
    private val viewModel : Lazy<ZhuangYuanAnswersViewModel> = getHostActivity().let { activity ->
        ViewModelLazy(ZhuangYuanAnswersViewModel::class, {activity.viewModelStore}, {
            ZhuangYuanAnswersViewModelFactory(dao)
        })
    }

    /**
     * Holds only correct records, written by setAnsweredState and read on every card bind.
     */
    private var answeredList: List<ZhuangYuanAnswerTable> = emptyList()

    private val adapter: Lazy<BindingAdapter<ZhuangYuanAnswersSet, EducationItemZhuangYuanAnswersBinding>> = lazy {
        BindingAdapter(
            EducationItemZhuangYuanAnswersBinding::inflate,
            { _, binding, set, _ ->
                // correctly answered questions belonging to this set
                val answered = answeredList.count { it.label == set.label }
                ImageLoader2.with(binding.bg).load(set.itemBgImgUrl).into(binding.bg)
                // The finish badge shows once the correct records for the label reach the set's
                // answer count: 5 answers with 5 matching records gives 5/5 and the badge.
                ImageLoader2.with(binding.badge).load(if (answered >= set.answers.size) set.finishBadgeImgUrl else StringCodec.encode("")).into(binding.badge)
                // Color.parseColor throws IllegalArgumentException if set.color is not a colour
                // string it accepts.
                binding.startAnswer.setTextColor(Color.parseColor(set.color))
                binding.label.text = set.label + StringCodec.encode("")
                binding.count.text = "$answered/${set.answers.size}"
                binding.root.setOnClickListener {
                    ZhuangYuanAnswerActivity.start(context, set, viewData, hasNumber = viewData.hasNumber)
                }
            }
        )
    }

    private fun bindObservers() {
        viewModel.value.getExamSets().observe(this) { onItemsChanged(it) }
        viewModel.value.allAnswers.observe(this) { onCorrectAnswers(it) }
    }

    private fun setupList() {
        // Page 1 with Int.MAX_VALUE as the size requests every set at once; the answers view
        // model's exam-set source is passed as the target.
        jsonViewModel.value.loadList(StringCodec.encode(""), 1, Int.MAX_VALUE, ZhuangYuanAnswersSet::class.java, getViewModel().getExamSets())
        getBinding().list.adapter = getAdapter()
        getBinding().list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun getAdapter() = adapter.value

    private fun getBinding() = binding.value as EducationViewZhuangYuanAnswersBinding

    private fun getViewModel() = viewModel.value

    @SuppressLint("NotifyDataSetChanged")
    private fun setAnsweredState(list: List<ZhuangYuanAnswerTable>) {
        answeredList = list
        // A full rebind is needed because any set's count or badge may change with the new
        // answers.
        getAdapter().notifyDataSetChanged()
    }

    private fun onItemsChanged(list: List<ZhuangYuanAnswersSet>) {
        // Counts in the new cards still come from the current answeredList.
        getAdapter().replaceAll(list)
    }

    private fun onCorrectAnswers(list: List<ZhuangYuanAnswerTable>) {
        // Wrong attempts are dropped here, so they never count toward a set's progress.
        setAnsweredState(list.filter { it.correct })
    }
}
