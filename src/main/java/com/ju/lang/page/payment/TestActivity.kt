/*
 * Supplies BaseActivity with a payment ad from TorreRixPaymentAdHelper and a
 * JlZeroPurchaseThirdDialogBinding inflated with this activity's LayoutInflater.
 */
package com.ju.lang.page.payment

import android.view.LayoutInflater
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.payment.databinding.JlZeroPurchaseThirdDialogBinding

class TestActivity : BaseActivity<JlZeroPurchaseThirdDialogBinding>() {
    override fun setupPage() {

    }

    override fun initViews() {

    }

    override fun showContent() {

    }

    override fun addOnReadyListener(callback: () -> Unit) {
    }

    override fun addOnErrorListener(callback: () -> Unit) {
    }

    override fun addOnUpdateListener(callback: () -> Unit) {
    }

    override fun addOnCloseListener(callback: () -> Unit) {
    }

    /**
     * The ad comes straight from the helper on each call, and nothing is cached here.
     */
    override fun createPaymentAd(): TorreRixPaymentAd {
        return TorreRixPaymentAdHelper.getAdForType()
    }

    override fun createBinding(): JlZeroPurchaseThirdDialogBinding {
        // Inflates without a parent view, with this activity as the inflater's context.
        return JlZeroPurchaseThirdDialogBinding.inflate(LayoutInflater.from(this))
    }
}
