/*
 * Shows a payouts tab whose saved point total is displayed as text and refreshed whenever
 * RewardRepository publishes a reward. initPage subscribes first, then wires the click listeners,
 * then applies the JSON arguments. Each reward saves the base points, redraws the total and plays
 * a flying animation labelled with the option points. payoutsData is shared by both buttons and
 * the animation setup, and clicks read whatever it holds at tap time.
 */
package com.torrerix.page_step.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.data.TabPayoutsData
import com.torrerix.page_step.databinding.CommonSdkViewTabPayoutsFragmentBinding
import com.torrerix.page_step.dialog.TabPayoutsCustomerDialog
import unnamed.ImageLoader2
import unnamed.RewardManager
import unnamed.RewardRepository
import unnamed.ShakeAnimator
import unnamed.StringCodec

class TabPayoutsFragment : BaseFragment<CommonSdkViewTabPayoutsFragmentBinding>() {

    private val moneyHelper = RewardManager()
    /**
     * Stays an empty TabPayoutsData when the argument is missing or blank.
     */
    private var payoutsData = TabPayoutsData()

    override fun inflateBinding() = CommonSdkViewTabPayoutsFragmentBinding.inflate(
        LayoutInflater.from(requireContext())
    )

    override fun initPage() {

        // The fragment is the lifecycle owner, so rewards arrive only while it is started; saving
        // must come before updateMoneyText because the text is read back from storage.
        RewardRepository.rewardLiveData.observe(this) { reward: RewardData? ->
            val basePoint = moneyHelper.calcPoint(reward)
            val optionPoint = moneyHelper.calcOptionPoint(reward)
            moneyHelper.saveTotalPoint(basePoint, requireContext())
            //这里更新一下显示的money,
            updateMoneyText()
            showFlyDialog(optionPoint)
        }
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Rereads the stored total on each resume, so saves made while the fragment was hidden
        // appear.
        val money = moneyHelper.readSavedFloat(requireContext())
        val fl = StringCodec.decode("").format(money)
        binding.money.text = fl
    }

    private fun initData() {
        val data = arguments?.getString(StringCodec.decode("")) ?: ""
        if (data.isNotBlank()) {
            payoutsData = Gson().fromJson(data, TabPayoutsData::class.java)
        }
        // Color.parseColor throws on an unparseable colour string, which would stop initData
        // before any image loads.
        binding.crashOut.setBackgroundColor(Color.parseColor(payoutsData.themeColor))
        ImageLoader2.with(requireContext().applicationContext)
            .load(payoutsData.redPackUrl)
            .into(binding.redPackIv)
        ImageLoader2.with(requireContext().applicationContext)
            .load(payoutsData.consumerUrl)
            .into(binding.customer)
        // A null background URL is passed on as an empty string.
        val bgUrl = payoutsData.bgUrl ?: ""
        GlideUtils.loadBackground(bgUrl, binding.layout)
    }

    private fun initView() {
        //去提现
        binding.crashOut.setOnClickListener {
            //忽略过快的重复点击
            if (ShakeAnimator.isFastClick()) {
                // Returning early drops this tap entirely; nothing is queued for later.
                return@setOnClickListener
            }
            //设置背景信息
            val intent = Intent(requireContext(), PayoutsActivity::class.java)

            // Only these four fields reach PayoutsActivity, as one JSON string in the intent
            // extra.
            val data = StepViewData().apply {
                this.crashUrl = payoutsData.bgImgUrl
                this.crashStartColor = payoutsData.bgColorStart
                this.crashEndColor = payoutsData.bgColorEnd
                this.redPacketUrl = payoutsData.redPackUrl
            }
            intent.putExtra(StringCodec.decode(""), Gson().toJson(data))
            startActivity(intent)
        }

        //客服
        binding.customer.setOnClickListener {
            TabPayoutsCustomerDialog(requireContext(), payoutsData).show()
        }
    }

    private fun showFlyDialog(money: Float) {
        // Posting to the view lets layout finish, so positions and sizes are measured before the
        // target is computed.
        binding.flyView.post {
            val target = binding.layout
            // The target is the centre of the layout's bottom edge, e.g. x=0, width=400, y=50,
            // height=600 gives (200, 650).
            val targetX = target.x + (target.width / 2f)
            val targetY = target.y + target.height / 1f

            val rootView = binding.root
            binding.flyView.setTarget(targetX, targetY)
            binding.flyView.visibility = View.VISIBLE

            //init flyView
            binding.flyView.explode(
                rootView.width.toFloat() / 2f, rootView.height.toFloat() / 2f, 100f
            ) {
                binding.flyView.setTarget(targetX, targetY)
                binding.flyView.startFlying {
                    //这里继续等一秒移除掉
                    binding.addTips.text = "+" + StringCodec.decode("").format(money)
                    binding.addTips.visibility = View.VISIBLE
                    // After 1000 ms the label and fly view are hidden; each reward posts its own
                    // hide.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.addTips.visibility = View.GONE
                        binding.flyView.visibility = View.GONE
                    }, 1000)
                }
            }
        }
    }

    private fun updateMoneyText() {
        val savedFloat = moneyHelper.readSavedFloat(requireContext()).toDouble()
        binding.money.text = StringCodec.decode("").format(savedFloat)
        // The display is capped, so a saved 160.0 shows as 149.9 while the stored value stays
        // unchanged.
        if (savedFloat >= 149.9) {
            binding.money.text = StringCodec.decode("").format(149.9f.toDouble())
        }
    }
}
