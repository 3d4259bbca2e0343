/*
 * A JsonBaseView widget that shows the newest saved study plan and opens a dialog to add or edit
 * plans. setDataJson must run before onAttach, because onAttach's setup reads the parsed viewData
 * to color the buttons and wire their clicks. It then calls updateView, which reads a JSON plan
 * list from MMKV storage and shows its last entry. Events posted on the event bus with a matching
 * name rerun updateView while the view is registered, between onAttach and onDetach.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StudyPlanMoreActivity
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationStudyPlanViewBinding
import com.torrerix.education.dialog.StudyPlanAddDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBus
import unnamed.MmkvProvider
import unnamed.StringCodec

class StudyPlanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private val binding = EducationStudyPlanViewBinding.inflate(LayoutInflater.from(context))

    private var viewData: StudyPlanViewData? = null

    private var plans : MutableList<StudyPlanData> = mutableListOf()


    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Holds the parsed theme and config that doInitView and both dialogs read.
        viewData = Gson().fromJson<StudyPlanViewData>(dataJson, StudyPlanViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onAttach() {
        // Registration is undone in onDetach, so events only refresh the view while it is
        // attached.
        EventBus.getDefault().register(this)
        doInitView()
    }

    private fun doInitView() {
        binding.apply {
            // If no data JSON was parsed, the buttons keep their default color and get no
            // listeners, but updateView still runs below.
            viewData?.let {
                tvAddNow.setBackgroundColor(Color.parseColor(it.themeColor))
                tvEditPlan.setBackgroundColor(Color.parseColor(it.themeColor))
                tvAddNow.setOnClickListener {
                    // The add button passes false here and the edit button passes true, with the
                    // other arguments the same.
                    StudyPlanAddDialog(context, false, 0, viewData!!).show()
                }
                tvEditPlan.setOnClickListener {
                    StudyPlanAddDialog(context, true, 0, viewData!!).show()
                }
                tvMore.setOnClickListener {
                    val intent = Intent(context, StudyPlanMoreActivity::class.java)
                    // This putExtra overload compiles only because StudyPlanViewData is
                    // Serializable or Parcelable.
                    intent.putExtra(StringCodec.encode(""), viewData)
                    context.startActivity(intent)
                }
            }
        }
        updateView()
    }


    // Loads the saved plans and shows the most recent one
    private fun updateView() {
        val planSPData = MmkvProvider.getStorage(context).getString(StringCodec.encode(""), "")
        // When storage holds no string, plans keeps whatever an earlier call loaded, so a refresh
        // after the data is removed still shows the old plans.
        if (!planSPData.isNullOrEmpty()) {
            plans = Gson().fromJson<MutableList<StudyPlanData>>(
                planSPData,
                object : TypeToken<MutableList<StudyPlanData>>() {}.type
            )
        }
        // Only the last list element is shown. For example, with three stored plans, index 2 fills
        // the title, date and state.
        if (plans.size > 0) {
            binding.planContainer.visibility = View.VISIBLE
            binding.tvEditPlan.visibility = View.VISIBLE
            binding.tvAddNow.visibility = View.GONE
            binding.tvPlanTitle.text = plans[plans.size - 1].planTitle
            binding.tvPlanDate.text = plans[plans.size - 1].planDate
            binding.planState.text = plans[plans.size - 1].planState
            // A matching state swaps the edit button for the add button with new text. Any other
            // state keeps edit visible and add hidden.
            if (plans[plans.size - 1].planState == StringCodec.encode("")) {
                binding.planState.setTextColor(Color.parseColor(StringCodec.encode("")))
                binding.tvAddNow.text = StringCodec.encode("")
                binding.tvAddNow.visibility = View.VISIBLE
                binding.tvEditPlan.visibility = View.GONE
            } else {
                binding.planState.setTextColor(Color.parseColor(StringCodec.encode("")))
                binding.tvAddNow.visibility = View.GONE
                binding.tvEditPlan.visibility = View.VISIBLE
            }
        } else {
            // With no plans, the container and edit button are hidden and only the add button
            // shows.
            binding.tvAddNow.text = StringCodec.encode("")
            binding.planContainer.visibility = View.GONE
            binding.tvEditPlan.visibility = View.GONE
            binding.tvAddNow.visibility = View.VISIBLE
            binding.tvAddNow.visibility = View.VISIBLE
        }

    }

    override fun onRelease() {

    }

    override fun onRefresh() {

    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so updateView may touch views
     * whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if (event?.event.equals(StringCodec.encode(""))) {
            updateView()
        }
    }
}
