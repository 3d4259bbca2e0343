/*
 * Runs a word-chain puzzle: a train's head shows the first entry of a question, and each following
 * carriage is filled by tapping characters from a shuffled four-column grid. Questions come from
 * the view model's saved state, or from a network load when none are stored. setupQuestion lays
 * out a question and taps collect three characters per carriage. checkAnswer then either moves on
 * through showAnswerHint or undoes the picks, and after the last carriage a dialog starts the next
 * question or closes the activity. All progress lives in the view model, which initView restores
 * and releaseResources saves.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomTrainsAdapter
import com.torrerix.education.data.IdiomTrainsData
import com.torrerix.education.data.IdiomTrainsViewData
import com.torrerix.education.databinding.EducationViewIdiomTrainsBinding
import com.torrerix.education.dialog.IdiomTrainsDialog
import com.torrerix.education.viewmodel.IdiomTrainsViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ImageLoader2
import unnamed.StringCodec

class IdiomTrainsView : JsonBaseView {
    /**
     * Inflated without a parent; the init block attaches the root to this view.
     */
    val binding = EducationViewIdiomTrainsBinding.inflate(LayoutInflater.from(context))
    val adapter = IdiomTrainsAdapter()
    var data: IdiomTrainsViewData = IdiomTrainsViewData()
    private val viewmodel: IdiomTrainsViewmodel = IdiomTrainsViewmodel()
    /**
     * Insertion order matters because elementAt and forEachIndexed follow it: position 0 is
     * carriage0, 1 is carriage2, 2 is carriage3 and 3 is carriage1.
     */
    private val carriageBindings = mutableSetOf(
        binding.carriage0, binding.carriage2, binding.carriage3, binding.carriage1
    )
    private val hideRunnable = Runnable { binding.wrong.isVisible = false }
    /**
     * Main-thread handler; releaseResources cancels any pending hideRunnable on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    init {
        addView(binding.root)
    }

    /**
     * Callers must set idiomList and currentIndex first. Each entry of the question is trimmed, so
     * stray spaces never reach the grid or the comparison.
     */
    private fun setupQuestion() {
        resetSlide()
        val questions = viewmodel.idiomList
        val index = viewmodel.currentIndex
        viewmodel.currentTextIndex = 1
        viewmodel.correctText = viewmodel.idiomList[index][0].trim()

        binding.head.trainsTv.text = viewmodel.correctText
        // correctText is overwritten here: the head shows entry 0, while the player must build
        // entry 1.
        viewmodel.correctText = viewmodel.idiomList[index][1].trim()
        // The first character is given for free, so the player only picks the rest of the entry.
        viewmodel.currentText = viewmodel.correctText.trim()[0].toString()
        updateAnswerText()
        viewmodel.randomList.clear()
        var text = ""
        for (s in questions[index]) {
            text += s.trim()
        }
        // The grid holds every character of every entry, including the head's and the given first
        // characters. For entries of four characters each, a four-entry question fills a 16-cell
        // grid.
        viewmodel.randomList = text.map { it.toString() }.toMutableList()
        viewmodel.randomList.shuffle()
        adapter.setNewData(viewmodel.randomList)
        // Shifts the train left by one carriage image width. Before layout the width is 0, so
        // there is no shift.
        viewmodel.startX = -binding.carriage2.trainsIv.width.toFloat()
        binding.trainsLayout.animate()
            .translationX(viewmodel.startX)
            .setDuration(500)
    }

    private fun resetSlide() {
        resetImages()
        binding.trainsLayout.animate().translationX(0f)
            .setDuration(500).start()
        viewmodel.startX = 0f
    }


    /**
     * The same decoded source is loaded into the head image and into every carriage image except
     * carriage0's.
     */
    private fun resetImages() {
        binding.head.trainsTv.text = ""
        ImageLoader2.with(context.applicationContext).load(StringCodec.decode(""))
            .into(binding.head.trainsIv)
        carriageBindings.forEach {
            it.trainsTv.text = ""
            if (it != binding.carriage0) {
                ImageLoader2.with(context.applicationContext)
                    .load(StringCodec.decode("")).into(it.trainsIv)
            }
        }
    }

    /**
     * currentTextIndex must be 0 to 3. For example, 1 writes to carriage2 because of the set
     * order. checkAnswer never calls this with 4, since it shows the dialog instead.
     */
    private fun updateAnswerText() {
        if (viewmodel.currentTextIndex == 0) {
            binding.head.trainsTv.text = viewmodel.currentText
        } else {
            carriageBindings.elementAt(viewmodel.currentTextIndex).trainsTv.text =
                viewmodel.currentText
        }
    }


    /**
     * Runs after exactly three picks; indexList holds the grid positions picked in this attempt.
     */
    private fun checkAnswer() {
        Log.d(StringCodec.decode(""), StringCodec.decode("") + viewmodel.correctText)
        Log.d(StringCodec.decode(""), StringCodec.decode("") + viewmodel.currentText)
        if (viewmodel.correctText == viewmodel.currentText) {
            Log.d(StringCodec.decode(""), StringCodec.decode(""))
            viewmodel.currentTextIndex = viewmodel.currentTextIndex + 1
            // Index 4 means entries 1, 2 and 3 are all complete, so the question is solved.
            if (viewmodel.currentTextIndex >= 4) {
                showSuccessDialog()
            } else {
                showAnswerHint()
            }
        } else {
            Log.d(StringCodec.decode(""), StringCodec.decode(""))
            fadeOutOverlay()
            // A wrong attempt keeps only the given first character.
            viewmodel.currentText = viewmodel.correctText[0].toString()
            updateAnswerText()
            // Rebinding the picked cells lets the adapter redraw them after the tap handler hid
            // them. Removing them from totalList stops refreshViews from hiding them again.
            viewmodel.indexList.forEach {
                adapter.notifyItemChanged(it)
            }
            viewmodel.totalList.removeAll(viewmodel.indexList)
        }
        // Cleared in both branches, so the next attempt starts counting picks from zero.
        viewmodel.indexList.clear()
    }

    /**
     * Rebuilds the screen from restored view model state.
     */
    private fun refreshViews() {
        // With a fresh state (index 0 and blank text) or a finished set (index equal to the list
        // size), the state is reset and a new question starts instead.
        if (viewmodel.currentIndex != viewmodel.idiomList.size && (viewmodel.currentIndex != 0 || viewmodel.currentText.isNotBlank())
        ) {
            if (viewmodel.currentTextIndex == 0) {
                binding.head.trainsTv.text = viewmodel.currentText
            } else {
                binding.head.trainsTv.text = viewmodel.idiomList[viewmodel.currentIndex][0]
                // Carriages before the current one show their finished entries, the current one
                // shows the partial text, and any later ones keep the empty text from resetImages.
                carriageBindings.forEachIndexed { index, t2IncludeIdiomTrainsCarriageBinding ->
                    when {
                        index == 0 -> {
                            t2IncludeIdiomTrainsCarriageBinding.trainsTv.text =
                                ""

                        }
                        index < viewmodel.currentTextIndex -> {
                            t2IncludeIdiomTrainsCarriageBinding.trainsTv.text =
                                viewmodel.idiomList[viewmodel.currentIndex][index]
                        }
                        index == viewmodel.currentTextIndex -> {
                            t2IncludeIdiomTrainsCarriageBinding.trainsTv.text =
                                viewmodel.currentText
                        }
                    }
                }
            }
            binding.trainsLayout.animate().translationX(viewmodel.startX)
                .setDuration(500)
            adapter.setNewData(viewmodel.randomList)
            // Posted because view holders exist only after the new data is laid out. Cells whose
            // holder is off-screen return null and are skipped.
            binding.recycler.post {
                viewmodel.totalList.forEach {
                    binding.recycler.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<ConstraintLayout>(
                        R.id.root
                    )?.isGone =
                        true
                }
            }
        } else {
            viewmodel.reset()
            setupQuestion()
        }
    }

    /**
     * Advances the target to the entry for the next carriage.
     */
    private fun showAnswerHint() {
        viewmodel.correctText = viewmodel.idiomList[viewmodel.currentIndex][viewmodel.currentTextIndex].trim()
        // Posted so the width is measured. With a width of 200, startX goes from -200 to -400, and
        // the train slides one more carriage left. The update runs after this method returns.
        binding.trainsLayout.post {
            binding.trainsLayout.translationX = viewmodel.startX
            viewmodel.startX -= binding.carriage2.trainsIv.width
            binding.trainsLayout.animate()
                .translationX(viewmodel.startX)
                .setDuration(500)
                .start()
        }
        viewmodel.currentText = viewmodel.correctText.trim()[0].toString()
        updateAnswerText()
    }

    /**
     * Uses a separate local view model for the request. When the data arrives, only the first
     * element's idiomList is kept, and the question is then set up.
     */
    private fun getHttpData() {
        val viewmodel = JsonEducationViewModel()
        viewmodel.idiomTrains.observe(this) {
            this.viewmodel.idiomList = (it[0] as IdiomTrainsData).idiomList
            setupQuestion()
        }
        viewmodel.loadSplitData(data.code ?: StringCodec.decode(""), 1, 100, IdiomTrainsData::class.java, viewmodel.idiomTrains)
    }

    /**
     * Shows the wrong-answer overlay at full opacity and fades it out over one second.
     */
    private fun fadeOutOverlay() {
        binding.wrong.isVisible = true
        binding.wrong.alpha = 1f
        binding.wrong.animate()
            .alpha(0f)
            .setDuration(1000)
            .start()
    }


    private fun showSuccessDialog() {
        IdiomTrainsDialog(
            context,
            StringCodec.decode(""),
            {
                viewmodel.currentIndex = viewmodel.currentIndex + 1
                viewmodel.totalList.clear()
                if (viewmodel.currentIndex >= viewmodel.idiomList.size) {
                    viewmodel.reset()
                } else {
                    setupQuestion()
                }
                if (context is Activity) {
                    activity.finish()
                } else {
                    fragment.requireActivity().finish()
                }
            }, {
                viewmodel.currentIndex = viewmodel.currentIndex + 1
                viewmodel.totalList.clear()
                if (viewmodel.currentIndex < viewmodel.idiomList.size) {
                    setupQuestion()
                    it.invoke()
                } else {
                    Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                    viewmodel.reset()
                    viewmodel.currentIndex = 0
                    if (context is Activity) {
                        activity.finish()
                    } else {
                        fragment.requireActivity().finish()
                    }
                }
            },
            data.themeColor ?: StringCodec.decode("")
        ).show()
    }

    override fun initView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 4)
        binding.recycler.adapter = adapter
        // Taps are accepted only while currentText is at most four characters. Each tapped cell is
        // hidden and recorded both for this attempt (indexList) and for the whole question
        // (totalList).
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val text = view.findViewById<TextView>(R.id.idiom).text
            if (viewmodel.currentText.length <= 4) {
                viewmodel.currentText += text
                view.isVisible = false
                viewmodel.indexList.add(position)
                viewmodel.totalList.add(position)
                updateAnswerText()
                // The answer is checked once three characters have been picked
                if (viewmodel.indexList.size == 3) {
                    checkAnswer()
                }
                Log.d(StringCodec.decode(""), viewmodel.currentText)
            }
        }
        // The click area only reports the tap for tracking.
        binding.clickArea.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        resetImages()
        // Reading idiomList[0] directly requires load to leave at least one entry. An empty first
        // entry means nothing is stored, so the data is fetched.
        viewmodel.load(context)
        if (viewmodel.idiomList[0].isEmpty()) {
            getHttpData()
        } else {
            refreshViews()
        }
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    /**
     * Saving here lets initView's load resume the same question and carriage the next time.
     */
    override fun releaseResources() {
        viewmodel.save(context)
        handler.removeCallbacks(hideRunnable)
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the current data. Malformed JSON makes Gson throw.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, IdiomTrainsViewData::class.java)
        }
    }

    /**
     * List JSON and view JSON are ignored; setDataJson is the only input used.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

}
