/*
 * Shows a screen of six teacher exam sets, plus history entries that reopen the teacher exam's
 * saved notes, starred questions or wrong answers, and starts ExamActivity for the one chosen.
 * setDataJson must run before onInflate, because doInitView and the list adapter read answerData.
 * doInitView reads six question files from the app assets with Gson and turns each into an Exam
 * wrapped in an ExamTitleItem. On the main dispatcher it then wires the history children to
 * database queries and fills historyList through the adapter. Both paths end in ExamActivity.start
 * with the same answerData.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemXianFengExamComputerBinding
import com.torrerix.education.databinding.EducationViewXianFengExamTeacherBinding
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCodec
import unnamed.setSingleClickable

@SuppressLint("")
class XianFengExamTeacherView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated lazily from the hosting activity's inflater, so the first use of binding creates
     * the layout; onInflate adds its root to this view.
     */
    private val binding by lazy {
        EducationViewXianFengExamTeacherBinding.inflate(LayoutInflater.from(activity))
    }

    /**
     * Set only by setDataJson; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var answerData: AnswerViewData
    private val dao by lazy { ExamDatabase.getDatabase(context).getExamDao() }
    private val gson = Gson()
    /**
     * Each row shows the set's icon and title, with its question count as the subtitle. Its button
     * opens that set in ExamActivity with the row's TitleType.
     */
    private val adapter by lazy {
        BindingAdapter<ExamTitleItem, EducationItemXianFengExamComputerBinding>({
            EducationItemXianFengExamComputerBinding.inflate(it)
        }) { _, binding, item, _ ->
            binding.icon.setImageResource(item.icon)
            binding.title.text = item.exam.title
            binding.subtitle.text = "${item.exam.questions.size}"
            binding.toAnswer.setOnClickListener {
                ExamActivity.start(context, item.exam, answerData, item.type, answerData.isDetail!!)
            }
            // parseColor throws IllegalArgumentException if themeColor is not a colour string it
            // accepts, so the theme colour must be valid before rows bind.
            val color = Color.parseColor(answerData.themeColor)
            // Alpha (0.1 * 255).toInt() is 25, so the button background is the theme colour at
            // about 10% opacity while the text uses it fully opaque.
            binding.toAnswer.setBackgroundColor(ColorUtils.setAlphaComponent(color, (0.1 * 255).toInt()))
            binding.toAnswer.setTextColor(color)
        }
    }

    /**
     * Pairs one exam with its list icon and the TitleType passed on to ExamActivity.
     */
    data class ExamTitleItem(
        @DrawableRes val icon: Int,
        val exam: Exam,
        val type: TitleType,
    )

    /**
     * Loads the background image, then builds the exam list and the history click handlers inside
     * a lifecycle coroutine. The icon visibility flags at the end are set at once, without waiting
     * for that coroutine.
     */
    private fun doInitView() {
        setBackgroundColor(Color.TRANSPARENT)
        GlideUtils.loadBackground(answerData.bgImgUrl, binding.root)
        lifecycleScope.launchWhenCreated {
            var titleType = TitleType.None
            // Each asset file must hold a JSON array of JsonExamQuestion. Its options are paired
            // with null before they go into ExamQuestion. A missing file or malformed JSON throws
            // inside this coroutine.
            val exams = listOf(
                StringCodec.decode(""),
                StringCodec.decode(""),
                StringCodec.decode(""),
                StringCodec.decode(""),
                StringCodec.decode(""),
                StringCodec.decode(""),
            ).mapIndexed { index, file ->
                ExamTitleItem(
                    R.drawable.ic_answer,
                    Exam(
                        when (index) {
                            0 -> StringCodec.decode("")
                            1 -> StringCodec.decode("")
                            2 -> StringCodec.decode("")
                            3 -> StringCodec.decode("")
                            4 -> StringCodec.decode("")
                            else -> StringCodec.decode("")
                        },
                        ExamType.Teacher,
                        ExamAction.Answer,
                        gson.fromJson<List<JsonExamQuestion>>(
                            context.assets.open(file).use { String(it.readBytes()) },
                            object : TypeToken<List<JsonExamQuestion>>() {}.type,
                        ).map { q ->
                            ExamQuestion(
                                q.question,
                                q.answers,
                                q.options.map { it to null },
                                q.imgUrl,
                            )
                        },
                        true,
                        true,
                    ),
                    when (index) {
                        // The position in the file list picks the level: 0 and 1 are kindergarten,
                        // 2 and 3 primary, 4 and 5 middle, with Quality on even and Knowledge on
                        // odd positions.
                        0 -> TitleType.QualityKindergarten
                        1 -> TitleType.KnowledgeKindergarten
                        2 -> TitleType.QualityPrimary
                        3 -> TitleType.KnowledgePrimary
                        4 -> TitleType.QualityMiddle
                        else -> TitleType.KnowledgeMiddle
                    },
                )
            }
            // All view work below, the click listeners and the adapter, runs on the main thread.
            withContext(Dispatchers.Main) {
                // A child's position in historyContainer chooses its source: 0 reads notes, 1
                // starred questions, and any later child wrong answers.
                binding.historyContainer.children.forEachIndexed { index, view ->
                    view.setSingleClickable {
                        // start() runs before the query and complete() after the activity launch;
                        // both come from the setSingleClickable receiver.
                        start()
                        lifecycleScope.launch {
                            val examTableDataList = when (index) {
                                // one note per question
                                0 -> dao.getNotesByType(ExamType.Teacher).sortedByDescending { it.createdAt }
                                    .distinctBy { it.question }.map {
                                        // Notes are sorted newest first, and distinctBy keeps the
                                        // first entry per question. For example, two notes on the
                                        // same question made at times 5 and 9 leave only the one
                                        // at 9.
                                        ExamTableData(
                                            it.id,
                                            it.type,
                                            it.action,
                                            it.question,
                                            it.answer,
                                            it.option,
                                            it.imageUrl,
                                            it.createdAt,
                                        )
                                    }

                                else -> dao.getExamsByTypeAndAction(
                                    ExamType.Teacher,
                                    if (index == 1) ExamAction.Star else ExamAction.Wrong,
                                ).map {
                                    ExamTableData(
                                        it.id,
                                        it.type,
                                        it.action,
                                        it.question,
                                        it.answer,
                                        it.option,
                                        it.imageUrl,
                                        it.createdAt,
                                    )
                                }
                            }
                            // The history TitleType comes from the same position table as the exam
                            // list, so child 0 gets QualityKindergarten, 1 KnowledgeKindergarten,
                            // and 2 QualityPrimary.
                            titleType = when (index) {
                                0 -> TitleType.QualityKindergarten
                                1 -> TitleType.KnowledgeKindergarten
                                2 -> TitleType.QualityPrimary
                                3 -> TitleType.KnowledgePrimary
                                4 -> TitleType.QualityMiddle
                                else -> TitleType.KnowledgeMiddle
                            }
                            // Builds an exam from the stored rows, with an action that matches the
                            // source: Note for child 0, Star for 1 and Wrong for the rest.
                            val exam = Exam(
                                when (index) {
                                    0 -> StringCodec.decode("")
                                    1 -> StringCodec.decode("")
                                    else -> StringCodec.decode("")
                                },
                                ExamType.Teacher,
                                when (index) {
                                    0 -> ExamAction.Note
                                    1 -> ExamAction.Star
                                    else -> ExamAction.Wrong
                                },
                                examTableDataList.map {
                                    // Stored rows already hold their options in ExamQuestion form,
                                    // so they pass through unchanged, unlike the asset questions.
                                    ExamQuestion(
                                        it.question,
                                        it.answers,
                                        it.options,
                                        it.imageUrl,
                                    )
                                },
                                true,
                                true,
                            )
                            // isDetail must be non-null here, or the !! throws
                            // NullPointerException before the activity starts.
                            ExamActivity.start(context, exam, answerData, titleType, answerData.isDetail!!)
                            // complete() runs only after ExamActivity.start returns. An exception
                            // in the query or in the start call skips it.
                            this@setSingleClickable.complete()
                        }
                    }
                }
                // A staggered grid with one vertical span lays the exam sets out as a single
                // column.
                binding.historyList.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                binding.historyList.adapter = adapter
                adapter.replaceAll(exams)
            }
        }
        /**
         * Each flag in answerData shows or hides its history icon: VISIBLE when true, GONE when
         * false.
         */
        binding.noteIcon.visibility = if(answerData.hasNote) View.VISIBLE else View.GONE
        binding.starIcon.visibility = if(answerData.hasStar) View.VISIBLE else View.GONE
        binding.wrongIcon.visibility = if(answerData.hasWrong) View.VISIBLE else View.GONE
    }

    /**
     * Adds the layout before doInitView, which needs answerData already set by setDataJson.
     */
    override fun onInflate() {
        addView(binding.root)
        doInitView()
    }

    override fun setDataJson(dataJson: String) {
        // Replaces the whole configuration; a later call affects only code that reads answerData
        // afterwards, not views already set up.
        this.answerData = gson.fromJson(dataJson, AnswerViewData::class.java)
    }

    /**
     * No-op; the view takes all its settings from setDataJson.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * No-op; nothing here starts or stops with the host's lifecycle.
     */
    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDetach() {
    }
}
