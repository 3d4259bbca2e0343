/*
 * Shows a fragment-based dialog for one zero-purchase product: product image, price, a description
 * split across two text views, a number, and a countdown on the accelerate text that ends by
 * invoking the dismiss callback. initContent runs initView first, which starts the countdown and
 * wires the click, and then initData, which binds the product fields and picks the top image from
 * state and count. A main-looper Handler and remainingSeconds are shared by startCountdown, the
 * runnable, the click handler and onDestroy. The click handler and onDestroy both remove the
 * pending tick.
 */
package com.ju.lang.page.payment.dialog

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlZeroPurchaseSecondDialogBinding
import com.torrerix.component.fragment.BaseFragment
import kotlin.random.Random
import unnamed.ActionDispatcher
import unnamed.ImageLoader2
import unnamed.SpanStyler
import unnamed.StringCodec

class TorreRixZeroPurchaseSecondDialog(
    private val productData: TorreRixZeroPurchaseProductData,
    private val state: Int,
    private val count: Int,
    private val dismissCallback:() -> Unit,
) : BaseFragment<JlZeroPurchaseSecondDialogBinding>() {
    private val buttonText = StringCodec.decode(
        when (state) {
            0 -> ""
            else -> ""
        }
    )

    /**
     * Only countdownRunnable decrements this. For a start value of 5, the text shows 5 at first, 4
     * after two seconds, then drops by one each second, and dismissCallback runs when it reaches
     * 0, six seconds in.
     */
    private var remainingSeconds = TorreRixPaymentDataManager.COUNT_DOWN_TIME
    private val handler = Handler(Looper.getMainLooper())

    private fun loadHotIcons() {
        // Picks three different positions from a shuffled copy, so the list must hold at least
        // three entries or the indexing below throws.
        val headHotIconList = TorreRixZeroPurchaseData.headHotIconList.shuffled().take(3)
        val applicationContext = requireContext().applicationContext

        ImageLoader2.with(applicationContext).load(headHotIconList[0]).into(binding.headHot1Image)
        ImageLoader2.with(applicationContext).load(headHotIconList[1]).into(binding.headHot2Image)
        ImageLoader2.with(applicationContext).load(headHotIconList[2]).into(binding.headHot3Image)
    }

    private fun startCountdown() {
        binding.accelerateSpellOutText.text = "$buttonText($remainingSeconds${StringCodec.decode("")}"

        // The first tick is delayed two seconds, so the starting value stays visible longer than
        // each later value.
        handler.postDelayed(countdownRunnable, 2000)
    }

    // Ticks the countdown once a second and dismisses when it reaches zero
    private val countdownRunnable = object : Runnable {
        override fun run() {
            remainingSeconds--
            binding.accelerateSpellOutText.text = "$buttonText($remainingSeconds${StringCodec.decode("")}"
            // Rescheduling stops at zero, so the runnable invokes dismissCallback once.
            if (remainingSeconds > 0) {
                handler.postDelayed(this, 1000)
            } else {
                dismissCallback.invoke()
            }
        }
    }

    private fun initData(){
        val applicationContext = requireContext().applicationContext
        ImageLoader2.with(applicationContext).load(productData.bigIcon).into(binding.productImage)
        binding.priceText.text = productData.price.toString()
        // Once laid out, keep the first line of the description here and move the rest to the second text view
        binding.brandStatementText.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first callback so the split runs once; setting the text below
                    // would otherwise trigger another layout and split again.
                    binding.brandStatementText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (binding.brandStatementText.lineCount > 1) {
                        val layout = binding.brandStatementText.layout
                        if (layout != null && layout.lineCount > 1) {
                            val line1Start = layout.getLineStart(0)
                            val line1End = layout.getLineEnd(0)
                            // The offsets come from the layout of desc, set at the end of this
                            // method, so the substring ranges line up with the laid-out text.
                            val line1Text = productData.desc!!.substring(line1Start, line1End)
                            binding.brandStatementText.maxLines = 1
                            binding.brandStatementText.text = line1Text
                            val line2End = layout.getLineEnd(1)
                            // Only the second laid-out line is kept; any text past it is dropped,
                            // and it is then cut to 12 characters, so a 20-character line keeps
                            // its first 12.
                            val line2Text = productData.desc!!.substring(line1End, line2End)
                            binding.brandStatement2Text.text =
                                line2Text.take(12) + StringCodec.decode("")
                        }
                    }
                }
            }
        )
        // Set after the listener is registered so the layout of this text triggers the split.
        binding.brandStatementText.text = productData.desc

        if (productData.number.isBlank()){
            // Produces a value such as "45.3": whole part 30 to 59, decimal digit 1 to 9. It is
            // stored back on productData, so a later bind reuses it.
            productData.number = "${Random.nextInt(30, 60)}.${Random.nextInt(1, 10)}"
            binding.numberText.text = StringCodec.decode("") + productData.number + StringCodec.decode("")
        }else{
            binding.numberText.text = StringCodec.decode("") + productData.number + StringCodec.decode("")
        }

        if (state == 1){
            binding.spellOutLayout.visibility = View.VISIBLE
            binding.topImage.setImageResource(R.mipmap.jl_zero_purchase_take_home)
            loadHotIcons()
        }

        // The state != 1 check keeps the take-home image set above from being replaced.
        if (count > 1 && state != 1){
            binding.topImage.setImageResource(R.mipmap.jl_zero_purchase_product_more)
        }
    }

    private fun initView(){
        startCountdown()

        binding.accelerateSpellOutText.setOnClickListener {
            ActionDispatcher.dispatch(binding.accelerateSpellOutText.id, {
                // Removing the pending tick first stops the runnable from invoking dismissCallback
                // a second time.
                handler.removeCallbacks(countdownRunnable)
                dismissCallback.invoke()
            }, {})
        }
        binding.bottomText.text = SpanStyler.applySizeSpan(
            StringCodec.decode(""), StringCodec.decode(""), 26
        )
    }

    override fun initContent() {
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued tick so the runnable does not update the binding after the fragment is
        // destroyed.
        handler.removeCallbacks(countdownRunnable)
    }

    override fun inflateBinding(): JlZeroPurchaseSecondDialogBinding {
        return JlZeroPurchaseSecondDialogBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
