/*
 * Shows a drill of eight arithmetic questions in a RecyclerView, choosing the kind of question
 * from the numeric type in data, which setDataJson reads from JSON. setupViews must run first: it
 * builds the adapter, generates the first set, then applies the theme colour. The generators, the
 * adapter and its answer callback all work on one shared question list. On refresh only the
 * unanswered questions are replaced, and once all eight hold an answer the list is cleared and a
 * fresh set of eight is built.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.adapter.CommonBrainsAdapter
import com.torrerix.component.data.CommonBrains
import com.torrerix.component.databinding.ComponentActivityBrainsCommonBinding
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.FastComputeViewData
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CardLayoutHelper
import unnamed.StringCodec

class FastComputeView: JsonBaseView {
    /**
     * Created in doInitView, so any generator or applyTheme call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CommonBrainsAdapter

    /**
     * Keeps its defaults until setDataJson gets non-blank JSON; a blank string leaves the previous
     * value in place.
     */
    var data = FastComputeViewData()

    /**
     * Holds the eight questions once filled; it is handed to the adapter constructor and passed
     * again to 修改数据 after every change.
     */
    private var brainsList = arrayListOf<CommonBrains>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    /**
     * Gson throws a JsonSyntaxException on malformed input, and then data is left unchanged.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            val gson = Gson()
            data = gson.fromJson(dataJson, FastComputeViewData::class.java)
        }
    }

    private fun generateByType() {
        // A null type counts as 0, so it gets addition; a type outside 0 to 3 matches no branch
        // and leaves the list untouched.
        when(data.type?.toInt() ?: 0) {
            0 -> {
                binding.tipText.text = StringCodec.decode("")
                fillAdditionQuestions()
            }
            1 -> {
                binding.tipText.text = StringCodec.decode("")
                fillSubtractionQuestions()
            }
            2 -> {
                binding.tipText.text = StringCodec.decode("")
                fillProductQuestions()
            }
            3 -> {
                binding.tipText.text = StringCodec.decode("")
                fillMultiplicationQuestions()
            }
        }
    }

    private fun fillAdditionQuestions() {
        // An empty list means first use or a completed set, so eight new questions are built;
        // otherwise only the unanswered ones are replaced.
        if (brainsList.isEmpty()) {
            for (index in 0..7) {
                // Operands are 0 to 99, so sums stay between 0 and 198.
                val question1 = Random.nextInt(100)
                val question2 = Random.nextInt(100)
                val questionBrains = CommonBrains(question1.toString(), question2.toString(), (question1 + question2).toString(), "", StringCodec.decode(""))
                brainsList.add(questionBrains)
            }
            adapter.修改数据(brainsList)
        } else {
            fillBySign(StringCodec.decode(""))
        }
    }

    private fun fillSubtractionQuestions() {
        if (brainsList.isEmpty()) {
            for (index in 0..7) {
                var question1 = Random.nextInt(100)
                var question2 = Random.nextInt(100)
                // Swapping puts the larger operand first so the answer is never negative, e.g. 23
                // and 57 become 57 - 23 = 34; equal operands give 0.
                if (question2 >= question1) {
                    val temp = question1
                    question1 = question2
                    question2 = temp
                }
                val answer = question1 - question2
                val questionBrains = CommonBrains(question1.toString(), question2.toString(), answer.toString(), "", StringCodec.decode(""))
                brainsList.add(questionBrains)
            }
            adapter.修改数据(brainsList)
        } else {
            fillBySign(StringCodec.decode(""))
        }
    }

    private fun fillProductQuestions() {
        if (brainsList.isEmpty()) {
            for (index in 0..7) {
                val question1 = Random.nextInt(100)
                val question2 = Random.nextInt(100)
                // The largest product is 99 * 99 = 9801, well inside Int range.
                val questionBrains = CommonBrains(question1.toString(), question2.toString(), (question1 * question2).toString(), "", StringCodec.decode(""))
                brainsList.add(questionBrains)
            }
            adapter.修改数据(brainsList)
        } else {
            fillBySign(StringCodec.decode(""))
        }
    }

    private fun fillMultiplicationQuestions() {
        if (brainsList.isEmpty()) {
            for (index in 0..7) {
                // Picks one value from 1 to 20, never 0.
                val question1 = (1..20).toMutableList().shuffled().take(1)[0]
                val question2 = (0..10).random()
                // The first field is the product and the third is question2, so the answer is the
                // product divided by question1. For example, 7 and 6 give "42", "7", "6", and
                // because question1 is never 0 the division is always exact.
                val questionBrains = CommonBrains((question1*question2).toString(), question1.toString(), question2.toString(), "", StringCodec.decode(""))
                brainsList.add(questionBrains)
            }
            adapter.修改数据(brainsList)
        } else {
            fillDivisionQuestions()
        }
    }

    private fun fillDivisionQuestions() {
        var answeredCount = 0
        for ((index, item) in brainsList.withIndex()) {
            if (item.myAns.isBlank()) {
                val question1 = (1..20).toMutableList().shuffled().take(1)[0]
                val question2 = (0..10).random()
                val questionBrains = CommonBrains((question1*question2).toString(), question1.toString(), question2.toString(), "", StringCodec.decode(""))
                // Answered items (non-blank myAns) are kept at their index; only blank ones get a
                // new question.
                brainsList[index] = questionBrains
            } else {
                answeredCount++
            }
        }
        // every question answered: start over with a fresh set
        if (answeredCount == 8) {
            brainsList.clear()
            generateByType()
        }
        adapter.修改数据(brainsList)
    }

    // Replaces the unanswered questions with new ones for the given operator
    private fun fillBySign(sign: String) {
        var blankCount = 0;
        for ((index, item) in brainsList.withIndex()) {
            // Type 3 questions never reach this method; they are refreshed by
            // fillDivisionQuestions.
            if (item.myAns.isBlank()) {
                val i1 = Random.nextInt(100)
                val i2 = Random.nextInt(100)
                // The first branch whose decoded operator equals sign is taken; a sign that
                // matches none gets the answer "0".
                val questionBrains = when(sign) {
                    StringCodec.decode("") -> CommonBrains(i1.toString(), i2.toString(), (i1 + i2).toString(), "", sign)
                    StringCodec.decode("") -> {
                        var question1 = i1
                        var question2 = i2
                        if (question2 >= question1) {
                            val temp = question1
                            question1 = question2
                            question2 = temp
                        }
                        val answer = question1 - question2
                        CommonBrains(question1.toString(), question2.toString(), answer.toString(), "", sign)
                    }
                    StringCodec.decode("") -> CommonBrains(i1.toString(), i2.toString(), (i1 * i2).toString(), "", sign)
                    else -> CommonBrains(i1.toString(), i2.toString(), "0", "", sign)
                }
                brainsList[index] = questionBrains
            } else {
                // The counter goes up for items that already have an answer, so it reaches 8 only
                // when every question is answered.
                blankCount++
            }
        }
        if (blankCount == 8) {
            brainsList.clear()
            generateByType()
        }
        adapter.修改数据(brainsList)
    }

    private fun applyTheme() {
        CardLayoutHelper.bind(data, binding.titleView)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable colour
        // string.
        binding.refreshButton.setBackgroundColor(Color.parseColor(data.themeColor))
        adapter.主题色(data.themeColor)
    }

    private fun doInitView() {
        // The callback saves the typed answer into the shared list, and the refresh logic reads
        // that field to decide which questions to keep.
        adapter = CommonBrainsAdapter(brainsList, {item, index ->
            brainsList[index].myAns = item
            adapter.notifyItemChanged(index)
        })

        adapter.setSubmit(object : CommonBrainsAdapter.Submit {
            override fun onEdit() {
                // Refresh stays disabled for two seconds after each edit. The delay runs off the
                // main thread, and the button is re-enabled on Main because views may only be
                // touched there.
                binding.refreshButton.isEnabled = false
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(2000L)
                    withContext(Dispatchers.Main) {
                        binding.refreshButton.isEnabled = true
                    }
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        binding.refreshButton.setOnClickListener {
            generateByType()
        }

        binding.topLayout.visibility = GONE

        binding.tipText.visibility = GONE
        binding.bottomView.visibility = INVISIBLE

        binding.refreshButton.radius = 100f
        binding.refreshButton.setTextColor(Color.parseColor(StringCodec.decode("")))
    }

    /**
     * This initializer runs before the secondary constructor body, so binding.root exists when
     * addView is called.
     */
    val binding = ComponentActivityBrainsCommonBinding.inflate(
        LayoutInflater.from(context))

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setupViews() {
        // doInitView must come first: the generators and applyTheme both use the adapter it
        // creates.
        doInitView()
        generateByType()
        applyTheme()
    }

    override fun onRefresh() {

    }

    override fun onClear() {

    }

    /**
     * Nothing is released here, so the coroutine started in onEdit depends only on lifecycleScope
     * being cancelled.
     */
    override fun releaseResources() {

    }
}
