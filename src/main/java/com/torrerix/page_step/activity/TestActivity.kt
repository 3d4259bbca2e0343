/*
 * Inflates the test layout and hosts a FloatingRedPacketFragment inside its container view,
 * through the two hooks that BaseActivity overrides here.
 */
package com.torrerix.page_step.activity

import android.view.LayoutInflater
import com.torrerix.component.activity.BaseActivity
import com.torrerix.page_step.databinding.StepActivityTestBinding
import com.torrerix.page_step.fragment.FloatingRedPacketFragment

class TestActivity: BaseActivity<StepActivityTestBinding>() {
    override fun createViewBinding(): StepActivityTestBinding {
        return StepActivityTestBinding.inflate(LayoutInflater.from(this))
    }

    override fun addFloatingFragment() {
        val fragment = FloatingRedPacketFragment()
        // commitAllowingStateLoss lets the add go through even after the activity's state is
        // saved. The cost is that the transaction can be lost if that state is later restored.
        supportFragmentManager
            .beginTransaction()
            .add(binding.container.id, fragment)
            .commitAllowingStateLoss()
    }

    fun noOp() {
    }
}
