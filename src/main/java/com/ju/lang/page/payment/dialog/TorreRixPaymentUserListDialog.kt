/*
 * Shows a fragment with a list of six built-in user rows, each with an avatar, a name and
 * HTML-formatted money text, then slides the list upward and calls the caller's callback when that
 * animation ends. onViewCreated runs setupViews, which fills the list first and then schedules the
 * animation. The animation is posted so it runs after layout, when the list's height is known. The
 * fragment never removes itself; closing is left to the callback. The remaining lifecycle
 * overrides forward visibility events to Sensors Analytics tracking helpers.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.ju.lang.payment.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCodec

class TorreRixPaymentUserListDialog(private val callback: () -> Unit): Fragment() {

    private fun setupViews(rootView: View) {
        populateUserList(rootView)
        startScrollAnimation(rootView)
    }

    @SuppressLint("InflateParams")
    private fun populateUserList(rootView: View) {
        // If ll_users is missing, the safe call below skips every addView, yet each row is still
        // inflated.
        val listContainer = rootView.findViewById<LinearLayoutCompat>(R.id.ll_users)
        val inflater = LayoutInflater.from(requireContext())
        
        for (user in createUsers()) {
            // Inflating with a null parent drops the item root's XML layout params, so the
            // LinearLayoutCompat gives each row default params when it is added.
            val itemView = inflater.inflate(R.layout.jl_payment_user_item, null)
            itemView.findViewById<QMUIRadiusImageView>(R.id.iv_avatar)?.setImageResource(user.avatar)
            itemView.findViewById<AppCompatTextView>(R.id.tv_nick)?.text = user.name
            // Money is parsed as HTML in legacy mode, so markup inside it renders as styled text
            // rather than literal tags.
            itemView.findViewById<AppCompatTextView>(R.id.tv_money)?.text = HtmlCompat.fromHtml(user.money, HtmlCompat.FROM_HTML_MODE_LEGACY)
            listContainer?.addView(itemView)
        }
    }

    /**
     * Not guarded, so each call runs the callback again.
     */
    private fun dismiss() {
        callback()
    }

    // Scrolls the list up by half its height, then closes the dialog
    private fun startScrollAnimation(rootView: View) {
        val scrollView: LinearLayoutCompat? = rootView.findViewById(R.id.ll_users)
        // Without post, height could still be 0 before the first layout and the distance would be
        // zero.
        scrollView?.post {
            // Example: a list 600 px tall gives a distance of 300, so the view moves from 0 to
            // -300 over 5000 ms.
            val scrollDistance = scrollView.height / 2f
            ObjectAnimator.ofFloat(scrollView, StringCodec.json2Kt(""), 0f, -scrollDistance).apply {
                duration = 5000
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    // Android's cancel() also delivers onAnimationEnd, so a cancelled animation
                    // closes the dialog too.
                    override fun onAnimationEnd(animation: Animator?) = dismiss()
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })
                start()
            }
        }
    }

    /**
     * Rows appear in list order, paired with avatars 1 through 6.
     */
    private fun createUsers(): List<UserItem> = mutableListOf(
            UserItem(StringCodec.json2Kt(""),StringCodec.json2Kt(""),R.mipmap.jl_payment_user_avatar_1),
            UserItem(StringCodec.json2Kt(""),StringCodec.json2Kt(""),R.mipmap.jl_payment_user_avatar_2),
            UserItem(StringCodec.json2Kt(""),StringCodec.json2Kt(""),R.mipmap.jl_payment_user_avatar_3),
            UserItem(StringCodec.json2Kt(""),StringCodec.json2Kt(""),R.mipmap.jl_payment_user_avatar_4),
            UserItem(StringCodec.json2Kt(""),StringCodec.json2Kt(""),R.mipmap.jl_payment_user_avatar_5),
            UserItem(StringCodec.json2Kt(""),StringCodec.json2Kt(""),R.mipmap.jl_payment_user_avatar_6)
    )

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jl_payment_user_list_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * money holds HTML markup and avatar is a drawable resource id used with setImageResource.
     */
    data class UserItem(
        val name: String,
        val money: String,
        val avatar: Int
    )
}
