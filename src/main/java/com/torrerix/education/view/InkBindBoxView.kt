/*
 * Shows one idiom card a day: it loads a question list, picks an index kept in MMKV, and fills the
 * image, explanation, allusion and idiom name from that entry. setDataJson supplies colours and
 * button images, then onViewInit attaches the layout, starts the load and applies the theme. When
 * the observed list arrives, updateQuestion reads the stored index and today's count-map entry to
 * decide whether to move on. saveState writes the index back under the same decoded key. The
 * button toggles a cover only when today's map value is 2.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.InkBindBoxBindQueData
import com.torrerix.education.data.InkBindBoxViewData
import com.torrerix.education.databinding.EducationInkBindBoxViewBinding
import com.torrerix.education.viewmodel.InkIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.DateUtils3
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class InkBindBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so nothing shows until doInitViews adds the root to this view.
     */
    private val binding = EducationInkBindBoxViewBinding.inflate(LayoutInflater.from(context))
    private var isActive = false
    private var viewData: InkBindBoxViewData? = null

    private var currentIndex = 0
    private var queList = mutableListOf<InkBindBoxBindQueData>()
    /**
     * True means the cover is hidden and buttonImgUrl1 is on the button; each allowed tap flips
     * it.
     */
    private var showFirstState = true

    /**
     * Runs from the list observer; it indexes queList directly, so an empty list would throw.
     */
    private fun updateQuestion() {
        currentIndex = MmkvProvider.getMmkv(context).getInt(StringCodec.de_code(""), 0)
        val currentCompactDate = DateUtils3.getTodayCompact()
        val finishQueCountMap = InkIdiomViewModel().loadCountMap(context)
        // Advance to the next question on a new day or once today's question is finished
        if (!finishQueCountMap.containsKey(currentCompactDate)) {
            currentIndex ++
            InkIdiomViewModel().saveFlag(context, 0)
        }
        // Value 1 advances and sets flag 2; value 3 keeps the index but also sets flag 2; other
        // values leave both alone. Example: stored index 4 with no entry for today becomes 5 and
        // the flag is set to 0.
        if (finishQueCountMap[currentCompactDate] == 1) {
            currentIndex ++
            InkIdiomViewModel().saveFlag(context, 2)
        }
        if (finishQueCountMap[currentCompactDate] == 3) {
            InkIdiomViewModel().saveFlag(context, 2)
        }
        // Wraps only on an exact match with the size. With 10 questions, a stored 9 that advances
        // to 10 becomes 0.
        if (currentIndex == queList.size) {
            currentIndex = 0
        }
        ImageLoader2.request(context).load(queList[currentIndex].img).into(binding.inkBindImg)
        binding.inkBindExe.setText(queList[currentIndex].explain)
        binding.inkBindOut.setText(queList[currentIndex].allusion)
        binding.idiom.setText(queList[currentIndex].name)
    }

    private fun doInitViews() {
        addView(binding.root)
        getHttpData()
        binding.inkBindBack.setOnClickListener {
            (context as Activity).finish()
        }

        binding.inkBindRnd.setOnClickListener {
            // Null when today has no entry, which is not 2, so the toast branch runs.
            val integer = InkIdiomViewModel().loadCountMap(context)[DateUtils3.getTodayCompact()]
                if (integer != 2) {
                    Toast.makeText(context, StringCodec.de_code(""), Toast.LENGTH_SHORT).show()
                } else {
                    if (showFirstState) {
                        showFirstState = false
                        binding.inkBindCover.visibility = View.VISIBLE
                        ImageLoader2.request(context).load(viewData?.buttonImgUrl2).into(binding.inkBindRnd)
                        binding.inkBindTip.setText(StringCodec.de_code(""))
                    } else {
                        showFirstState = true
                        binding.inkBindCover.visibility = View.INVISIBLE
                        ImageLoader2.request(context).load(viewData?.buttonImgUrl1).into(binding.inkBindRnd)
                        binding.inkBindTip.setText(StringCodec.de_code(""))
                    }
                }
        }
        binding.inkBindTip.text = StringCodec.de_code("")
    }

    private fun getHttpData() {
        val model = JsonEducationViewModel()
        // The observer is registered before the load is launched. Each emission replaces queList
        // and redraws the question.
        model.inkBindBoxBindQues.observe(this) {
            queList = it.toMutableList()
            updateQuestion()
        }
        lifecycleScope.launch {
            model.loadSplitData(StringCodec.de_code(""), 1, 100, InkBindBoxBindQueData::class.java, model.inkBindBoxBindQues)
        }
    }

    private fun applyTheme() {
        ImageLoader2.request(context).load(StringCodec.de_code("")).into(binding.inkBindBack)

        // Color.parseColor throws on a missing or malformed string, so setDataJson must supply
        // these colours before onViewInit.
        binding.inkBindTitle.setTextColor(Color.parseColor(viewData?.titleColor))
        val themeColor = Color.parseColor(viewData?.themeColor)

        binding.inkBindTip.setTextColor(themeColor)
        binding.inkBindExe.setTextColor(themeColor)
        binding.inkBindOut.setTextColor(themeColor)
        binding.inkBindContainer1.setBackgroundColor(Color.parseColor(viewData?.container1Color))

        binding.idiom.setTextColor(themeColor)

        ImageLoader2.request(context).load(viewData?.buttonImgUrl1).into(binding.inkBindRnd)

    }

    /**
     * doInitViews runs first so the root is attached and loading has begun before colours and the
     * button image are set.
     */
    override fun onViewInit() {
        doInitViews()
        applyTheme()
    }

    override fun onPause() {

    }

    override fun saveState() {
        // Uses the same decoded key that updateQuestion reads, so the next load resumes from this
        // index.
        MmkvProvider.getMmkv(context).putInt(StringCodec.de_code(""), currentIndex)
    }

    override fun onRelease() {

    }

    /**
     * Only stores the parsed data; it takes effect when applyTheme and the button handler read
     * viewData.
     */
    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        viewData = gson.fromJson(dataJson, InkBindBoxViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
    }
}
