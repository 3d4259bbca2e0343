/*
 * Lets the user create or edit one hobby check record: a name, a weekly or monthly set of repeat
 * days, a time slot and a start date. The record is saved into the list from
 * GoodDeedsRecordViewModel. initContent runs initView and then initListeners. initView fills the
 * UI, either with defaults or from the record whose index arrives in the intent. The listeners
 * keep the shared fields in step with the UI: days for month mode, checkedDays and selectedDays
 * for week mode, and timeSlot. Save reads only the state of whichever mode's radio button is
 * checked at that moment.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.adapter.HobbyRecordMonthAdapter
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord3Binding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import unnamed.DateUtils3
import unnamed.ImageLoader2
import unnamed.StringCodec

//爱好记录新增的页面
class HobbyRecordActivity3 : BaseActivity<EducationActivityHobbyRecord3Binding>() {

    //选择按月习惯时需要
    data class monthData(
        var day: Int,
        var isSelected: Boolean = false
    )

    /**
     * Holds 31 entries for days 1 to 31 and is rebuilt by fillMonthDays. The month grid adapter is
     * given this same list, and save collects the day numbers whose isSelected is true.
     */
    private val days = mutableListOf<monthData>()
    /**
     * Follows radioGroup2: 1 is morning, 2 is afternoon, 3 is night. It is overwritten from
     * record.during when editing.
     */
    private var timeSlot = 1 // 默认上午
    private lateinit var monthAdapter: HobbyRecordMonthAdapter
    /**
     * Position i here is the same day index i used in checkedDays and selectedDays; the seven
     * views are assigned in initView.
     */
    private var dayViews = mutableListOf<RoundTextView>()
    private lateinit var viewData: BaseJsonViewData

    //提前声明 周循环
    private val checkedDays = mutableListOf(false, false, false, false, false, false, false)
    /**
     * Kept in step with checkedDays: index i is in this list exactly when checkedDays[i] is true.
     * The click listeners flip both together, and save reads only this list.
     */
    private val selectedDays = mutableListOf<Int>()
    /**
     * Used on save to replace that entry in the loaded list instead of adding a new one.
     */
    private var recordIndex: Int = -1 // 记录索引，-1表示新增

    override fun createBinding(): EducationActivityHobbyRecord3Binding {
        return EducationActivityHobbyRecord3Binding.inflate(layoutInflater)
    }

    /**
     * The order matters, because initListeners uses monthAdapter and dayViews, which are set in
     * initView. Reversed, the lateinit monthAdapter would throw on access.
     */
    override fun initContent() {
        initView()
        initListeners()
    }

    private fun initView() {
        // The cast is to a non-null type, so the screen fails at start if this extra is absent.
        val viewDataExtra = intent.getSerializableExtra(StringCodec.decode("")) as BaseJsonViewData
        viewData = viewDataExtra

        val data = viewData
        //加载背景图
        GlideUtils.load(data.bgImgUrl, binding.root)

        //加载图片
        ImageLoader2.with(this)
            .load(StringCodec.decode(""))
            .into(binding.img)

        //初始化当前时间
        val today = DateUtils3.todayCompact
        binding.startTime.text = today

        //初始化选择按月时的适配器
        monthAdapter = HobbyRecordMonthAdapter(this.viewData)
        // Seven columns, so the 31 days fill four full rows plus three cells.
        binding.recycler.layoutManager = GridLayoutManager(this, 7)
        binding.recycler.adapter = monthAdapter

        dayViews = mutableListOf(
            binding.text1, binding.text2, binding.text3, binding.text4,
            binding.text5, binding.text6, binding.text7
        )

        //从列表修改进入时，intent 会带上要修改的记录索引
        val isFromList = intent.getIntExtra(StringCodec.decode(""), -1)
        // Only the value 1 means editing; the default of -1, or any other value, takes the
        // new-record branch.
        if (isFromList == 1){
            recordIndex = intent.getIntExtra(StringCodec.decode(""), 0) //用来判断是新增还是修改
            // The index is used directly on the loaded list, so an index outside it throws here.
            val record = GoodDeedsRecordViewModel().loadHobbyChecks(this)[recordIndex]

            binding.name.setText(record.name)

            if (record.isWeek) {
                binding.week.isChecked = true
                binding.asd.visibility = View.VISIBLE
                binding.recycler.visibility = View.INVISIBLE
                // Week mode shrinks container2 to 110 dp because only the seven day views show;
                // month mode uses 280 dp for the grid. The radioGroup1 listener repeats the same
                // pair of settings.
                val params = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                params.height = dpToPx(110)
                binding.container2.layoutParams = params

                selectedDays.clear()
                checkedDays.fill(false)
                // Stored values outside 0..6 are skipped, so they are neither highlighted nor
                // kept, and they drop out on the next save.
                record.slicing.forEach { day ->
                    if (day in 0..6) {
                        checkedDays[day] = true
                        selectedDays.add(day)
                        dayViews[day].setBackgroundColor(Color.parseColor(viewData.themeColor))
                        dayViews[day].setTextColor(Color.parseColor(StringCodec.decode("")))
                    }
                }
                // The month grid is still filled, so switching to month mode shows 31 unselected
                // days.
                fillMonthDays()
            } else {
                binding.month.isChecked = true
                binding.asd.visibility = View.INVISIBLE
                binding.recycler.visibility = View.VISIBLE
                val params = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                params.height = dpToPx(280)
                binding.container2.layoutParams = params
                fillMonthDays()
                // fillMonthDays must run first, since it rebuilds days with unselected items; this
                // loop then marks the days found in slicing. For example, slicing [1, 15] selects
                // days 1 and 15.
                for (month in days) {
                    month.isSelected = record.slicing.contains(month.day)
                }
                monthAdapter.setNewData(days)
            }
            timeSlot = record.during
            // For a during value outside 1..3 no button is checked, yet timeSlot keeps that value.
            when (record.during) {
                1 -> binding.morning.isChecked = true
                2 -> binding.afternoon.isChecked = true
                3 -> binding.night.isChecked = true
            }
            // Replaces the today value set earlier in initView.
            binding.startTime.text = record.startTime
        } else {
            //默认初始化是按月循环，和上午
            binding.morning.isChecked = true
            binding.month.isChecked = true
            binding.asd.visibility = View.INVISIBLE
            binding.recycler.visibility = View.VISIBLE
            val params = binding.container2.layoutParams as ConstraintLayout.LayoutParams
            params.height = dpToPx(280)
            binding.container2.layoutParams = params
            fillMonthDays()
            // Resets the week views to their unselected colours, so a later switch to week mode
            // starts empty.
            clearSelection()
        }
    }

    private fun initListeners() {
        binding.back.setOnClickListener { finish() }
        binding.container4.setOnClickListener {
            DatePickerDialog(this){
                // monthOfYear counts from zero, hence the +1. Year, month and day are joined with
                // no separator.
                binding.startTime.text = "${it.year}${it.monthOfYear + 1}${it.dayOfMonth}"
            }.show()
        }

        monthAdapter.setOnItemClickListener { _, _, position ->
            days[position].isSelected = !days[position].isSelected
            // The item is toggled in place and the same list is passed back, so the grid redraws
            // with the new state.
            monthAdapter.setNewData(days)
        }

        //切换按月/按周
        binding.radioGroup1.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.week) {
                // Only visibility and height change; selections in the hidden mode are kept.
                binding.asd.visibility = View.VISIBLE
                binding.recycler.visibility = View.INVISIBLE
                val params = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                params.height = dpToPx(110)
                binding.container2.layoutParams = params
            } else if (checkedId == R.id.month) {
                binding.asd.visibility = View.INVISIBLE
                binding.recycler.visibility = View.VISIBLE
                val params = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                params.height = dpToPx(280)
                binding.container2.layoutParams = params
            }
        }

        //切换上午、下午、晚上
        binding.radioGroup2.setOnCheckedChangeListener { _, checkedId ->
            timeSlot = when (checkedId) {
                // Any other id falls back to 1.
                R.id.morning -> 1
                R.id.afternoon -> 2
                R.id.night -> 3
                else -> 1
            }
        }

        //选择周循环
        for (i in 0..6) {
            dayViews[i].setOnClickListener {
                // Read before the flip below, so this branch reflects the state before the click.
                if (checkedDays[i]) {
                    // 取消选中
                    selectedDays.remove(i)
                    dayViews[i].setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                    dayViews[i].setTextColor(Color.parseColor(StringCodec.decode("")))
                } else {
                    // 选中
                    selectedDays.add(i)
                    dayViews[i].setBackgroundColor(Color.parseColor(viewData.themeColor))
                    dayViews[i].setTextColor(Color.parseColor(StringCodec.decode("")))
                }
                checkedDays[i] = !checkedDays[i]
            }
        }

        binding.save.setOnClickListener {
            // Trimmed, so a name of only spaces fails the blank check.
            val name = binding.name.text.toString().trim()
            if (name.isBlank()) {
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The mode comes from the radio button at save time, not from which selection was
            // edited last.
            val isWeek = binding.week.isChecked
            // 统一计算slicing的值
            val slicingValue = mutableListOf<Int>()
            if (isWeek) {
                if (selectedDays.isEmpty()) {
                    Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // selectedDays is in click order, not weekday order.
                slicingValue.addAll(selectedDays)
            } else {
                // days is in day order, so this yields ascending day numbers.
                val selectedDaysNow = days.filter { it.isSelected }.map { it.day }
                if (selectedDaysNow.isEmpty()) {
                    Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                slicingValue.addAll(selectedDaysNow)
            }

            val startTime = binding.startTime.text.toString()
            // 创建记录对象
            val record = HobbyCheckData(
                name = name,
                isWeek = isWeek,
                startTime = startTime,
                during = timeSlot,
                slicing = slicingValue
            )

            // 加载现有记录并处理
            val viewModel = GoodDeedsRecordViewModel()
            // The list is read fresh here and written back whole below; the new or edited record
            // is merged into it in between.
            val currentRecords = viewModel.loadHobbyChecks(this)
            if (recordIndex != -1) {
                // 修改现有记录，保留原有map状态
                record.map = currentRecords[recordIndex].map
                currentRecords[recordIndex] = record
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                // 新增记录
               currentRecords.add(0, record)
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            }

            // 保存记录并返回
            viewModel.saveHobbyChecks(this, currentRecords)
            // Closes the screen only after the list is saved; every early return above leaves it
            // open.
            finish()
        }
    }

       //清空按周循环的选中状态
    private fun clearSelection() {
        selectedDays.clear()
        checkedDays.fill(false)
        dayViews.forEach {
            it.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            it.setTextColor(Color.parseColor(StringCodec.decode("")))
        }
    }

    /**
     * Always builds days 1 to 31, whatever the month's length, and hands the list to the adapter.
     */
    private fun fillMonthDays() {
        days.clear()
        for (day in 1..31) {
            days.add(monthData(day))
        }
        monthAdapter.setNewData(days)
    }

    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel. For example, 110 dp at density 2.75 is 302.5,
        // plus 0.5 gives 303.
        return (dp * density + 0.5f).toInt()
    }
}
