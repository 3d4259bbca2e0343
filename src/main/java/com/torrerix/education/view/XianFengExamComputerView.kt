/*
 * Shows a computer-skills exam screen configured by JSON. setDataJson parses an AnswerViewData,
 * and the rest of the view reads it. onInflate attaches the lazily inflated layout, and setupView
 * fills that layout. The screen lists three question sets read from bundled asset JSON, with one
 * row per set, and each row opens ExamActivity. Each child of the history container gathers stored
 * notes, starred or wrong questions from the exam database and opens them as one combined exam.
 * answerViewData is lateinit, so setDataJson must run before setupView or any row binds.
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
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemXianFengExamComputerBinding
import com.torrerix.education.databinding.EducationViewXianFengExamComputerBinding
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCodec
import unnamed.setSingleClickable

@SuppressLint("")
class XianFengExamComputerView : JsonBaseView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Assigned only in setDataJson; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var answerViewData: AnswerViewData
    /**
     * Inflated on first access, whether that comes from onInflate adding the root or from
     * setupView reading children.
     */
    private val bindingLazy = lazy {
        EducationViewXianFengExamComputerBinding.inflate(LayoutInflater.from(activity))
    }

    private val binding by bindingLazy

    /**
     * The database is opened on the first dao use, which happens only inside a history click
     * coroutine.
     */
    private val daoLazy = lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }

    private val dao by daoLazy

    private val gson = Gson()

    /**
     * Each row shows the entry icon and exam title, and the subtitle is the question count as
     * text. The answer button gets the theme color at alpha 25 of 255 (about 10%) as background
     * and at full opacity as text. For example, "#FF3366" gives a background of 0x19FF3366.
     * Color.parseColor throws if themeColor cannot be parsed.
     */
    private val adapterLazy = lazy {
        BindingAdapter<ExamEntry, EducationItemXianFengExamComputerBinding>({
            EducationItemXianFengExamComputerBinding.inflate(
                it
            )
        }, { _, binding: EducationItemXianFengExamComputerBinding, item: ExamEntry, _ ->
            binding.icon.setImageResource(item.icon)
            binding.title.text = item.exam.title
            binding.subtitle.text = "${item.exam.questions.size}"
            binding.toAnswer.setOnClickListener {
                // isDetail is nullable in the data, and the !! throws NullPointerException if the
                // JSON left it out.
                ExamActivity.start(context, item.exam, answerViewData, item.type, answerViewData.isDetail!!)
            }
            answerViewData.let {
                val themeColor = Color.parseColor(it.themeColor)
                binding.toAnswer.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 25))
                binding.toAnswer.setTextColor(themeColor)
            }
        })
    }

    private val adapter by adapterLazy

    /**
     * One list row: the icon resource, the exam it opens and the title type handed to
     * ExamActivity.
     */
    data class ExamEntry(
        @DrawableRes val icon: Int, val exam: Exam, val type: TitleType
    )

    override fun setupView() {
        setBackgroundColor(Color.TRANSPARENT)
        GlideUtils.loadImage(answerViewData.bgImgUrl, binding.root)
        /**
         * The asset reading and Gson parsing below run inside this coroutine, which starts once
         * the lifecycle reaches at least CREATED.
         */
        lifecycleScope.launchWhenCreated {
            val textExam = Exam(
                StringCodec.encode(""),
                ExamType.Computer,
                ExamAction.Answer,
                gson.fromJson<List<JsonExamQuestion>>(
                    context.assets.open(StringCodec.encode("")).use { it.readBytes() }
                        .toString(Charsets.UTF_8), object : TypeToken<List<JsonExamQuestion>>() {}.type
                ).map {
                    // Options from the assets are paired with null, so each pair starts with an
                    // empty second element. Stored questions further down pass their options
                    // through unchanged.
                    ExamQuestion(
                        it.question, it.answers, it.options.map { it to null }, it.imgUrl
                    )
                },
                canStar = true, canTip = true
            )
            val textEntry = ExamEntry(R.drawable.ic_word, textExam, TitleType.TextDocuments)

            val excelExam = Exam(
                StringCodec.encode(""),
                ExamType.Computer,
                ExamAction.Answer,
                gson.fromJson<List<JsonExamQuestion>>(
                    context.assets.open(StringCodec.encode("")).use { it.readBytes() }
                        .toString(Charsets.UTF_8), object : TypeToken<List<JsonExamQuestion>>() {}.type
                ).map {
                    ExamQuestion(
                        it.question, it.answers, it.options.map { it to null }, it.imgUrl
                    )
                },
                canStar = true, canTip = true
            )
            val excelEntry = ExamEntry(R.drawable.ic_excel, excelExam, TitleType.SpreadSheet)

            val pptExam = Exam(
                StringCodec.encode(""),
                ExamType.Computer,
                ExamAction.Answer,
                gson.fromJson<List<JsonExamQuestion>>(
                    context.assets.open(StringCodec.encode("")).use { it.readBytes() }
                        .toString(Charsets.UTF_8), object : TypeToken<List<JsonExamQuestion>>() {}.type
                ).map {
                    ExamQuestion(
                        it.question, it.answers, it.options.map { it to null }, it.imgUrl
                    )
                },
                canStar = true, canTip = true
            )
            val pptEntry = ExamEntry(R.drawable.ic_ppt, pptExam, TitleType.Presentations)

            // This order fixes the row order in the list: text, spreadsheet, then presentation.
            val examEntries = listOf(textEntry, excelEntry, pptEntry)

            // View access is pinned to the main thread before the click handlers and the adapter
            // are set.
            withContext(Dispatchers.Main) {
                // Children by position: 0 = notes, 1 = starred, others = wrong answers
                binding.historyContainer.children.forEachIndexed { index, view ->
                    view.setSingleClickable {
                        // start() runs before the coroutine launches, and complete() is called on
                        // the same receiver only after ExamActivity.start.
                        start()
                        lifecycleScope.launch {
                            // Indexes 0 to 2 map to the three document types, and a fourth or
                            // later child gets TitleType.None.
                            val type = when (index) {
                                0 -> TitleType.TextDocuments
                                1 -> TitleType.SpreadSheet
                                2 -> TitleType.Presentations
                                else -> TitleType.None
                            }
                            val questions = when(index) {
                                0 -> {
                                    val notes = dao.getNotesByType(ExamType.Computer)
                                    // Sorting newest first and then applying distinctBy keeps only
                                    // the latest note for each question. For example, notes on the
                                    // same question at createdAt 100 and 200 keep the one at 200.
                                    val tableNotes = notes
                                        .sortedWith(Comparator<ExamTableNoteData> { first, second ->
                                            compareValues(second.createdAt, first.createdAt)
                                        })
                                        .distinctBy(ExamTableNoteData::question)
                                    tableNotes.map { ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt) }
                                }
                                // Starred and wrong rows are copied field by field into
                                // ExamTableData, in the same order used for notes.
                                1 -> dao.getExamsByTypeAndAction(ExamType.Computer, ExamAction.Star)
                                    .map { ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt) }
                                else -> dao.getExamsByTypeAndAction(ExamType.Computer, ExamAction.Wrong)
                                    .map { ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt) }
                            }

                            val title = when (index) {
                                0 -> StringCodec.encode("")
                                1 -> StringCodec.encode("")
                                else -> StringCodec.encode("")
                            }

                            // The action follows the same split as the query: 0 is Note, 1 is
                            // Star, and every other index is Wrong.
                            val action = when (index) {
                                0 -> ExamAction.Note
                                1 -> ExamAction.Star
                                else -> ExamAction.Wrong
                            }

                            // An empty query still builds and opens an exam, just with zero
                            // questions.
                            val exam = Exam(
                                title,
                                ExamType.Computer,
                                action,
                                questions.map { ExamQuestion(it.question, it.answers, it.options, it.imageUrl) },
                                canStar = true, canTip = true
                            )

                            ExamActivity.start(context, exam, answerViewData, type, answerViewData.isDetail!!)
                            this@setSingleClickable.complete()
                        }
                    }
                }
                // A staggered grid with one span lays the rows out as a single vertical column.
                binding.historyList.layoutManager =
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                binding.historyList.adapter = adapter
                // Fills the list with the three asset-based entries.
                adapter.replaceAll(examEntries)
            }
        }
        /**
         * These flags are applied right away, before the launched coroutine has read any assets.
         */
        binding.noteIcon.visibility = if (answerViewData.hasNote) View.VISIBLE else View.GONE
        binding.starIcon.visibility = if (answerViewData.hasStar) View.VISIBLE else View.GONE
        binding.wrongIcon.visibility = if (answerViewData.hasWrong) View.VISIBLE else View.GONE
    }

    override fun onInflate() {
        // Reading binding here inflates the layout if that has not already happened.
        addView(binding.root)
    }

    /**
     * The view JSON is ignored, so only the data JSON shapes this view.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Gson fills the fields read throughout the view, such as themeColor, bgImgUrl, isDetail
        // and the has-flags, and it replaces any earlier value.
        answerViewData = gson.fromJson(dataJson, AnswerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Nothing is held here that needs releasing, since the coroutines are tied to lifecycleScope.
     */
    override fun releaseResources() {

    }

    override fun clearData() {

    }

    fun clearDataList() {

    }
}
