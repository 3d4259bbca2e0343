/*
 * Shows a daily idiom-learning card: a two-column grid of up to 20 idioms, a progress bar toward
 * 300 learned idioms, and today's learned and reviewed counters, all kept in an MMKV store. The
 * view config is parsed from JSON in setDataJson, and registerReceivers then opens the store,
 * registers two local broadcast receivers and calls bindViewData, so setDataJson must come first
 * or nothing is bound. bindViewData styles the card, restores the progress bar and, depending on
 * the view model's flag, either clears the daily state and requests a fresh batch or restores the
 * saved list. The receivers then update the counters as learn and review broadcasts arrive.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomLearnDetailActivity
import com.torrerix.education.activity.IdiomLearnReviewActivity
import com.torrerix.education.adapter.IdiomLearnAdapter
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationViewIdiomLearnBinding
import com.torrerix.education.viewmodel.IdiomLearnViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvProvider
import unnamed.StringCodec

class IdiomLearnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent and attached to this view in init.
     */
    private val binding = EducationViewIdiomLearnBinding.inflate(LayoutInflater.from(context))
    private var viewData: IdiomLearnViewData? = null
    private val idiomLearnViewModel by lazy { IdiomLearnViewModel() }
    private val idiomLearnAdapter by lazy { IdiomLearnAdapter() }
    /**
     * Assigned in registerReceivers; reading it earlier, including from bindViewData, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kvStore: MMKV
    /**
     * Today's idioms, shared by the grid, both observers in bindViewData and the learn receiver,
     * which may replace it.
     */
    private var idiomStoreList = mutableListOf<IdiomStoreData>()
    private val jsonViewModel by lazy { JsonViewModel() }

    private val idiomLearnReceiver = object : BroadcastReceiver() {
        @SuppressLint("")
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (action == StringCodec.encode("")) {
                val idiomListData =
                    intent?.getStringExtra(StringCodec.encode(""))
                // The adapter's list is replaced only when the extra holds non-empty JSON, but the
                // counters below advance either way.
                if ((idiomListData?.length ?: 0) > 0) {
                    idiomStoreList = Gson().fromJson(
                        idiomListData,
                        object : TypeToken<List<IdiomStoreData>>() {}.type
                    )
                    idiomLearnAdapter.setNewInstance(idiomStoreList)
                }

                val todayLearnedCount = kvStore.getInt(StringCodec.encode(""), 0)
                val totalLearnedCount = kvStore.getInt(StringCodec.encode(""), 0)

                // The learning progress is capped at 300 idioms
                var count = totalLearnedCount
                // Example: a stored total of 299 becomes 300, giving progress 1.0; a total of 300
                // or more is written back as 300.
                if (count >= 300) {
                    count = 300
                } else {
                    count++
                }
                kvStore.putInt(StringCodec.encode(""), count)
                binding.learnPb.setProgress(count.toFloat() / 300)
                binding.tvPb.setText(StringCodec.encode("") + count + StringCodec.encode(""))

                // Unlike the total, today's count is not capped and grows by one on each matching
                // broadcast.
                kvStore.putInt(StringCodec.encode(""), todayLearnedCount + 1)
                binding.tvLearn.setText((todayLearnedCount + 1).toString())
            }
        }
    }

    private val idiomReviewReceiver = object : BroadcastReceiver() {
        @SuppressLint("")
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (action == StringCodec.encode("")) {
                val idiomListData =
                    kvStore.getString(StringCodec.encode(""), "")
                // Stays empty when nothing is stored, so the count below is clamped to 0.
                var reviewedIdiomList = mutableListOf<IdiomStoreData>()
                if ((idiomListData?.length ?: 0) > 0) {
                    reviewedIdiomList = Gson().fromJson(
                        idiomListData,
                        object : TypeToken<List<IdiomStoreData>>() {}.type
                    )
                }

                val reviewedCount = kvStore.getInt(StringCodec.encode(""), 0)
                var count = reviewedCount + 1
                // Example: a stored count of 4 with 3 reviewed idioms gives 5, which is clamped to
                // 3; with 5 idioms it becomes 5.
                if (count > reviewedIdiomList.size) {
                    count = reviewedIdiomList.size
                    binding.tvReview.setText(reviewedIdiomList.size.toString())
                } else {
                    binding.tvReview.setText(count.toString())
                }
                kvStore.putInt(StringCodec.encode(""), count)
            }
        }
    }

    init {
        addView(binding.root)
    }

    /**
     * Runs each time the list is loaded or restored, so the layout manager, adapter and click
     * listener are set again on every call.
     */
    private fun setupRecyclerView() {
        binding.idiomRv.layoutManager = GridLayoutManager(context, 2)
        binding.idiomRv.adapter = idiomLearnAdapter
        idiomLearnAdapter.addChildClickViewIds(R.id.idiom)
        // Passes the view config, a boolean flag and the tapped position to the detail screen.
        idiomLearnAdapter.setOnItemChildClickListener { adapter, view, position ->
            context.startActivity(Intent(context, IdiomLearnDetailActivity::class.java).also {
                it.putExtra(
                    StringCodec.encode(""),
                    viewData
                )
                it.putExtra(StringCodec.encode(""), true)
                it.putExtra(StringCodec.encode(""), position)
            })
        }

        idiomLearnAdapter.setList(idiomStoreList)
    }

    @SuppressLint("")
    private fun bindViewData() {
        viewData?.let { data ->
            jsonViewModel.getJsonDataList().observe(this) {
                // Today's list is 20 randomly drawn idioms
                idiomStoreList = (it as MutableList<IdiomStoreData>).shuffled().take(20)
                    .toMutableList()
                // The saved JSON lets the restore branch below rebuild the same list without a new
                // request.
                kvStore.putString(
                    StringCodec.encode(""),
                    Gson().toJson(idiomStoreList)
                )
                setupRecyclerView()
            }
            // Color.parseColor throws IllegalArgumentException if a colour string in the config
            // cannot be parsed.
            val bgStartColor = Color.parseColor(data.bgColorStart)
            val bgEndColor = Color.parseColor(data.bgColorEnd)

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(bgStartColor, bgEndColor)
            )

            binding.signView.setData(ChouQianBaseData(data.signImgUrl))
            binding.signView.invalidate()
            binding.learnClContainer.background = gradientDrawable
            binding.bottomContainer.background = gradientDrawable
            binding.todayLearnContainer.setBackgroundColor(bgStartColor)
            binding.todayReviewContainer.setBackgroundColor(bgStartColor)
            binding.reviewEntry.setBackgroundColor(bgStartColor)
            binding.learnPb.setBgColor(Color.parseColor(data.pbBackgroundColor))
            binding.learnPb.setFgColor(Color.parseColor(data.themeColor))

            // Example: a total of 150 gives progress 0.5 and a total of 450 is shown as 300;
            // unlike the learn receiver, this only reads and does not write back.
            var totalLearnedCount = kvStore.getInt(StringCodec.encode(""), 0)
            if (totalLearnedCount > 300) {
                totalLearnedCount = 300
            }
            binding.learnPb.setProgress(totalLearnedCount.toFloat() / 300)
            binding.tvPb.setText(StringCodec.encode("") + totalLearnedCount + StringCodec.encode(""))
            // Uses the saved timestamp, or the current time when none is stored.
            idiomLearnViewModel.updateLastTime(
                kvStore.getLong(
                    StringCodec.encode(""),
                    System.currentTimeMillis()
                )
            )
            idiomLearnViewModel.lastTimeFlagLive.observe(this) {
                // Clears both counters and the saved list, then requests up to 500 items; the data
                // observer above then picks 20 and fills the grid.
                if (!it) {
                    kvStore.putInt(StringCodec.encode(""), 0)
                    kvStore.putInt(StringCodec.encode(""), 0)
                    kvStore.putString(StringCodec.encode(""), "")
                    binding.tvLearn.setText(StringCodec.encode(""))
                    binding.tvReview.setText(StringCodec.encode(""))
                    jsonViewModel.requestJsonData(
                        data.dataCode,
                        1,
                        500,
                        IdiomStoreData::class.java,
                        jsonViewModel.getJsonDataList()
                    )
                } else {
                    binding.tvLearn.setText(
                        kvStore.getInt(
                            StringCodec.encode(""),
                            0
                        ).toString()
                    )
                    binding.tvReview.setText(
                        kvStore.getInt(
                            StringCodec.encode(""),
                            0
                        ).toString()
                    )

                    val todayLearnedIdiomListData = kvStore.getString(
                        StringCodec.encode(""),
                        ""
                    )

                    // With no saved list, requests data, so the grid is set up empty here and set
                    // up again when the observer above receives items.
                    if ((todayLearnedIdiomListData?.length ?: 0) > 0) {
                        idiomStoreList = Gson().fromJson(
                            todayLearnedIdiomListData,
                            object : TypeToken<List<IdiomStoreData>>() {}.type
                        )
                    } else {
                        jsonViewModel.requestJsonData(
                            data.dataCode,
                            1,
                            500,
                            IdiomStoreData::class.java,
                            jsonViewModel.getJsonDataList()
                        )
                    }
                    setupRecyclerView()
                }
                // Saved after every emission so the next updateLastTime call compares against this
                // moment.
                kvStore.putLong(StringCodec.encode(""), System.currentTimeMillis())
            }
            binding.reviewEntry.setOnClickListener {
                context.startActivity(Intent(context, IdiomLearnReviewActivity::class.java).also {
                    it.putExtra(
                        StringCodec.encode(""),
                        viewData
                    )
                })
            }
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onFinishLoad() {
    }

    /**
     * The store must be assigned before the receivers are registered and before bindViewData,
     * since both read it.
     */
    override fun registerReceivers() {
        kvStore = MmkvProvider.getMmkv(context)
        val lbm = LocalBroadcastManager.getInstance(context)
        lbm.registerReceiver(
            idiomLearnReceiver,
            IntentFilter(StringCodec.encode(""))
        )
        lbm.registerReceiver(
            idiomReviewReceiver,
            IntentFilter(StringCodec.encode(""))
        )

        bindViewData()
    }

    override fun onResumeView() {
    }

    /**
     * Only stores the config; it takes effect when registerReceivers calls bindViewData.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, IdiomLearnViewData::class.java)
    }

    /**
     * Both receivers are removed, matching the two registrations in registerReceivers.
     */
    override fun unregisterReceivers() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(idiomLearnReceiver)
        LocalBroadcastManager.getInstance(context).unregisterReceiver(idiomReviewReceiver)
    }
}
