/*
 * Runs a four-slot idiom puzzle: when the host reports it is ready, the view restores a saved
 * question position, loads a question list through a view model, and shows one question's image
 * with its characters shuffled in a five-column grid. Each tapped character fills the next of four
 * verse slots. On the fourth tap the built string is compared with the answer, and a result dialog
 * offers either moving on or retrying. The index is shared by the restore step, saveState and the
 * dialog, and bindOptions can only run once the observer has filled queList.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.InkPieceIdiomAdapter
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.databinding.EducationPieceIdiomViewBinding
import com.torrerix.education.databinding.EducationPieceIdiomViewVerseBinding
import com.torrerix.education.dialog.InkIdiomDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class InkPieceIdiomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding = EducationPieceIdiomViewBinding.inflate(LayoutInflater.from(context))
    private var data: InkPieceIdiomViewData? = null
    /**
     * Position in queList of the current question; it is saved by saveState and wraps to 0 after
     * the last question.
     */
    private var index: Int = 0
    private var queList:MutableList<InkPieceIdiomQueData> = ArrayList()
    private lateinit var adapter: InkPieceIdiomAdapter
    /**
     * Next verse slot to fill, from 0 to 3; it goes back to 0 once four characters are placed.
     */
    private var slotIndex: Int = 0
    private val options: MutableList<Option> = ArrayList()
    /**
     * Ordered first to fourth so that slotIndex maps straight onto a slot.
     */
    private var verseBindings: MutableList<EducationPieceIdiomViewVerseBinding> = ArrayList()

    /**
     * doInitViews must run first because bindHeader indexes verseBindings, which doInitViews
     * fills; bindHeader also reads data, so setDataJson has to come before this.
     */
    override fun onViewReady() {
        doInitViews()
        bindHeader()
    }

    override fun saveState() {
        val mmkv = MmkvProvider.getMmkv(context)
        mmkv.putInt(StringCodec.encode(""), index)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, InkPieceIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun onRelease() {}

    private fun doInitViews() {
        addView(binding.root)
        verseBindings =
            mutableListOf(binding.inkPieceFirst, binding.inkPieceSecond,binding.inkPieceThird, binding.inkPieceForth)
        val mmkv = MmkvProvider.getMmkv(context)
        // Restored before getHttpData so that the first bindOptions shows the saved question.
        index = mmkv.getInt(StringCodec.encode(""), 0)
        getHttpData()
        binding.inkPieceBack.setOnClickListener(View.OnClickListener {
            // The view's context must be an Activity for this cast.
            val activity: Activity = context as Activity
            activity.finish()
        })
    }

    private fun getHttpData() {
        val viewModel = JsonEducationViewModel()
        // Each emission replaces queList and rebuilds the current question from scratch.
        viewModel.inkPieceIdiomQues.observe(this, Observer { list ->
            queList = list.toMutableList()
            bindOptions()
        })
        lifecycleScope.launch {
            // Loads page 1 with up to 100 items into the LiveData, which fires the observer above.
            viewModel.loadSplitData(
                StringCodec.encode(""),
                1,
                100,
                InkPieceIdiomQueData::class.java,
                viewModel.inkPieceIdiomQues
            )
        }
    }


    private fun bindHeader() {
        ImageLoader2.with(context).load(data?.containerImgUrl).into(binding.inkPieceContainer)
        // Color.parseColor throws on a null or malformed string, so data must carry a colour such
        // as "#FF0000".
        binding.inkPieceTitle.setTextColor(Color.parseColor(data?.titleColor))
        for (i in 0..3) {
            ImageLoader2.with(context).load(StringCodec.encode("")).into(
                verseBindings[i].pieceVerImg
            )
        }
        ImageLoader2.with(context).load(StringCodec.encode("")).into(binding.inkPieceBack)
    }

    private fun bindOptions() {
        val sb: StringBuilder = StringBuilder()
        sb.clear()
        options.clear()
        // index must fall inside queList here.
        ImageLoader2.with(context).load(queList[index].src).into(binding.inkPieceQue)
        for (option in queList[index].options) {
            options.add(Option(option, 0))
        }
        options.shuffle()
        adapter = InkPieceIdiomAdapter(
            context,
            options,
            data
        ) { text ->
            verseBindings[slotIndex].pieceVerText.text = text
            // Characters are kept in tap order, so the order must match too: taps A, B, C, D build
            // "ABCD".
            sb.append(text)
            slotIndex++
            // all four slots filled: check the answer
            if (slotIndex == 4) {
                slotIndex = 0
                val state: Int
                // Result code passed to the dialog: 2 on a mismatch, 1 on a match.
                state = if (sb.toString() != queList[index].answer) {
                    2 // failure
                } else {
                    1 // success
                }
                InkIdiomDialog(context, state, object :InkIdiomDialog.InkIdiomListener {
                    override fun onPrimaryClick() {
                        // Moves to the next question: with 5 questions, index 4 becomes 5 and
                        // wraps to 0.
                        index++
                        if (index == queList.size) {
                            index = 0
                        }
                        bindOptions()
                        for (i in 0..3) {
                            verseBindings[i].pieceVerText.text = ""
                        }
                    }
                    override fun onSecondaryClick() {
                        // index is unchanged, so the same question comes back reshuffled with
                        // empty slots.
                        bindOptions()
                        for (i in 0..3) {
                            verseBindings[i].pieceVerText.text = ""
                        }
                    }
                }).show()
            }
        }
        // Each round installs a new adapter over a freshly shuffled options list.
        binding.inkPieceOptions.adapter = adapter
        binding.inkPieceOptions.layoutManager = GridLayoutManager(context, 5)
    }

    inner class Option(val text: String = "", var state: Int = 0)

    override fun onDetach() {}
}
