/*
 * Shows how many days remain until a date the user picks for each label, with the labels listed in
 * a dropdown. Colours come from the JSON given to setDataJson, and the label list comes from
 * setDataListJson through an activity-scoped ViewModel that holds the current type, the dropdown's
 * open state and the list. Picked dates and the last chosen label are kept in MMKV under encoded
 * keys. setDataJson must run before initLayout, because initLayout parses countdownData's colours
 * and opens the MMKV store that every read and write needs.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.databinding.DialogDatePickerBinding
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoCountdownViewData
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.databinding.EducationItemDropdownTextBinding
import com.torrerix.education.databinding.EducationViewExtraTodoCountdownBinding
import com.torrerix.education.viewmodel.ExtraTodoCountdownViewModel
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DensityHelper
import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * Covers the String.format call in the picker callback, which uses the default locale.
 */
@SuppressLint("DefaultLocale")
class ExtraTodoCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding: EducationViewExtraTodoCountdownBinding by lazy {
        EducationViewExtraTodoCountdownBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Comes from the host activity's ViewModel store, so other code in that activity that asks for
     * this class shares its type, state and list.
     */
    private val viewModel: ExtraTodoCountdownViewModel by activity.viewModels()
    private val adapter:
            BindingAdapter<WrongNotesDefaultData, EducationItemDropdownTextBinding> by lazy {
        // Each row shows a label in the theme colour. A tap saves it as the last label, makes it
        // the current type (which recomputes the day count) and closes the dropdown.
        BindingAdapter<WrongNotesDefaultData, EducationItemDropdownTextBinding>(
            EducationItemDropdownTextBinding::inflate
        ) { item, holder, data, _ ->
            holder.label.text = data.name
            val themeColor = Color.parseColor(countdownData.themeColor)
            holder.label.setTextColor(themeColor)

            holder.root.setOnClickListener {
                lifecycleScope.launch {
                    putLastedLabel(data.name)
                }
                viewModel.setType(data.name)
                viewModel.setState(false)
            }
        }
    }
    /**
     * Set only by setDataJson; reading it earlier throws.
     */
    private lateinit var countdownData: ExtraTodoCountdownViewData

    /**
     * The pattern must match the string built in the picker callback, or parsing fails.
     */
    private val dateFormat = SimpleDateFormat(
        StringCodec.encode(""),
        Locale.getDefault()
    )
    /**
     * Assigned in doInitView; every get and put before that throws.
     */
    private lateinit var mmkv: MMKV

    private val dateChooseDialog: DatePickerDialog by lazy {
        DatePickerDialog(context) { its ->
            val dateStr = String.format(
                StringCodec.encode(""), its.year, its.monthOfYear + 1, its.dayOfMonth
            )
            // Only a parsed date is stored, as epoch millis in the default time zone.
            val date: Date? = dateFormat.parse(dateStr)
            if (date != null) {
                val selectedTimestamp: Long = date.time
                lifecycleScope.launch {
                    // The date is saved under the current type. Setting that same type again makes
                    // the type observer reread the new timestamp.
                    viewModel.type.value?.apply {
                        putCountdown(this, selectedTimestamp)
                        viewModel.setType(this)
                    }
                }
            }
        }.apply {
            // The submit button and padding are styled on every show, once the dialog's binding
            // exists.
            setOnShowListener {
                (requireBinding() as DialogDatePickerBinding).submitButton.apply {
                    setBackgroundColor(
                        Color.parseColor(
                            countdownData.themeColor
                        )
                    )
                    setTextColor(Color.WHITE)
                }
                val padding = 20f
                requireBinding().root.setPadding(
                    DensityHelper.dp2px(padding),
                    DensityHelper.dp2px(padding),
                    DensityHelper.dp2px(padding),
                    DensityHelper.dp2px(padding)
                )
            }
        }
    }

    private fun observeViewModel() {
        viewModel.wrongNotes.observe(this) { its ->
            adapter.replaceAll(its)
        }
        // One flag shows or hides both the list and its background together.
        viewModel.state.observe(this) {
            val visibility = if (it) View.VISIBLE else View.GONE
            binding.dropdownMenu.visibility = visibility
            binding.dropdownMenuBg.visibility = visibility
        }

        // A null or empty name gets fallback badge text. A non-null name, even an empty one, still
        // goes through the lookup.
        viewModel.type.observe(this) { name ->
            binding.typeBadge.text = if (name.isNullOrEmpty()) StringCodec.encode("") else name
            name?.let {
                lifecycleScope.launch {
                    val countdown = getCountdown(it)
                    val todayZero = getTodayZeroTimestamp()
                    // A label that was never set reads 0, so it shows 0, as does a past date.
                    // Example: a timestamp 3 days 5 hours after today's midnight shows 3.
                    val days = if (countdown <= todayZero) 0L
                    else daysBetween(todayZero, countdown)

                    withContext(Dispatchers.Main) {
                        binding.dayNumber.text = days.toString()
                    }
                }
            }
        }
    }


