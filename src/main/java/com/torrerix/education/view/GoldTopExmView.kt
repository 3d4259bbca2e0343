/*
 * Loads a list of GoldTopExmData through JsonEducationViewModel once initData runs, turns each
 * item into an ExamQuestion, wraps them in an Exam and opens ExamActivity, then finishes the
 * hosting Activity. setDataJson must run before initData, because initHttp reads classType and
 * isDetail from the parsed GoldTopExmViewData. A classType of 1 builds a GoldTopEXM1 exam, and any
 * other value builds a GoldTopEXM4 exam with otherwise identical steps.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.GoldTopExmData
import com.torrerix.education.data.GoldTopExmViewData
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.StringCodec

class GoldTopExmView(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Set only by setDataJson, so calling initHttp before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: GoldTopExmViewData

    /**
     * Starts empty and is replaced by each list the observer receives.
     */
    private var examDataList: List<GoldTopExmData> = mutableListOf()

    constructor(context: Context) : this(context, null)

    override fun setDataJson(dataJson: String) {
        // A malformed string makes Gson throw here, which leaves viewData unset.
        viewData = Gson().fromJson(dataJson, GoldTopExmViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onViewResume() {
    }

    override fun onViewHide() {
    }

    override fun onViewPause() {
    }

    //切片的外部初始化
    override fun initData() {
        initHttp()
    }

    fun initHttp() {
        // Only the exact value 1 matches here; for example, classType 0 or 2 falls to the else
        // branch.
        if (viewData.classType == 1) {
            val jsonViewModel = JsonEducationViewModel()

            // Each emitted list builds a new exam, starts ExamActivity and finishes the Activity.
            jsonViewModel.getGoldTopExms().observe(this) {
                //处理数据结果
                examDataList = it

                // Builds one question per item, with that item's answer as the only correct answer
                // and each option paired with null; an empty list still yields an exam with no
                // questions.
                val questions = examDataList.map {
                    ExamQuestion(
                        it.question,
                        mutableListOf(it.answer),
                        it.options.map { it to null },
                        it.imgUrl,
                        score = 2.0,
                        shuffle = true,
                        serialType = OptionSerialType.Letter
                    )
                }

                val exam = Exam(
                    StringCodec.encode(""),
                    ExamType.GoldTopEXM1,
                    ExamAction.Answer,
                    questions,
                    true,
                    true,
                    true
                )

                ExamActivity.start(context, exam, viewData, null, viewData.isDetail)
                (context as Activity).finish()
            }

            // The load is launched after the observer is attached, on a second view model
            // instance, with the getGoldTopExms() result passed in as the destination for the
            // loaded items.
            lifecycleScope.launch {
                val viewModel = JsonEducationViewModel()
                viewModel.loadSplitData(
                    StringCodec.encode(""),
                    1,
                    50,
                    GoldTopExmData::class.java,
                    jsonViewModel.getGoldTopExms()
                )
            }
        } else {
            val jsonViewModel = JsonEducationViewModel()

            jsonViewModel.getGoldTopExms().observe(this) {
                //处理数据结果
                examDataList = it

                val questions = examDataList.map {
                    ExamQuestion(
                        it.question,
                        mutableListOf(it.answer),
                        it.options.map { it to null },
                        it.imgUrl,
                        score = 2.0,
                        shuffle = true,
                        serialType = OptionSerialType.Letter
                    )
                }

                // Differs from the classType 1 branch only in this exam type.
                val exam = Exam(
                    StringCodec.encode(""),
                    ExamType.GoldTopEXM4,
                    ExamAction.Answer,
                    questions,
                    true,
                    true,
                    true
                )

                ExamActivity.start(context, exam, viewData, null, viewData.isDetail)
                (context as Activity).finish()
            }

            lifecycleScope.launch {
                val viewModel = JsonEducationViewModel()
                viewModel.loadSplitData(
                    StringCodec.encode(""),
                    1,
                    50,
                    GoldTopExmData::class.java,
                    jsonViewModel.getGoldTopExms()
                )
            }
        }
    }
}
