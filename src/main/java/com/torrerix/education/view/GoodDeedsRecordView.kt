/*
 * Builds a dashboard card with four parts: a live six-digit clock, up to two hobby check-in lines
 * with today's status, and either a photo banner or a single placeholder photo. The host first
 * calls setDataJson to parse the view data. It then calls initViews to attach the layout and click
 * listeners, and loadData to start the clock and fill the hobby and banner sections. The clock is
 * a runnable that re-posts itself on a main-thread handler; onPause and onDestroy remove it. Every
 * click opens an activity and passes the parsed view data along as an extra.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoodDeedsRecordBannerAdapter
import com.torrerix.education.activity.HobbyRecordActivity1
import com.torrerix.education.activity.PhotoBannerActivity
import com.torrerix.education.databinding.EducationViewGoodDeedsRecordBinding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import java.util.Calendar
import unnamed.ImageLoader
import unnamed.StringCodec

class GoodDeedsRecordView : JsonBaseView{
    /**
     * Inflated without a parent; initViews adds the root to this view.
     */
    private val binding:EducationViewGoodDeedsRecordBinding =
        EducationViewGoodDeedsRecordBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by setDataJson, and every click handler reads it, so a click before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: BaseJsonViewData
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each run redraws the clock and queues itself again one second later on the main looper, so
     * the chain keeps going until removeCallbacks breaks it.
     */
    private val clockTicker = object : Runnable {
        override fun run() {
            updateClockDisplay()
            handler.postDelayed(this, 1000L)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The whole JSON becomes one BaseJsonViewData; the list and view JSON hooks below ignore their
     * input.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) = Unit

    override fun setViewJson(viewJson: String) = Unit

    override fun initViews() {
        addView(binding.root)
        setupListeners()
        ImageLoader.with(context).load(StringCodec.decode("")).into(binding.photo)
        ImageLoader.with(context).load(StringCodec.decode("")).into(binding.image1)
        ImageLoader.with(context).load(StringCodec.decode("")).into(binding.image2)
    }

    /**
     * 配置事件监听器
     */
    private fun setupListeners() {
        setupClickListeners()
    }

    override fun loadData() {
        startClock()
        bindHobbyRecords()
        bindBanner()
    }

    private fun bindBanner() {
        // An empty name list hides the banner and shows the static photo in its place; otherwise
        // it is the reverse, so only one of the two is visible.
        val names = GoodDeedsRecordViewModel().loadNames(context)
        if (names.isEmpty()) {
            binding.banner.visibility = INVISIBLE
            binding.photo.visibility = VISIBLE
        } else {
            binding.banner.visibility = VISIBLE
            binding.photo.visibility = INVISIBLE
            val bannerAdapter = GoodDeedsRecordBannerAdapter(context, names)
            binding.banner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter)
            binding.banner.isAutoLoop(true)
            // A tap on any banner item opens PhotoBannerActivity with the same view data as a tap
            // on the static photo.
            bannerAdapter.setOnBannerListener { data, position ->
                context.startActivity(Intent(context, PhotoBannerActivity::class.java).also {
                    it.putExtra(StringCodec.decode(""), viewData)
                })
            }
        }
    }

    /**
     * 设置点击事件监听器
     */
    private fun setupClickListeners() {
        binding.hobby.setOnClickListener {
            context.startActivity(Intent(context, HobbyRecordActivity1::class.java).also {
                it.putExtra(StringCodec.decode(""), viewData)
            })
        }

        binding.photo.setOnClickListener {
            context.startActivity(Intent(context, PhotoBannerActivity::class.java).also {
                it.putExtra(StringCodec.decode(""), viewData)
            })
        }
        binding.banner.setOnClickListener { }
    }

    private fun bindHobbyRecords() {
        // Only the first two records are shown, in the order loadHobbyChecks returns them.
        val data = GoodDeedsRecordViewModel().loadHobbyChecks(context)
        // With no records, the caption and the decoded prompt text replace both lines and both
        // icons.
        if (data.isEmpty()) {
            binding.hobby.text = StringCodec.decode("")
            binding.caption.visibility = VISIBLE
            binding.line1.visibility = INVISIBLE
            binding.line2.visibility = INVISIBLE
            binding.image1.visibility = INVISIBLE
            binding.image2.visibility = INVISIBLE
        } else {
            binding.hobby.text = ""
            binding.caption.visibility = INVISIBLE
            // Today's key comes from CalendarUtil.dayStartOf of the current time, and each
            // record's map is looked up with it.
            val todayCode = CalendarUtil.dayStartOf(System.currentTimeMillis())
            binding.line1.visibility = VISIBLE
            binding.line1.text = data[0].name
            // The icon shows only when today's entry equals 1; a missing entry, or a value such as
            // 0 or 2, hides it.
            if (data[0].map.containsKey(todayCode)) {
                if (data[0].map[todayCode] == 1) {
                    binding.image1.visibility = VISIBLE
                } else {
                    binding.image1.visibility = INVISIBLE
                }
            } else {
                binding.image1.visibility = INVISIBLE
            }
            // With a single record, line2 and image2 are not touched here and keep the visibility
            // they had before.
            if (data.size >= 2) {
                binding.line2.visibility = VISIBLE
                binding.line2.text = data[1].name
                if (data[1].map.containsKey(todayCode)) {
                    if (data[1].map[todayCode] == 1) {
                        binding.image2.visibility = VISIBLE
                    } else {
                        binding.image2.visibility = INVISIBLE
                    }
                } else {
                    binding.image2.visibility = INVISIBLE
                }
            }
        }
    }

    /**
     * 启动实时时钟
     */
    private fun startClock() {
        // Posting right away, instead of delaying, shows the first digits at once.
        handler.post(clockTicker)
    }

    override fun onPause() {
        // Once the runnable is removed the clock stays frozen until another loadData call posts it
        // again.
        handler.removeCallbacks(clockTicker)
    }

    override fun onDestroy() {
        handler.removeCallbacks(clockTicker)
    }

    /**
     * Splits each 24-hour field into its tens and units digits; at 09:45:07 the six views read 0,
     * 9, 4, 5, 0, 7.
     */
    private fun updateClockDisplay() {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        binding.text1.text = (hour / 10).toString()
        binding.text2.text = (hour % 10).toString()

        binding.text3.text = (minute / 10).toString()
        binding.text4.text = (minute % 10).toString()

        binding.text5.text = (second / 10).toString()
        binding.text6.text = (second % 10).toString()
    }
}
