/*
 * Runs a round of idiom study cards built from one page of five idioms in a downloaded list, plus
 * idioms kept from earlier rounds. initHttp requests the list. When the list arrives, restartRound
 * picks the page and fills currentIdioms, and showCurrentIdiom renders the card at currentIndex.
 * The two buttons move the shown idiom between masteredIdioms and unmasteredIdioms, and the round
 * ends in DailyNewIdiomEndActivity once currentIdioms is empty. onPause writes the page, a
 * timestamp and both lists to storage, so the next visit can decide whether to advance a page.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.format.DateUtils
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityDailyNewIdiomBinding
import com.torrerix.education.viewmodel.DailyNewIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.page.travel.util.GlideUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.ToastHelper

class DailyNewIdiomActivity : BaseActivity<EducationActivityDailyNewIdiomBinding>() {

    private lateinit var viewData: DailyNewIdiomViewData
    private var currentIndex = 0
    /**
     * Zero-based page of five idioms, read from storage in initViews and advanced at most once per
     * restartRound call.
     */
    private var pageIndex = 0
    private var totalCount = 0
    private var roundCount = 0
    private var allIdioms: List<DailyIdiomData> = mutableListOf()
    /**
     * Cards of the running round; it must be non-empty whenever showCurrentIdiom runs, because
     * that method indexes currentIndex directly.
     */
    private var currentIdioms = mutableListOf<DailyIdiomData>()
    private val viewModel = DailyNewIdiomViewModel()
    private var masteredIdioms = mutableListOf<DailyIdiomData>()
    private var unmasteredIdioms = mutableListOf<DailyIdiomData>()
    /**
     * Starts at one and counts the cards removed by controlView; it is shown as the numerator in
     * halfView and never reset within the activity.
     */
    private var displayNumber = 1

    override fun initViews() {
        unmasteredIdioms = viewModel.loadDailyIdioms(this)
        masteredIdioms = viewModel.loadReviewIdioms(this)
        initData()
        initHttp()
        // restartRound advances from this stored value, so until the list arrives it holds the
        // page of the previous visit.
        pageIndex = MmkvProvider.getStore(this).getInt(StringCodec.decode(""), 0)
        binding.backView.setOnClickListener { _ ->
            finish()
        }
        // Keeps the card in the round and records it once in masteredIdioms. The index then wraps
        // after the last card, e.g. with 3 cards index 2 goes to 0.
        binding.uncontrolView.setOnClickListener { _ ->
            if (!masteredIdioms.contains(currentIdioms[currentIndex])) {
                masteredIdioms.add(currentIdioms[currentIndex])
            }
            if (currentIdioms.size == 1) {
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            }
            currentIndex++
            if (currentIndex >= currentIdioms.size) {
                currentIndex = 0
            }
            showCurrentIdiom()

        }
        // Takes the card out of the round: it leaves masteredIdioms, goes to the front of
        // unmasteredIdioms if absent, and is removed from currentIdioms, so the next round's page
        // filter skips it.
        binding.controlView.setOnClickListener { _ ->
            if (masteredIdioms.contains(currentIdioms[currentIndex])) {
                masteredIdioms.remove(currentIdioms[currentIndex])
            }
            if (!unmasteredIdioms.contains(currentIdioms[currentIndex])) {
                unmasteredIdioms.add(0, currentIdioms[currentIndex])
            }
            currentIdioms.removeAt(currentIndex)
            // Removal shifts the list, so the view restarts from the first remaining card rather
            // than keeping an index that may now be out of range.
            displayNumber++
            currentIndex = 0
            if (currentIdioms.isEmpty()) {
                finish()
                val intent = Intent(this, DailyNewIdiomEndActivity::class.java)
                intent.putExtra(StringCodec.decode(""), viewData)
                startActivity(intent)
            } else {
                showCurrentIdiom()
            }

        }
        binding.iconView.setOnClickListener { _ ->
            val intent = Intent(this, ControlIdiomActivity::class.java)
            intent.putExtra(StringCodec.decode(""), viewData)
            startActivity(intent)
        }

    }

    override fun inflateBinding(): EducationActivityDailyNewIdiomBinding {
        return EducationActivityDailyNewIdiomBinding.inflate(layoutInflater)
    }

    private fun initData() {
        // The cast throws if the extra is missing or of another type; viewData is later forwarded
        // to the end screen and to ControlIdiomActivity.
        viewData =
            intent.getSerializableExtra(StringCodec.decode("")) as DailyNewIdiomViewData

        ImageLoader2.with(this)
            .load(StringCodec.decode(""))
            .into(binding.img1View)

        ImageLoader2.with(this)
            .load(StringCodec.decode(""))
            .into(binding.img2View)

        ImageLoader2.with(this)
            .load(StringCodec.decode(""))
            .into(binding.img3View)

        ImageLoader2.with(this)
            .load(StringCodec.decode(""))
            .into(binding.img4View)

        ImageLoader2.with(this).load(viewData.iconImgUrl).into(binding.iconView)
        ImageLoader2.with(this).load(viewData.lineImgUrl).into(binding.lineView)

        // Color.parseColor throws IllegalArgumentException for a malformed themeColor.
        val textColor = Color.parseColor(viewData.themeColor)
        binding.apply {
            pyView.setTextColor(textColor)
            jsView.setTextColor(textColor)
            dhView.setTextColor(textColor)
            wjView.setTextColor(textColor)
            uncontrolView.setTextColor(textColor)
            halfView.setBackgroundColor(textColor)
            controlView.setBackgroundColor(textColor)
        }
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
    }

    private fun initHttp() {
        val viewmodel = JsonEducationViewModel()
        // A null or empty list shows a toast and closes the screen; otherwise the list becomes
        // allIdioms and the round starts on the main thread.
        viewmodel.dailyIdioms.observe(this) { dailyIdioms ->
            lifecycleScope.launch {
                if (dailyIdioms.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(
                            this@DailyNewIdiomActivity,
                            StringCodec.decode(""),
                            1000L
                        )
                        finish()
                    }
                } else {
                    allIdioms = dailyIdioms
                    withContext(Dispatchers.Main) {
                        restartRound()
                    }
                }
            }
        }

        lifecycleScope.launch {
            val viewModel = JsonEducationViewModel()
            // A separate view model instance does the loading, but results go into the observed
            // instance's dailyIdioms, which triggers the observer above.
            viewModel.loadSplitData(
                StringCodec.decode(""),
                1,
                50,
                DailyIdiomData::class.java,
                viewmodel.dailyIdioms
            )
        }

    }

    private fun restartRound() {
        // Only an extra equal to 1 forces a jump; a missing extra yields -1. With no stored
        // timestamp the default is the current time, which counts as today, so a first visit stays
        // on the stored page.
        val pageIndexJump =
            intent.getIntExtra(StringCodec.decode(""), -1) == 1
        // Move to the next page of five idioms when the last visit was not today or a jump is requested
        if (!DateUtils.isToday(
                MmkvProvider.getStore(this).getLong(StringCodec.decode(""), System.currentTimeMillis())
            ) || pageIndexJump
        ) {
            pageIndex++
            if (pageIndex >= allIdioms.size / 5) {
                pageIndex = 0
                masteredIdioms.clear()
                unmasteredIdioms.clear()
            }
        }
        currentIndex = 0
        val start = pageIndex * 5
        // end is clamped to the list size, so a short page cannot overflow subList.
        val end = minOf((pageIndex + 1) * 5, allIdioms.size)
        val pageSlice = allIdioms.subList(start, end)
        // Idioms already in unmasteredIdioms are left out of the new round.
        pageSlice.forEach { idiom ->
            if (!unmasteredIdioms.contains(idiom)) {
                currentIdioms.add(idiom)
            }
        }
        roundCount = currentIdioms.size
        // Append idioms kept for review that are not already in this round
        val existingIdioms = mutableSetOf<String>()
        currentIdioms.forEach { existingIdioms.add(it.idiom) }
        // Duplicates are matched on the idiom text rather than on object equality.
        masteredIdioms.forEach { idiom ->
            if (!existingIdioms.contains(idiom.idiom)) {
                currentIdioms.add(idiom)
                existingIdioms.add(idiom.idiom)
            }
        }
        // With nothing left to study, the end screen opens at once and no card is shown.
        if (currentIdioms.isEmpty()) {
            finish()
            val intent = Intent(this, DailyNewIdiomEndActivity::class.java)
            intent.putExtra(StringCodec.decode(""), viewData)
            startActivity(intent)
            return
        }
        totalCount = currentIdioms.size
        showCurrentIdiom()
    }

    private fun showCurrentIdiom() {
        binding.halfView.text = "${displayNumber}/$totalCount"
        // Each of the four text views gets one character, so idiom needs at least four characters
        // or indexing throws.
        binding.text1View.text = currentIdioms[currentIndex].idiom[0].toString()
        binding.text2View.text = currentIdioms[currentIndex].idiom[1].toString()
        binding.text3View.text = currentIdioms[currentIndex].idiom[2].toString()
        binding.text4View.text = currentIdioms[currentIndex].idiom[3].toString()
        binding.pyTextView.text = currentIdioms[currentIndex].spell
        binding.jsTextView.text = currentIdioms[currentIndex].explain
        binding.situationView.text = currentIdioms[currentIndex].situation
        binding.mistakesView.text = currentIdioms[currentIndex].mistakes
    }

    override fun onPause() {
        super.onPause()
        // The timestamp saved here is what restartRound compares with today on the next visit.
        MmkvProvider.getStore(this).putLong(StringCodec.decode(""), System.currentTimeMillis())
        MmkvProvider.getStore(this).putInt(StringCodec.decode(""), pageIndex)
        viewModel.saveReviewIdioms(this, masteredIdioms)
        viewModel.saveDailyIdioms(this, unmasteredIdioms)
    }

}
