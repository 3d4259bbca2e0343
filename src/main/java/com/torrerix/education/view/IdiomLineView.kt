/*
 * Runs an idiom-matching exercise: each four-character idiom is split into a two-character left
 * half and right half, both halves are shuffled into two vertical lists, and the user joins them
 * by tapping one item on each side. loadData either restores saved progress from viewmodel or
 * fetches idioms, and loadWordLists shows them five at a time. Once both sides are tapped,
 * triggerLineAnimation draws and scores a line, then clears it 500 ms later. All game state lives
 * in viewmodel, which is saved on detach.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomLineAdapter
import com.torrerix.education.data.IdiomLineHttpData
import com.torrerix.education.data.IdiomLineViewData
import com.torrerix.education.databinding.EducationViewIdiomLineBinding
import com.torrerix.education.dialog.IdiomTrainsDialog
import com.torrerix.education.viewmodel.IdiomLineViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import java.util.Collections
import unnamed.ClickRouter
import unnamed.StringCodec

/**
 * 成语连线视图。
 */
class IdiomLineView : JsonBaseView {
    val binding = EducationViewIdiomLineBinding.inflate(LayoutInflater.from(context))
    val adapterLeft = IdiomLineAdapter()
    val adapterRight = IdiomLineAdapter()
    /**
     * Holds the delayed line-clearing task so onViewDetached can cancel it.
     */
    private var pendingLineRunnable: Runnable? = null
    var data = IdiomLineViewData()
    val viewmodel = IdiomLineViewmodel()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * Blank input keeps the default IdiomLineViewData, so code and themeColor fall back to the
     * defaults used below.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, IdiomLineViewData::class.java)
        }
    }

    /**
     * setupRecyclerViews runs first so adapters and listeners exist before either branch fills
     * them. An empty idiomList means there is no restored progress; otherwise the saved halves are
     * shown again and each pair in selectList is re-marked with state 3.
     */
    override fun loadData() {
        setupRecyclerViews()
        viewmodel.load(context)
        if (viewmodel.idiomList.isEmpty()) {
            fetchIdioms()
        } else {
            adapterLeft.setNewData(viewmodel.idiomLeftList.take(5).toMutableList())
            adapterRight.setNewData(viewmodel.idiomRightList.take(5).toMutableList())
            Log.d(StringCodec.decode(""), viewmodel.selectList.toString())
            viewmodel.selectList.forEach {
                adapterLeft.setState(it.first, 3)
                adapterRight.setState(it.second, 3)
            }
        }
    }

    private fun fetchIdioms() {
        val educationViewModel = JsonEducationViewModel()
        // totalList keeps the full fetched set so advanceRound can restart from it after the last
        // group.
        educationViewModel.idiomLineHttps.observe(this) { idioms ->
            viewmodel.totalList = idioms.map { it.idiom }.toMutableList()
            viewmodel.idiomList = viewmodel.totalList
            loadWordLists()
        }
        educationViewModel.loadSplitData(
            data.code ?: StringCodec.decode(""),
            1, 100,
            IdiomLineHttpData::class.java,
            educationViewModel.idiomLineHttps
        )
    }

    /**
     * Clearing stateMap drops marks from the previous group. For 画蛇添足, take(2) gives 画蛇 to the
     * left list and drop(2) gives 添足 to the right; the two lists are shuffled separately, so row
     * order does not show which halves belong together.
     */
    private fun loadWordLists() {
        adapterLeft.stateMap.clear()
        adapterRight.stateMap.clear()
        // 每个成语拆成前两字和后两字，分别放到左右两列
        viewmodel.idiomList.take(5).forEach {
            viewmodel.idiomLeftList.add(it.take(2))
            viewmodel.idiomRightList.add(it.drop(2))
        }
        Collections.shuffle(viewmodel.idiomLeftList)
        Collections.shuffle(viewmodel.idiomRightList)
        adapterLeft.setNewData(viewmodel.idiomLeftList.take(5).toMutableList())
        adapterRight.setNewData(viewmodel.idiomRightList.take(5).toMutableList())
    }

    private fun setupRecyclerViews() {
        binding.recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = adapterLeft
        binding.recycler2.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recycler2.adapter = adapterRight
        // Both listeners ignore taps while firstLoad is false and taps on rows already in
        // selectList; selectPair uses -1 for an unchosen side, and scoring starts when the second
        // side is set.
        adapterLeft.setOnItemClickListener { adapter, view, position ->
            ClickRouter.handleClick(onLeftClick@{
                if (!viewmodel.firstLoad || viewmodel.selectList.any { it.first == position }) return@onLeftClick
                viewmodel.selectPair = viewmodel.selectPair.copy(first = position)
                val itemView =
                    binding.recycler.findViewHolderForAdapterPosition(position)?.itemView
                recordSelection(itemView, true)
                viewmodel.startText = viewmodel.idiomLeftList[position]
                if (viewmodel.selectPair.second != -1) {
                    triggerLineAnimation()
                }
            }, {})
        }
        adapterRight.setOnItemClickListener { adapter, view, position ->
            ClickRouter.handleClick(onRightClick@{
                if (!viewmodel.firstLoad || viewmodel.selectList.any { it.second == position }) return@onRightClick
                viewmodel.selectPair = viewmodel.selectPair.copy(second = position)
                val itemView =
                    binding.recycler2.findViewHolderForAdapterPosition(position)?.itemView
                recordSelection(itemView, false)
                viewmodel.endText = viewmodel.idiomRightList[position]
                if (viewmodel.selectPair.first != -1) {
                    triggerLineAnimation()
                }
            }, {})
        }
    }

    /**
     * Measures the tapped item relative to binding.root, then moves to its facing edge. Example:
     * item at screen x 300, root at 100, width 80 gives centre 240; a left item stores 280, a
     * right item stores 200. A null itemView leaves the stored point unchanged.
     */
    private fun recordSelection(itemView: View?, isFirst: Boolean) {
        itemView?.findViewById<RoundTextView>(R.id.bg)?.let {
            val location = IntArray(2)
            val rootLoc = IntArray(2)
            it.getLocationOnScreen(location)
            binding.root.getLocationOnScreen(rootLoc)
            val x = location[0] - rootLoc[0] + it.width / 2f
            val y = location[1] - rootLoc[1] + it.height / 2f
            if (isFirst) {
                viewmodel.startPosition = Pair(x + it.width / 2, y)
            } else {
                viewmodel.endPosition = Pair(x - it.width / 2, y)
            }
        }
    }

    /**
     * Clearing firstLoad blocks taps until the delayed task restores it. checkAnswer's 1 or 2
     * picks the line colour and is set as a temporary state on both rows.
     */
    private fun triggerLineAnimation() {
        viewmodel.firstLoad = false
        // 答对与答错使用不同的连线颜色
        if (checkAnswer() == 1) {
            binding.line.setColor(StringCodec.decode(""))
        } else {
            binding.line.setColor(StringCodec.decode(""))
        }
        binding.line.setPoints(viewmodel.startPosition, viewmodel.endPosition)
        adapterRight.setState(viewmodel.selectPair.second, checkAnswer())
        adapterLeft.setState(viewmodel.selectPair.first, checkAnswer())
        // Collapses the line, records a correct pair with state 3 or resets a wrong one to 0,
        // clears selectPair to (-1, -1), then checks for the finished round.
        pendingLineRunnable = Runnable {
            binding.line.setPoints(Pair(0f, 0f), Pair(0f, 0f))
            var state = 0
            if (checkAnswer() == 1) {
                viewmodel.selectList.add(viewmodel.selectPair)
                viewmodel.totalSelectList.add(viewmodel.selectPair)
                state = 3
            }
            adapterLeft.setState(viewmodel.selectPair.first, state)
            adapterRight.setState(viewmodel.selectPair.second, state)
            viewmodel.selectPair = viewmodel.selectPair.copy(-1, -1)
            showFinishDialog()
            viewmodel.firstLoad = true
        }
        handler.postDelayed(pendingLineRunnable!!, 500)
    }

    private fun showFinishDialog() {
        // The dialog appears only once the count of correct pairs reaches the number of left
        // halves.
        if (viewmodel.selectList.size < viewmodel.idiomLeftList.size) return
        IdiomTrainsDialog(
            context,
            StringCodec.decode(""),
            {
                activity.finish()
                advanceRound {}
            },
            {
                advanceRound(it)
            },
            data.themeColor ?: StringCodec.decode("")
        ).show()
    }

    /**
     * Drops the finished five idioms. Example: 12 idioms leave 7, then 2; after that group the
     * list is empty and play restarts from totalList.
     */
    private fun advanceRound(onDismiss: () -> Unit) {
        viewmodel.idiomList = viewmodel.idiomList.drop(5).toMutableList()
        if (viewmodel.idiomList.isNotEmpty()) {
            viewmodel.reset()
            loadWordLists()
            onDismiss.invoke()
        } else {
            Log.d(StringCodec.decode(""), StringCodec.decode(""))
            viewmodel.reset()
            viewmodel.idiomList = viewmodel.totalList
            loadWordLists()
            onDismiss.invoke()
        }
    }

    override fun onViewShown() {
    }

    override fun onViewHidden() {
    }

    /**
     * Cancelling the runnable keeps it from touching adapters after detach; save stores what
     * loadData restores.
     */
    override fun onViewDetached() {
        pendingLineRunnable?.let { handler.removeCallbacks(it) }
        viewmodel.save(context)
    }

    /**
     * 左右两半拼起来是当前五个成语之一时返回 1，否则返回 2。
     */
    private fun checkAnswer(): Int {
        // Only the current five idioms, trimmed of surrounding whitespace, are checked, so halves
        // forming an idiom from another group still count as wrong.
        val word = (viewmodel.startText + viewmodel.endText)
        val idioms = viewmodel.idiomList.take(5)
        Log.d(StringCodec.decode(""), StringCodec.decode("") + word)
        Log.d(StringCodec.decode(""), StringCodec.decode("") + idioms)
        idioms.forEach { idiom ->
            if (idiom.trimEnd().toString().trimStart().toString() == word) {
                return 1
            }
        }
        return 2
    }
}
