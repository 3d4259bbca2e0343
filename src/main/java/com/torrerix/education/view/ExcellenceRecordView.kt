/*
 * Shows the plan records stored under one date key, filtered to one type, and lets a tap on a
 * row's border_tv mark that plan with the current time. showDate loads the plan map from the view
 * model, and showPlans filters it, reverses it and hands it to the adapter. The click handler
 * reloads the map, replaces the tapped plan, saves the map and calls showDate again to redraw.
 * Since filtering reads the type field, setTypeText should run before showDate. Most setters
 * return this so calls can be chained.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ExcellenceRecordAdapter
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationViewExcellenceRecordBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import unnamed.ImageLoader2
import unnamed.StringCodec

class ExcellenceRecordView : FrameLayout {

    /**
     * Inflated without a parent; the constructor attaches the root to this layout.
     */
    val binding = EducationViewExcellenceRecordBinding.inflate(LayoutInflater.from(context))
    val adapter = ExcellenceRecordAdapter()
    val viewmodel = ExcellenceViewmodel()

    /**
     * Used as the exact key into the plan map, so only a value equal to a stored key finds any
     * plans.
     */
    var date = System.currentTimeMillis()
    var type = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Runs on every attach, so re-attaching sets up the layout manager and the click listener
        // again.
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.addChildClickViewIds(R.id.border_tv)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.border_tv) {
                // Position points into the filtered, reversed adapter list, so the plan is found
                // again in the full stored list below.
                val plan = this.adapter.data[position]
                val map = viewmodel.loadPlanMap(context)
                val planList = map[date] ?: ArrayList()
                if (planList.isNotEmpty()) {
                    // Found by equality; -1 means no matching entry in the freshly loaded list,
                    // and nothing is saved.
                    val index = planList.indexOf(plan)
                    if (index != -1) {
                        // stamp the clicked plan with the current time and persist it
                        plan.planDate = System.currentTimeMillis()
                        planList[index] = plan
                        map[date] = planList
                        viewmodel.savePlanMap(map, context)

                        // refresh
                        showDate(date)
                    }
                }
            }
        }
    }

    fun showDate(date: Long): ExcellenceRecordView {
        this.date = date
        // A date with no entry shows an empty list.
        showPlans(viewmodel.loadPlanMap(context)[date] ?: ArrayList())
        return this
    }

    fun setTypeText(type: Int): ExcellenceRecordView {
        this.type = type
        when (type) {
            0 -> binding.title.text = StringCodec.encode("")
            1 -> binding.title.text = StringCodec.encode("")
            2 -> binding.title.text = StringCodec.encode("")
            3 -> binding.title.text = StringCodec.encode("")
        }
        return this
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse; the gradient
     * replaces the root background.
     */
    fun setGradientBackground(startColor: String, endColor: String) {
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor(startColor),
                Color.parseColor(endColor)
            )
        )
        binding.root.background = gd
    }

    fun setBackgroundImage(url: String): ExcellenceRecordView {
        GlideUtils.loadImage(url, binding.root)
        return this
    }

    fun setHighlightColor(color: Int): ExcellenceRecordView {
        binding.titleBottomBg.setBackgroundColor(color)
        return this
    }

    fun loadImage(url: String): ExcellenceRecordView {
        ImageLoader2.with(context.applicationContext)
            .load(url)
            .into(binding.icon)
        return this
    }

    fun showPlans(planList: List<ExcellencePlanData>): ExcellenceRecordView {
        // For stored types [0, 1, 0] with type 0, this keeps the first and third plans and shows
        // them as [third, first].
        val list = planList.filter { it.type == type }.reversed()
        if (list.isEmpty()) {
            adapter.setList(list)
            // The icon shows only when the list is empty; INVISIBLE keeps its space in the layout
            // when it is hidden.
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.INVISIBLE
            adapter.setList(list)
        }
        return this
    }
}
