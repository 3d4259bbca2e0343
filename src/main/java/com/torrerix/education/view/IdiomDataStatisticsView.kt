/*
 * Shows one day's idiom, poem and learning-time statistics, plus a swipeable chart of daily
 * records. The JSON set through setDataJson styles the view. refreshView then observes day data
 * through the activity-scoped view model. It also adds the time elapsed since a timestamp stored
 * in MMKV to the day's stored learning time and writes the sum back. Swipe callbacks shift
 * currentDate by one day and observe again, and learnObserver fills the chart and resets the
 * hasData and loadingMore flags. Styling and time tracking are skipped until setDataJson has run,
 * because statisticsData starts out null.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.data.IdiomDataStatisticsViewData
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import com.torrerix.education.databinding.EducationViewIdiomDataStatisticsBinding
import com.torrerix.education.viewmodel.IdiomDataViewModel
import com.torrerix.education.viewmodel.IdiomDataViewModelFactory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import unnamed.CalendarUtils
import unnamed.MmkvProvider
import unnamed.StringCodec

class IdiomDataStatisticsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs), DataLineView.MoveCallback {
    private val binding =
        EducationViewIdiomDataStatisticsBinding.inflate(LayoutInflater.from(context))
    private var statisticsData: IdiomDataStatisticsViewData? = null
    /**
     * True while a swipe has requested data that learnObserver has not yet handled.
     */
    private var loadingMore = false
    /**
     * Swipes are accepted only while this is true, so at most one swipe fetch runs at a time.
     */
    private var hasData = false
    private val dao by lazy {
        DayLearnIdiomPoemDatabase.getInstance(context).dao
    }
    /**
     * Scoped to the hosting activity, so views in the same activity that ask for
     * IdiomDataViewModel share one instance, built with the lazily opened dao.
     */
    private val viewModel by activity().viewModels<IdiomDataViewModel> {
        IdiomDataViewModelFactory(dao)
    }
    /**
     * 24 * 60 * 60 * 1000 milliseconds, the step one swipe moves currentDate.
     */
    private val millisPerDay = 86400000L
    private var currentDate: Long
    private val mmkv: MMKV

    init {
        addView(binding.root)
        currentDate = CalendarUtils.startOfDay()
        mmkv = MmkvProvider.mmkv(context)
    }

    override fun refreshView() {
        viewModel.observeDayData(currentDate, this, learnObserver)
        statisticsData?.let {
            binding.dataView.setMoveCallback(this)
            binding.tvIdiom.setTextColor(Color.parseColor(it.themeColor))
            binding.tvTime.setTextColor(Color.parseColor(it.themeColor))
            binding.tvPoem.setTextColor(Color.parseColor(it.themeColor))
            GlideUtils.loadImage(it.statisticsBgImg, binding.dayStatContainer)
            GlideUtils.loadImage(it.lineBgImg, binding.dataViewContainer)
            GlideUtils.loadImage(it.achieveImg, binding.timeContainer)
            GlideUtils.loadImage(it.timeIcon, binding.ivTime)
            GlideUtils.loadImage(it.idiomIcon, binding.ivIdiom)
            GlideUtils.loadImage(it.poemIcon, binding.ivPoem)
            GlideUtils.loadImage(it.trophyGrayImg, binding.ivLong1)
            GlideUtils.loadImage(it.trophyGrayImg, binding.ivLong2)
            GlideUtils.loadImage(it.trophyGrayImg, binding.ivLong3)
            GlideUtils.loadImage(it.trophyGrayImg, binding.ivLong4)
            GlideUtils.loadImage(it.trophyGrayImg, binding.ivLong5)
            // time passed since the stored timestamp is added to today's learning time
            var totalDuration =
                System.currentTimeMillis() - mmkv.getLong(
                    StringCodec.decode(LAST_TIME_KEY),
                    System.currentTimeMillis()
                )
            // Moving the stamp to now right after reading it means each refresh adds only the
            // interval since the previous refresh. When the key is absent, the default of now
            // makes the added interval about zero.
            mmkv.putLong(StringCodec.decode(LAST_TIME_KEY), System.currentTimeMillis())
            lifecycleScope.launch {
                // If no entity exists for currentDate, no text is set and the interval measured
                // above is not stored, since the stamp has already moved.
                viewModel.getByDate(currentDate)?.let { entity ->
                    totalDuration += entity.dayLearnLong
                    // Milliseconds become whole minutes by integer division, so 125000 becomes 2.
                    binding.tvTime.text = (totalDuration / 60000).toString()
                    binding.tvIdiom.text = entity.dayLearnIdiom.toString()
                    binding.tvPoem.text = entity.dayLearnPoem.toString()
                    if (totalDuration >= 0) {
                        // more trophies light up the longer the learning time in minutes
                        val diff = totalDuration / 60000
                        // Trophies light from ivLong1 upward, and images not replaced keep the
                        // gray one. A total of 50 minutes passes the 45 check and lights four,
                        // exactly 60 also lights four, and 5 or less lights none.
                        if (diff > 60) {
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong2)
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong3)
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong4)
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong5)
                        } else if (diff > 45) {
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong2)
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong3)
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong4)
                        } else if (diff > 30) {
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong2)
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong3)
                        } else if (diff > 15) {
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong2)
                        } else if (diff > 5) {
                            GlideUtils.loadImage(it.trophyImg, binding.ivLong1)
                        }
                    }
                    // Saving the sum makes the stored dayLearnLong grow with every refresh for
                    // that date.
                    viewModel.updateDateOfLearnTime(currentDate, totalDuration)
                }
            }
        }
    }

    private val learnObserver = Observer<List<DayLearnIdiomPoemEntity>> {
        // A swipe fetch that yields fewer than 7 entries leaves the chart unchanged but re-enables
        // swipes.
        if (loadingMore && it.size < 7) {
            hasData = true
            loadingMore = false
            return@Observer
        }
        // An empty list leaves hasData false and loadingMore true after a swipe, so further swipes
        // are ignored until a non-empty list arrives.
        if (it.isNotEmpty()) {
            val idiomDataList = arrayListOf<String>()
            val poemDataList = arrayListOf<String>()
            val timeDataList = arrayListOf<String>()
            val dateDataList = arrayListOf<String>()
            // Inserting at index 0 reverses the order, so entries for days 1, 2 and 3 become
            // labels for days 3, 2 and 1. A date whose getMonth gives 2 and day gives 5 is
            // labelled "3.5".
            for (item in it) {
                dateDataList.add(
                    0,
                    "${CalendarUtils.getMonth(item.date) + 1}.${
                        CalendarUtils.getDayOfMonth(
                            item.date
                        )
                    }"
                )
                poemDataList.add(0, item.dayLearnPoem.toString())
                idiomDataList.add(0, item.dayLearnIdiom.toString())
                timeDataList.add(0, (item.dayLearnLong / 60000).toString())
            }
            binding.dataView.setIdiomData(idiomDataList)
            binding.dataView.setPoemData(poemDataList)
            binding.dataView.setDateData(dateDataList)
            binding.dataView.setTimeData(timeDataList)
            binding.dataView.setPoemPaintColor(Color.parseColor(StringCodec.decode(POEM_COLOR)))
            binding.dataView.setIdiomPaintColor(Color.parseColor(StringCodec.decode(IDIOM_COLOR)))
            binding.dataView.setTimePaintColor(Color.parseColor(StringCodec.decode(TIME_COLOR)))
            hasData = true
            loadingMore = false
        }

    }

    override fun onAnimationEnd() {}

    /**
     * Each refresh registers the observer again and adds the newly elapsed time once more.
     */
    override fun onRefresh() {
        refreshView()
    }

    /**
     * Moves the chart one day forward, only when the previous result has arrived.
     */
    override fun onSwipeLeft() {
        if (hasData) {
            hasData = false
            loadingMore = true
            currentDate += millisPerDay
            viewModel.observeDayData(currentDate, this, learnObserver)
        }
    }

    /**
     * Moves the chart one day back under the same hasData guard.
     */
    override fun onSwipeRight() {
        if (hasData) {
            hasData = false
            loadingMore = true
            currentDate -= millisPerDay
            viewModel.observeDayData(currentDate, this, learnObserver)
        }
    }

    override fun onTouchEnd() {}

    override fun onTouchStart() {}

    /**
     * Only parses the JSON; colors and images take effect on the next refreshView.
     */
    override fun setDataJson(dataJson: String) {
        statisticsData = Gson().fromJson(dataJson, IdiomDataStatisticsViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    companion object {
        private const val POEM_COLOR = ""
        private const val IDIOM_COLOR = ""
        private const val TIME_COLOR = ""
        private val LAST_TIME_KEY = ""
    }
}
