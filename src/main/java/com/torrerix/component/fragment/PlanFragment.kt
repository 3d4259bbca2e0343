/*
 * Shows the user's plans in a list, each with a seven-day check-in state row and running counts of
 * missed days. On start, the saved plan list is read from MMKV as JSON, and each plan's week
 * states and missed-day records are brought forward from its stored date to today and saved again.
 * The add, sort and row-click actions all go through one shared result launcher, and its result
 * codes decide whether a plan is added, the whole list replaced, one plan deleted or one edited;
 * every change is saved through the view model. The background comes from config loaded by the
 * view model and is passed on to each launched activity. initPage must run loadPlans before
 * initView, because the adapter is built on the loaded list.
 */
package com.torrerix.component.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.R
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.activity.PlanAddActivity
import com.torrerix.component.activity.SortActivity
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.data.CalenderData
import com.torrerix.component.databinding.ComponentFragmentPlanBinding
import com.torrerix.component.viewmodel.CommonViewmodel
import com.relax.game.utils.util.DateTimeUtil
import java.util.Calendar
import kotlin.math.abs
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class PlanFragment : BaseFragment<ComponentFragmentPlanBinding>() {
    /**
     * Reset to fresh empty lists by createStateList; the add handler passes these same instances
     * into the new Plan, so createStateList has to run before the Plan is built.
     */
    private lateinit var clockFalseList: ArrayList<Long>
    private lateinit var clockTrueList: ArrayList<Long>
    private lateinit var adapter: PlanAdapter
    private lateinit var stateList: ArrayList<CalenderData.State>
    /**
     * Replaced outright by loadPlans and by the result code 100 branch, so code holding the old
     * instance would have to be given the new one, as the adapter is through setData.
     */
    private var planList = ArrayList<CalenderData.Plan>()
    private lateinit var calendar: Calendar
    /**
     * Used by refreshPlans to save during loadPlans, before initData replaces it with a new
     * instance that also serves the config load.
     */
    private var viewModel = CommonViewmodel()

    /**
     * Empty until config arrives; all three are forwarded as extras to every activity launched
     * from here.
     */
    private var backgroundImg = ""
    private var backgroundColorStart = ""
    private var backgroundColorEnd = ""
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initPage() {
        loadPlans()
        initView()
        initData()
    }

    private fun initData() {
        // One launcher for every screen; each branch below checks a different resultCode, so a
        // result with any other code changes nothing.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Local and separate from the calendar field; it supplies today's date for a newly
            // added plan.
            val calendar = Calendar.getInstance()

            if (it.resultCode == Activity.RESULT_OK) {
                // When the result has no data, title is empty, so the blank check below rejects
                // the result.
                val title = it.data?.getStringExtra(StringCodec.decode("")) ?: ""
                val content = it.data?.getStringExtra(StringCodec.decode("")) ?: ""

                // A missing image extra gives -1, which the check below rejects.
                val image = it.data?.getIntExtra(StringCodec.decode(""), -1) ?: R.mipmap.ic_emoji1

                if (title.isBlank() || content.isBlank() || image == -1) {
                    return@registerForActivityResult
                }

                // The list can no longer be empty, so the empty placeholder is hidden.
                getBinding().layoutEmpty.visibility = View.INVISIBLE

                // Builds a fresh week row with today marked 2, and also replaces clockTrueList and
                // clockFalseList with new empty lists for this plan.
                val stateList = createStateList()

                // The four numeric fields of the new Detail start at zero.
                val detail = CalenderData.Detail(title, content, 0, 0, 0, 0, image, stateList)
                // The plan is stamped with today's date; its month is stored 1-based, and
                // refreshPlans subtracts 1 again before giving it to Calendar.
                planList.add(
                    CalenderData.Plan(
                        detail,
                        calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.WEEK_OF_MONTH),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.YEAR),
                        clockTrueList,
                        clockFalseList
                    )
                )
                // The new plan is appended, so its index is the last one.
                adapter.notifyItemInserted(planList.size - 1)
                viewModel.savePlanList(planList, requireContext())
            }

            if (it.resultCode == 100) {
                val json = it.data?.getStringExtra(StringCodec.decode(""))
                // The returned JSON replaces the whole list, and setData hands the new instance to
                // the adapter.
                planList = Gson().fromJson(json, object : TypeToken<ArrayList<CalenderData.Plan>>() {}.type)
                adapter.setData(planList)
                viewModel.savePlanList(planList, requireContext())
            }

            if (it.resultCode == 101) {
                val position = it.data?.getIntExtra(StringCodec.decode(""), -1) ?: -1
                if (position == -1) {
                    return@registerForActivityResult
                }
                // The position is the one the row click sent to CalendarActivity, and it comes
                // back with this result.
                planList.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Rebinds the rows after the removed one so that their stored positions shift
                // down; removing index 2 from five plans rebinds indices 2 and 3.
                adapter.notifyItemRangeChanged(position, planList.size - position)
                viewModel.savePlanList(planList, requireContext())
            }

            if (it.resultCode == 102) {
                val title = it.data?.getStringExtra(StringCodec.decode("")) ?: ""
                val content = it.data?.getStringExtra(StringCodec.decode("")) ?: ""

                val image = it.data?.getIntExtra(StringCodec.decode(""), -1) ?: -1
                val position = it.data?.getIntExtra(StringCodec.decode(""), -1) ?: -1

                if (title.isBlank() || content.isBlank() || position == -1 || image == -1) {
                    return@registerForActivityResult
                }

                // Edits the existing Detail in place; its dates, counters and states stay as they
                // were.
                planList[position].detail.title = title
                planList[position].detail.content = content
                planList[position].detail.image = image
                adapter.notifyItemChanged(position)
                viewModel.savePlanList(planList, requireContext())
            }
        }

        // With no arguments the key is empty, and it is still passed to loadConfig.
        val key = arguments?.getString(StringCodec.decode("")) ?: ""

        viewModel = CommonViewmodel()
        // The observer is attached before loadConfig(key) starts the load.
        viewModel.getConfigData().observe(this) {
            if (it != null) {
                backgroundImg = it.backgroundImg
                // backgroundColor must hold at least two entries, with the start colour at index 0
                // and the end colour at index 1.
                backgroundColorStart = it.backgroundColor[0] as String
                backgroundColorEnd = it.backgroundColor[1] as String

                // A fixed two-colour gradient, shown only as the placeholder while the image
                // loads.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(StringCodec.decode("")),
                        Color.parseColor(StringCodec.decode(""))
                    )
                )

                // An image takes priority over the colours; if both are blank, the current
                // background is kept.
                if (backgroundImg.isNotBlank()) {
                    ImageLoader2.with(requireContext().applicationContext)
                        .load(
                            backgroundImg
                        ).placeholder(gradientDrawable).into(getBinding().ivBackground)
                } else if (backgroundColorStart.isNotBlank() && backgroundColorEnd.isNotBlank()) {
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(backgroundColorStart),
                            Color.parseColor(backgroundColorEnd)
                        )
                    )
                    // The gradient is applied to the root view, whereas the image goes into
                    // ivBackground.
                    getBinding().root.background = drawable
                }
            }
        }
        viewModel.loadConfig(key)
    }

    private fun initView() {
        // Checked once at startup; the add handler hides the placeholder again later.
        if (planList.isEmpty()) {
            getBinding().layoutEmpty.visibility = View.VISIBLE
        }
        var intent: Intent
        getBinding().btnAdd.setOnClickListener {
            intent = Intent(requireContext(), PlanAddActivity::class.java)
            intent.putExtra(StringCodec.decode(""), backgroundImg)
            intent.putExtra(StringCodec.decode(""), backgroundColorStart)
            intent.putExtra(StringCodec.decode(""), backgroundColorEnd)
            launcher.launch(intent)
        }

        getBinding().btnSort.setOnClickListener {
            intent = Intent(requireContext(), SortActivity::class.java)
            // The whole list goes out as JSON, and the result code 100 branch reads a list back.
            val json = Gson().toJson(planList)
            intent.putExtra(StringCodec.decode(""), json)
            intent.putExtra(StringCodec.decode(""), backgroundImg)
            intent.putExtra(StringCodec.decode(""), backgroundColorStart)
            intent.putExtra(StringCodec.decode(""), backgroundColorEnd)
            launcher.launch(intent)
        }

        // The adapter is given the list loaded by loadPlans, which is why initPage calls loadPlans
        // first.
        adapter = PlanAdapter(requireContext(), planList)
        getBinding().rvPlan.layoutManager = LinearLayoutManager(requireContext()) //创建布局管理
        getBinding().rvPlan.adapter = adapter //设置适配器
        adapter.setOnItemClickListener(object : PlanAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                intent = Intent(requireContext(), CalendarActivity::class.java)
                // The plan and its index are sent together; the index comes back with results 101
                // and 102.
                intent.putExtra(StringCodec.decode(""), Gson().toJson(planList[position]))
                intent.putExtra(StringCodec.decode(""), position)
                intent.putExtra(StringCodec.decode(""), backgroundImg)
                intent.putExtra(StringCodec.decode(""), backgroundColorStart)
                intent.putExtra(StringCodec.decode(""), backgroundColorEnd)
                launcher.launch(intent)
            }
        })
    }

    private fun loadPlans() {
        // With no saved data the JSON is blank, so planList stays empty and refreshPlans is
        // skipped.
        val json =
            MmkvProvider.getMmkv(requireContext()).getString(StringCodec.decode(""), "")
                ?: ""
        if (json.isNotBlank()) {
            planList = Gson().fromJson(json, object : TypeToken<ArrayList<CalenderData.Plan>>() {}.type)
            refreshPlans()
        }
    }

    /**
     * Uses each plan's stored current date, which is the date it was last brought up to today, as
     * the reference for catching up to today.
     */
    private fun refreshPlans() {
        calendar = Calendar.getInstance()

        planList.forEach {
            // Only year, month and day are set, so this keeps the current time of day.
            val planCreateCalender = Calendar.getInstance()
            planCreateCalender.set(Calendar.YEAR, it.currentYear)
            planCreateCalender.set(Calendar.MONTH, it.currentMonth - 1)
            planCreateCalender.set(Calendar.DAY_OF_MONTH, it.currentDay)

            // 今天已过上次打开那一周的周六(周日为一周之始), 进入新的一周
            val weekEnd = planCreateCalender.clone() as Calendar
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so adding 7 minus it moves to
            // that week's Saturday; a stored Wednesday (4) plus 3 gives Saturday.
            weekEnd.add(Calendar.DAY_OF_MONTH, 7 - weekEnd.get(Calendar.DAY_OF_WEEK))
            // Today is in a later week, so the row is rebuilt: days before today get 3 and today
            // gets 2; on a Tuesday (3), indices 0 and 1 become 3 and index 2 becomes 2.
            if (calendar.after(weekEnd)) {
                it.detail.stateList.clear()
                it.detail.stateList = createStateList()

                for (i in 0 until calendar.get(Calendar.DAY_OF_WEEK) - 1) {
                    it.detail.stateList[i].setClock(3)
                }

                it.detail.stateList[calendar.get(Calendar.DAY_OF_WEEK) - 1].setClock(2)
            } else {
                val firstTimeCalender = Calendar.getInstance()
                firstTimeCalender.set(Calendar.YEAR, it.currentYear)
                firstTimeCalender.set(Calendar.MONTH, it.currentMonth - 1)
                firstTimeCalender.set(Calendar.DAY_OF_MONTH, it.currentDay)

                // The stored day is no longer today, so if it still holds 2 it becomes 3.
                if (it.currentDay != calendar.get(Calendar.DAY_OF_MONTH) && it.detail.stateList[firstTimeCalender.get(
                        Calendar.DAY_OF_WEEK
                    ) - 1].isClock() == 2
                ) {
                    it.detail.stateList[firstTimeCalender.get(Calendar.DAY_OF_WEEK) - 1].setClock(
                        3
                    )
                }

                // The bounds reduce to the stored weekday up to today's weekday minus 1, which
                // covers the days strictly between them; a stored Monday (2) and a Thursday today
                // (5) mark indices 2 and 3, Tuesday and Wednesday.
                for (i in planCreateCalender.get(Calendar.DAY_OF_WEEK)
                    until planCreateCalender.get(Calendar.DAY_OF_WEEK) - 1 + (calendar.get(
                    Calendar.DAY_OF_WEEK
                ) - planCreateCalender.get(Calendar.DAY_OF_WEEK))) {
                    it.detail.stateList[i].setClock(3)
                }

                // Today becomes 2 unless its state is already 1.
                if (it.detail.stateList[calendar.get(Calendar.DAY_OF_WEEK) - 1].isClock() != 1) {
                    it.detail.stateList[calendar.get(Calendar.DAY_OF_WEEK) - 1].setClock(2)
                }
            }

            // Must run before the stored date is moved to today, because it counts missed days
            // from that stored date.
            updatePlanRecords(it)

            val today = Calendar.getInstance()
            it.currentYear = today.get(Calendar.YEAR)
            it.currentDay = today.get(Calendar.DAY_OF_MONTH)
            it.currentMonth = today.get(Calendar.MONTH) + 1
            it.currentWeek = today.get(Calendar.WEEK_OF_MONTH)
            // Saves the whole list once per plan.
            viewModel.savePlanList(planList, requireContext())
        }
    }

    /**
     * Records missed days for one plan, from its stored date up to the day before today, in
     * clockFalseList, adding to failDay and setting lastDay to 0 each time.
     */
    private fun updatePlanRecords(plan: CalenderData.Plan) {
        val createCalendar = Calendar.getInstance()
        createCalendar.set(
            createCalendar.get(Calendar.YEAR),
            createCalendar.get(Calendar.MONTH),
            createCalendar.get(Calendar.DAY_OF_MONTH),
            0,
            0
        )
        createCalendar.set(Calendar.MILLISECOND, 0)

        var planCreateCalendar = Calendar.getInstance()
        var currentDay = plan.currentDay
        var currentMonth = plan.currentMonth
        var currentYear = plan.currentYear

        planCreateCalendar.set(plan.currentYear, plan.currentMonth - 1, plan.currentDay, 0, 0, 0)

        planCreateCalendar.set(Calendar.MILLISECOND, 0)
        val createDay = planCreateCalendar
        // The whole days between the stored date and today, using getTimeMillis on year, 1-based
        // month and day only, so the time of day does not count. The difference is taken as an
        // absolute value and then truncated.
        val intervalDays =
            (abs(
                CalendarActivity.DateChange.getTimeMillis(
                    createCalendar.get(
                        Calendar.YEAR
                    ), createCalendar.get(Calendar.MONTH) + 1, createCalendar.get(
                        Calendar.DAY_OF_MONTH
                    )
                ) - CalendarActivity.DateChange.getTimeMillis(
                    createDay.get(Calendar.YEAR),
                    createDay.get(Calendar.MONTH) + 1,
                    createDay.get(Calendar.DAY_OF_MONTH)
                )
            ) / (1000 * 60 * 60 * 24)).toInt()

        val monthCalendar = Calendar.getInstance()
        monthCalendar.set(Calendar.YEAR, currentYear)
        monthCalendar.set(Calendar.MONTH, currentMonth - 1)
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1)
        // Setting day 1 and then rolling back one day wraps to the last day of the same month
        // without changing the month, so DAY_OF_MONTH here gives the month's length, for example
        // 28 for February 2023.
        monthCalendar.roll(Calendar.DAY_OF_MONTH, -1)
        monthCalendar.set(Calendar.HOUR_OF_DAY, 0)
        monthCalendar.set(Calendar.MINUTE, 0)
        monthCalendar.set(Calendar.SECOND, 0)
        monthCalendar.set(Calendar.MILLISECOND, 0)

        // Runs only when the stored date is not today. The stored day counts as missed unless
        // clockTrueList has an entry with the same date parts.
        if (currentDay != createCalendar.get(Calendar.DAY_OF_MONTH) || currentMonth != createCalendar.get(
                Calendar.MONTH
            ) + 1 || currentYear != createCalendar.get(
                Calendar.YEAR
            )
        ) {
            // With no check-ins at all, the stored day is missed without searching.
            if (plan.clockTrueList.isEmpty()) {
                plan.clockFalseList.add(
                    CalendarActivity.DateChange.getTimeMillis(
                        currentYear,
                        currentMonth,
                        currentDay
                    )
                )
                plan.detail.failDay++
                plan.detail.lastDay = 0
            } else {
                var count = 0
                plan.clockTrueList.forEach {
                    if (DateTimeUtil.getDateParts(it)
                            .contentEquals(
                                DateTimeUtil.getDateParts(
                                    CalendarActivity.DateChange.getTimeMillis(
                                        currentYear,
                                        currentMonth,
                                        currentDay
                                    )
                                )
                            )
                    ) {
                        count++
                    }
                }
                if (count == 0) {
                    plan.clockFalseList.add(
                        CalendarActivity.DateChange.getTimeMillis(
                            currentYear,
                            currentMonth,
                            currentDay
                        )
                    )
                    plan.detail.failDay++
                    plan.detail.lastDay = 0
                }
            }
        }

        // Adds each day strictly between the stored date and today; stored Jan 30 and today Feb 2
        // give an interval of 3, so Jan 31 and Feb 1 are added.
        if (intervalDays > 1) {
            for (i in 1 until intervalDays) {
                currentDay++
                if (currentDay > monthCalendar.get(Calendar.DAY_OF_MONTH)) {
                    if (++currentMonth > 12) {
                        currentMonth = 1
                        monthCalendar.set(Calendar.YEAR, ++currentYear)
                    }
                    monthCalendar.set(Calendar.MONTH, currentMonth - 1)
                    monthCalendar.set(Calendar.DAY_OF_MONTH, 1)
                    monthCalendar.roll(Calendar.DAY_OF_MONTH, -1)
                    currentDay = 1
                }
                plan.clockFalseList.add(
                    CalendarActivity.DateChange.getTimeMillis(
                        currentYear,
                        currentMonth,
                        currentDay
                    )
                )
                plan.detail.failDay++
                plan.detail.lastDay = 0
            }
        }
    }

    /**
     * Returns seven states indexed by DAY_OF_WEEK minus 1, from 0 for Sunday to 6 for Saturday,
     * with today's index set to 2 and the rest set to 0. It also replaces the stateList field and
     * the two clock list fields.
     */
    private fun createStateList(): ArrayList<CalenderData.State> {
        val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        var i = 0
        stateList = arrayListOf()
        do {
            if (day == i) {
                stateList.add(CalenderData.State(2))
            } else {
                stateList.add(CalenderData.State(0))
            }

            // i is compared before it is incremented, so the loop stops after index 6 has been
            // added, giving exactly seven entries.
            if (i++ < 6) {
                continue
            } else {
                break
            }
        } while (true)
        clockFalseList = arrayListOf()
        clockTrueList = arrayListOf()
        return stateList
    }

    override fun createBinding(): ComponentFragmentPlanBinding {
        // Inflated with no parent view.
        return ComponentFragmentPlanBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }
}
