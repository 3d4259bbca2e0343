/*
 * Acts as a hub screen: it reads a BaseJsonViewData and an integer mode from its intent and shows
 * the data's background image. Its two buttons forward that same data and mode to either the guest
 * screen or the table screen, and back closes it.
 */
package com.torrerix.education.activity

import android.content.Intent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationActivityGuestsSeatedBinding
import unnamed.StringCodec

class GuestsSeatedActivity : BaseActivity<EducationActivityGuestsSeatedBinding>() {
    override fun inflateBinding(): EducationActivityGuestsSeatedBinding {
        return EducationActivityGuestsSeatedBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initPage before any button listener can fire.
     */
    private lateinit var data: BaseJsonViewData

    override fun initPage() {

        binding.backView.setOnClickListener {
            finish()
        }
        data = intent.getSerializableExtra(StringCodec.decode("")) as BaseJsonViewData
        // Defaults to 0 when the extra is absent, and the value is passed on unchanged.
        val mode = intent.getIntExtra(StringCodec.decode(""), 0)
        GlideUtils.loadImage(data.bgImgUrl, binding.root)

        binding.guestButton.setOnClickListener {
            // This local intent shadows the activity's own intent inside the listener.
            val intent = Intent(this, GuestsSeatedGuestActivity::class.java)
            intent.putExtra(StringCodec.decode(""), data)
            intent.putExtra(StringCodec.decode(""), mode)
            startActivity(intent)
        }
        binding.seatsButton.setOnClickListener {
            // Built the same way as the guest intent, so both screens receive identical extras.
            val intent = Intent(this, GuestsSeatedTableActivity::class.java)
            intent.putExtra(StringCodec.decode(""), data)
            intent.putExtra(StringCodec.decode(""), mode)
            startActivity(intent)
        }

    }

}
