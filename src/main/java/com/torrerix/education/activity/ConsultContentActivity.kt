/*
 * Shows one consult item's title and scrollable content, both passed in as a JSON extra, and lets
 * the user add it to or remove it from a collection saved as a JSON list in MMKV. initView wires
 * the buttons, then initData parses the item and the card styling extra and picks the collect
 * icon. toggleCollect reads the saved list, flips the item's membership, swaps the icon and writes
 * the whole list back. Membership checks use List.contains, so they rely on ConsultData equality.
 */
package com.torrerix.education.activity

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationActivityConsultDetailBinding
import unnamed.CardLayoutHelper
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class ConsultContentActivity : BaseActivity<EducationActivityConsultDetailBinding>() {
    /**
     * Icon loaded once the shown item is in the saved list; the next field is loaded when it is
     * not.
     */
    private val collectedIconUrl = StringCodec.decode("")
    private val uncollectedIconUrl = StringCodec.decode("")
    /**
     * Stays null when the item extra is missing or blank.
     */
    private var consultData: ConsultData? = null

    /**
     * Missing or blank stored text yields a new empty list instead of being parsed, so callers
     * always get a list they can change and then save.
     */
    private fun getCollectList(): MutableList<ConsultData> {
        val mmkv = MmkvProvider.getMmkv(this)
        val key = StringCodec.decode("")

        val collectListString = mmkv.getString(key, "") ?: ""
        var collectList = mutableListOf<ConsultData>()

        if (collectListString.isNotBlank()) {
            collectList =
                Gson().fromJson(
                    collectListString,
                    object : TypeToken<MutableList<ConsultData>>() {}.type
                )
        }

        return collectList
    }

    /**
     * The whole list is serialised and overwrites the stored string on every call, not just the
     * changed entry.
     */
    private fun saveCollectList(consultList: List<ConsultData>) {
        val string = Gson().toJson(consultList)
        MmkvProvider.getMmkv(this)
            .putString(
                StringCodec.decode(""),
                string
            )
    }

    override fun initContent() {
        initView()
        initData()
    }

    override fun inflateBinding(): EducationActivityConsultDetailBinding {
        return EducationActivityConsultDetailBinding.inflate(LayoutInflater.from(this))
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.backTv.setOnClickListener {
            finish()
        }

        // Lets the TextView scroll long content by itself without a surrounding ScrollView.
        binding.content.movementMethod = ScrollingMovementMethod.getInstance()

        binding.collect.setOnClickListener {
            toggleCollect()
        }
    }

    private fun initData() {
        val key = StringCodec.decode("")

        // A missing or blank extra leaves consultData null and the title and content views unset.
        intent.getStringExtra(key)?.takeIf { it.isNotBlank() }?.let { jsonStr ->
            consultData = Gson().fromJson(jsonStr, ConsultData::class.java)
            binding.titleTv.text = consultData?.title
            binding.content.text = consultData?.content
        }

        val cardKey = StringCodec.decode("")

        intent.getStringExtra(cardKey)?.takeIf { it.isNotBlank() }?.let { cardData ->
            Gson().fromJson(cardData, ConsultSearchViewData::class.java).also { cardView ->
                CardLayoutHelper.bind(cardView, binding.root)
                // Only the value 1 shows the collect button, starting with the uncollected icon;
                // any other value hides it, so toggleCollect cannot be reached.
                if (cardView.isCollect == 1) {
                    ImageLoader2.with(applicationContext).load(
                      uncollectedIconUrl
                    ).into(binding.collect)

                    binding.collect.visibility = View.VISIBLE
                } else {
                    binding.collect.visibility = View.GONE
                }
            }
        }

        // Runs after the card branch, so a stored item replaces the uncollected icon chosen above.
        if (getCollectList().contains(consultData)) {
            ImageLoader2.with(applicationContext).load(
                collectedIconUrl
            ).into(binding.collect)
        }
    }

    // Adds or removes the shown item from the saved collection and swaps the icon.
    private fun toggleCollect() {
        val collectList = getCollectList()

        // Example: saved [A, B] with B shown becomes [A] and the uncollected icon; with C shown it
        // becomes [A, B, C] and the collected icon.
        if (collectList.contains(consultData)) {
            collectList.remove(consultData)

            ImageLoader2.with(applicationContext).load(
             uncollectedIconUrl
            ).into(binding.collect)
        } else {
            collectList.add(consultData!!)

            ImageLoader2.with(applicationContext).load(
                collectedIconUrl
            ).into(binding.collect)
        }

        // Written after the icon change, so the stored list matches what the button now shows.
        saveCollectList(collectList)
    }
}
