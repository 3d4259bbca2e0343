/*
 * Lists the stored study plans and opens StudyPlanAddDialog for a tapped plan. initViewData first
 * registers this activity on the event bus, then initView reads the plan list as JSON from MMKV,
 * styles the background from the intent's view data and binds the adapter. When a matching event
 * arrives on the main thread, the list is parsed again from MMKV and handed to the adapter, with
 * the empty views shown or hidden by its size. onDestroy unregisters, so events stop reaching a
 * finished screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.StudyPlanAdapter
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationActivityStudyPlaneMoreBinding
import com.torrerix.education.dialog.StudyPlanAddDialog
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBus
import unnamed.MmkvProvider
import unnamed.StringCodec

class StudyPlanMoreActivity: BaseActivity<EducationActivityStudyPlaneMoreBinding>() {

    /**
     * Set once in initView. While it is null, tapping a plan opens no dialog.
     */
    private var viewData: StudyPlanViewData? = null

    /**
     * Each reload replaces this whole list rather than editing it in place.
     */
    private var plans: MutableList<StudyPlanData> = mutableListOf()

    private val adapter by lazy {
        StudyPlanAdapter()
    }

    /**
     * Assigned in initView. onMessageEvent also reads from it.
     */
    private lateinit var mmkv: MMKV

    private fun initView(){

        mmkv = MmkvProvider.getMmkv(this)

        val plansStr = mmkv.getString(StringCodec.decode(""),"")

        viewData = intent.getSerializableExtra(StringCodec.decode("")) as StudyPlanViewData

        binding.apply {

            viewData?.let { viewData ->

                if (viewData.bgImgUrl.isNotBlank()) {
                    GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
                } else {
                    val colors = intArrayOf(
                        Color.parseColor(viewData.bgColorStart),
                        Color.parseColor(viewData.bgColorEnd)
                    )
                    val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                    binding.root.background = drawable
                }
            }

            back.setOnClickListener {
                finish()
            }

            // Missing or empty stored text leaves plans as the empty list and shows both empty
            // views.
            if (!plansStr.isNullOrEmpty()) {
                plans = Gson().fromJson<MutableList<StudyPlanData>>(
                    plansStr, object : TypeToken<MutableList<StudyPlanData>>() {}.type
                )
            } else {
                binding.empty.visibility = View.VISIBLE
                binding.emptyText.visibility = View.VISIBLE
            }

            setupList()
        }

    }

    private fun setupList(){

        binding.planRecycler.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.planRecycler.adapter = adapter

        // Child clicks fire only for ids registered here. The listener gets the item's adapter
        // position, which is passed to the dialog.
        adapter.addChildClickViewIds(R.id.planContainer)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val dialog = viewData?.let { StudyPlanAddDialog(this, true,position, it) }
            dialog?.show()
        }

        adapter.setList(plans)
    }

    override fun createBinding(): EducationActivityStudyPlaneMoreBinding {
        return EducationActivityStudyPlaneMoreBinding.inflate(layoutInflater)
    }

    override fun initViewData() {
        // Registered before initView so this screen can receive events as soon as it starts.
        EventBus.getDefault().register(this)
        initView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // A null event or event name fails this test and is ignored.
        if (event?.event?.equals(StringCodec.decode("")) == true) {

            val plansStr = mmkv.getString(StringCodec.decode(""),"")
            // Unlike initView, this path has no empty-string check before parsing.
            plans = Gson().fromJson<MutableList<StudyPlanData>>(
                plansStr, object : TypeToken<MutableList<StudyPlanData>>() {}.type
            )

            // Both branches give the adapter the new list; only the empty views' visibility
            // depends on the size.
            if (plans.size > 0) {
                binding.empty.visibility = View.GONE
                binding.emptyText.visibility = View.GONE
                // setNewInstance hands the adapter this list object itself, replacing its previous
                // data.
                adapter.setNewInstance(plans)
            } else {
                binding.empty.visibility = View.VISIBLE
                binding.emptyText.visibility = View.VISIBLE
                adapter.setNewInstance(plans)
            }
        }
    }

}
