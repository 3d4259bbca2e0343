/*
 * Shows the stored hobby check-ins as a list where each row can be ticked for today, removed, or
 * opened, and the add button leads to a separate creation screen. The data is loaded from
 * GoodDeedsRecordViewModel in onResume and written back in onPause. In between, hobbyList is the
 * one in-memory copy that every click handler changes and then hands to the adapter. initViewData
 * reads the serialized viewData that the listeners pass on to other screens, then wires the
 * RecyclerView and installs the listeners. A tick is kept only if checkHobbyTime approves it
 * against the current clock.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.HobbyRecordAdapter1
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord1Binding
import com.torrerix.education.view.YesOrNoDialog
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ImageLoader2
import unnamed.StringCodec

class HobbyRecordActivity1 : BaseActivity<EducationActivityHobbyRecord1Binding>() {

    private val viewModel = GoodDeedsRecordViewModel()
    private var hobbyList: MutableList<HobbyCheckData> = mutableListOf()
    private val adapter = HobbyRecordAdapter1()
    /**
     * Midnight of the day this activity instance was created; check states are stored in each
     * hobby's map under this key, with 1 for done and 0 for undone.
     */
    private var selectedDate: Long = CalendarUtil.dayStartOf(System.currentTimeMillis())
    private fun initClick() {
        getBinding().backButton.setOnClickListener {
            finish()
        }
        getBinding().addButton.setOnClickListener {
            val intent = Intent(this, HobbyRecordActivity3::class.java)
            intent.putExtra(StringCodec.encode(""), viewData)
            startActivity(intent)
        }
        // Positions index straight into hobbyList, which stays in step with the adapter because
        // every change is followed by setList(hobbyList).
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.box -> {
                    val checkBox = view as CheckBox
                    val hobby = hobbyList[position]
                    if (checkBox.isChecked) {
                        // A rejected tick is undone on the checkbox itself, and the map keeps
                        // whatever value it already held for this day.
                        if (checkHobbyTime(hobby)) {
                            hobby.map[selectedDate] = 1
                            Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            checkBox.isChecked = false
                        }
                    } else {
                        // Unticking runs no check, so today's entry is reset to 0 whenever the box
                        // is cleared.
                        hobby.map[selectedDate] = 0
                        Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                    }
                    adapter.setList(hobbyList)
                    // 在这里处理复选框状态变化
                }

                R.id.cancel -> {
                    // The removal runs only inside the dialog's callback, while the SlideLayout
                    // call below runs as soon as the dialog is shown, without waiting for an
                    // answer.
                    YesOrNoDialog(this, viewData, StringCodec.encode("")) {
                        hobbyList.removeAt(position)
                        if (hobbyList.isEmpty()) {
                            getBinding().emptyView.visibility = View.VISIBLE
                        } else {
                            getBinding().emptyView.visibility = View.INVISIBLE
                        }
                        adapter.setList(hobbyList)
                        Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT)
                            .show()
                    }.show()
                    findViewById<SlideLayout>(R.id.SlideLayout).`〇Obbld289738`(false, false)
                }

                R.id.container -> {
                    val intent = Intent(this, HobbyRecordActivity2::class.java)
                    intent.putExtra(StringCodec.encode(""), viewData)
                    // The row index is passed along so the next screen receives which entry of the
                    // list was tapped.
                    intent.putExtra(
                        StringCodec.encode(""),
                        position
                    )
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Returns true only when the current time passes three gates in order: the hobby's start date
     * has been reached, the hour falls in the hobby's during slot, and today is listed in slicing
     * as a weekday or a day of the month. Each failed gate shows a toast and returns false, and a
     * null or unparsable start date also returns false.
     */
    private fun checkHobbyTime(hobby: HobbyCheckData): Boolean {
        val currentTime = Calendar.getInstance()
        val startTime = hobby.startTime
        /// 定义日期格式
        val sdf =
            SimpleDateFormat(StringCodec.encode(""), Locale.getDefault())
        try {
            val startTimeDate = sdf.parse(startTime)
            if (startTimeDate != null) {
                val startCalendar = Calendar.getInstance()
                startCalendar.time = startTimeDate
                // 年度检查
                if (currentTime.get(Calendar.YEAR) < startCalendar.get(Calendar.YEAR)) {
                    Toast.makeText(
                        this,
                        StringCodec.encode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                } else if (currentTime.get(Calendar.YEAR) == startCalendar.get(Calendar.YEAR)) {
                    // 月份检查
                    if (currentTime.get(Calendar.MONTH) < startCalendar.get(Calendar.MONTH)) {
                        Toast.makeText(
                            this,
                            StringCodec.encode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    } else if (currentTime.get(Calendar.MONTH) == startCalendar.get(Calendar.MONTH)) {
                        // 日期检查
                        if (currentTime.get(Calendar.DAY_OF_MONTH) < startCalendar.get(Calendar.DAY_OF_MONTH)) {
                            Toast.makeText(
                                this,
                                StringCodec.encode(""),
                                Toast.LENGTH_SHORT
                            ).show()
                            return false
                        }
                    }
                }

                // 时间段检查
                val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)
                // Hour 0 counts as evening, so 00:00 to 00:59 falls in slot 3 and in no other
                // slot; any during value other than 1, 2 or 3 rejects every tick.
                val validTimeRange = when (hobby.during) {
                    1 -> currentHour in 1..12 // 上午
                    2 -> currentHour in 13..18 // 下午
                    3 -> currentHour in 19..23 || currentHour == 0 // 晚上
                    else -> false
                }
                if (!validTimeRange) {
                    Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT)
                        .show()
                    return false
                }

                // 周/月检查
                if (hobby.isWeek) {
                    // Monday gives 2 - 1 = 1 and Sunday gives 1 - 1 = 0, so slicing must use 0 for
                    // Sunday.
                    val currentDayOfWeek = currentTime.get(Calendar.DAY_OF_WEEK) - 1 // Calendar.DAY_OF_WEEK starts from 1 (Sunday)
                    if (!hobby.slicing.contains(currentDayOfWeek)) {
                        Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                        return false
                    }
                } else {
                    // Here slicing holds days of the month from 1 to 31, so an entry of 31 only
                    // matches in months that have that day.
                    val currentDayOfMonth = currentTime.get(Calendar.DAY_OF_MONTH)
                    if (!hobby.slicing.contains(currentDayOfMonth)) {
                        Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                        return false
                    }
                }
            } else {
                // 如果解析的日期为空，也返回false
                return false
            }
        } catch (e: ParseException) {
            // 捕获并处理日期解析异常
            Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
            return false
        }

        // 如果所有检查都通过，返回true
        return true
    }

    private lateinit var viewData: BaseJsonViewData
    override fun onPause() {
        super.onPause()
        // Saving here keeps the ticks and removals made on this screen when another screen opens
        // or the app goes to the background.
        viewModel.saveHobbyChecks(this, hobbyList)
    }

    override fun onResume() {
        super.onResume()
        // The list is replaced on every resume, so the in-memory copy always starts from whatever
        // is stored at that moment.
        hobbyList = viewModel.loadHobbyChecks(this)
        if (hobbyList.isEmpty()) {
            getBinding().emptyView.visibility = View.VISIBLE
        } else {
            getBinding().emptyView.visibility = View.INVISIBLE
        }
        adapter.setList(hobbyList)
    }

    override fun initViewData() {
        // The cast yields null when the extra is missing, and the elvis turns that into a
        // NullPointerException, so this screen cannot start without its view data.
        viewData = intent.getSerializableExtra(StringCodec.encode(""))
                as BaseJsonViewData? ?: throw NullPointerException(StringCodec.encode(""))
        // 加载背景图片
        GlideUtils.loadBackground(
            viewData.bgImgUrl,
            getBinding().root
        )


        // 加载空状态图片
        ImageLoader2.with(this)
            .load(StringCodec.encode(""))
            .into(getBinding().emptyView)


        // The adapter is attached here, but its items only arrive when onResume calls setList.
        getBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        getBinding().recyclerView.adapter = adapter
        initClick()
    }

    override fun inflateBinding(): EducationActivityHobbyRecord1Binding {
        return EducationActivityHobbyRecord1Binding.inflate(layoutInflater)
    }
}