    /**
     * Returns null when no label was saved, and setType receives that null.
     */
    private fun getLastedLabel(): String? {
        return mmkv.getString(StringCodec.encode(""), null)
    }

    /**
     * The key is an encoded prefix plus the label, so each label keeps its own timestamp. The
     * default is 0.
     */
    private suspend fun getCountdown(label: String): Long = withContext(Dispatchers.IO) {
        mmkv.getLong(
            StringCodec.encode("") + label, 0L
        )
    }

    private fun putLastedLabel(label: String) =
        mmkv.putString(StringCodec.encode(""), label)

    /**
     * Builds the key the same way as getCountdown; the two must stay in sync.
     */
    private suspend fun putCountdown(label: String, count: Long) = withContext(Dispatchers.IO) {
        mmkv.putLong(StringCodec.encode("") + label, count)
    }

    /**
     * The store is opened first because getLastedLabel reads from it below. Color.parseColor
     * throws on a malformed colour string.
     */
    private fun doInitView() {
        mmkv = MmkvProvider.openMmkv(context, StringCodec.encode(""))
        val themeColor = Color.parseColor(countdownData.themeColor)
        binding.title.setTextColor(themeColor)
        val labelColor = Color.parseColor(countdownData.buttonColor)
        binding.typeBadge.setBackgroundColor(labelColor)
        binding.typeBadge.setTextColor(themeColor)
        binding.arrowDown.setColorFilter(themeColor)
        binding.dayNumber.setTextColor(themeColor)
        binding.dayText.setTextColor(themeColor)
        binding.root.setBackgroundColor(Color.parseColor(countdownData.surfaceColor))
        binding.root.strokeColor = Color.parseColor(countdownData.borderColor)
        binding.dropdownMenuBg.setBackgroundColor(labelColor)
        // A single vertical column makes the staggered grid act as a plain list.
        binding.dropdownMenu.layoutManager = StaggeredGridLayoutManager(
            1,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.dropdownMenu.adapter = adapter
        binding.root.setOnClickListener {
            viewModel.setState(false)
        }
        binding.typeBadge.setOnClickListener {
            // A null state counts as closed, so the first tap opens the dropdown.
            viewModel.setState(!(viewModel.state.value ?: false))
        }
        binding.dayNumber.setOnClickListener {
            if (viewModel.type.value.isNullOrEmpty()) {
                Toast.makeText(
                    context, StringCodec.encode(""), Toast.LENGTH_SHORT
                ).show()
            } else {
                dateChooseDialog.show()
            }
        }
        // Restores the label chosen in an earlier session.
        val lastedLabel = getLastedLabel()
        viewModel.setType(lastedLabel)

        // Re-reads the stored label once a minute so the day count stays current.
        lifecycleScope.launch(Dispatchers.IO) {
            // The first pass runs at once, so the type is set twice at start. The loop ends when
            // lifecycleScope is cancelled.
            while (isActive) {
                withContext(Dispatchers.Main) {
                    viewModel.setType(getLastedLabel())
                }
                delay(60 * 1000L)
            }
        }
    }

    /**
     * abs makes argument order irrelevant, and toDays rounds down: 36 hours gives 1.
     */
    private fun daysBetween(start: Long, endMillis: Long): Long {
        val diff = abs(endMillis - start)
        return TimeUnit.MILLISECONDS.toDays(diff)
    }

    /**
     * Gives local midnight of today in the default time zone.
     */
    private fun getTodayZeroTimestamp(): Long {
        val cal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return cal.timeInMillis
    }

    /**
     * Nothing to free here; the refresh loop and observers are bound to lifecycleScope and this
     * view's lifecycle.
     */
    override fun onRelease() {

    }

    override fun onPageShow() {

    }

    override fun onPageHide() {

    }


    /**
     * The root is attached before the view is styled and wired, and observers are registered last.
     */
    override fun initLayout() {
        addView(binding.root)

        doInitView()
        observeViewModel()
    }

    override fun setDataJson(dataJson: String) {
        // Gson leaves fields missing from the JSON as null, and later colour parsing would then
        // fail.
        countdownData = Gson().fromJson(dataJson, ExtraTodoCountdownViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // Input without the encoded prefix is ignored, and the current list stays as it was.
        if (!dataListJson.startsWith(StringCodec.encode(""))) return
        val data = Gson().fromJson<List<WrongNotesDefaultData>>(
            dataListJson,
            object : TypeToken<List<WrongNotesDefaultData>>() {}.type
        )
        // The dropdown shows whatever wrongNotes emits after this.
        viewModel.setWrongNotes(data)
    }


    /**
     * View JSON is not used by this view.
     */
    override fun setViewJson(viewJson: String) {

    }
}
