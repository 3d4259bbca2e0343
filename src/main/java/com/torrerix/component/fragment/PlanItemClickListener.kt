/*
 * Turns a tap on a plan row into a launch of CalendarActivity. The new Intent is stored in the
 * shared intentRef and carries the tapped plan as Gson JSON, its position, and the fragment's
 * background image and both gradient colors, then goes to the fragment's launcher.
 */
package com.torrerix.component.fragment

import android.content.Intent

import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter

import kotlin.jvm.internal.Ref

import unnamed.StringCodec

/**
 * 计划点击事件
 */
class PlanItemClickListener(
    /**
     * 跳转意图
     */
    private val intentRef: Ref.ObjectRef<Intent?>,
    /**
     * 计划页面
     */
    private val planFragment: PlanFragment
) : PlanAdapter.OnItemClickListener2 {

    /**
     * position indexes planFragment.planList directly, so it must lie within that list's range.
     */
    override fun onItemClick(position: Int) {
        // A fresh Intent replaces whatever intentRef held, so holders of the same Ref see the
        // latest one.
        intentRef.element =
            Intent(planFragment.requireContext(), CalendarActivity::class.java)
        // 被点击的计划转Json串
        val json = Gson().toJson(planFragment.planList[position])
        // 将计划json发送到下一个界面
        intentRef.element?.putExtra(StringCodec.decode(""), json)
        // 将被点击的计划标签位置通知下一个界面
        intentRef.element?.putExtra(StringCodec.decode(""), position)
        intentRef.element?.putExtra(StringCodec.decode(""), planFragment.backgroundImg)
        intentRef.element?.putExtra(StringCodec.decode(""), planFragment.backgroundColorStart)
        intentRef.element?.putExtra(StringCodec.decode(""), planFragment.backgroundColorEnd)
        planFragment.launcher.launch(intentRef.element)
    }

}
