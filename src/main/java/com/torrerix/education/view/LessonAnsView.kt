/*
 * Lets the user pick a question count of 10, 20, 40 or 60 and then starts ComputeQuestionActivity
 * with that count, the lesson type and a background image URL. setDataJson must run before
 * setupViews, because setupViews attaches the layout, wires the buttons to the shared onClick
 * handler and reads the background URL from data only at that moment. Selection state lives in
 * questionCount and in the visibility and backgrounds of the four option views. resetSelection
 * clears that state before each new option is highlighted.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.component.activity.ComputeQuestionActivity
import com.torrerix.component.data.LessonAnsData
import com.torrerix.component.databinding.ComponentActivityComputechooseBinding
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import unnamed.ImageLoader2
import unnamed.StringCodec

/**
 * Implements OnClickListener itself, so a single onClick dispatches on view id for all option
 * buttons and the start button.
 */
class LessonAnsView(context: Context, attr : AttributeSet? = null)  : JsonBaseView(context, attr), View.OnClickListener {

    constructor(context: Context):this(context,null)

    /**
     * Null until setDataJson gets non-blank JSON. Every read uses a safe call, so with no payload
     * the type extra is null and the background URL stays empty.
     */
    var data: LessonAnsData? = null

    val binding = ComponentActivityComputechooseBinding.inflate(LayoutInflater.from(context))

    /**
     * 0 means no option has been chosen yet, and the start button will not launch while it stays
     * 0.
     */
    private var questionCount = 0
    private var bgImageUrl: String = ""
    private var mode = 1 // Default mode

    /**
     * The inflated root is attached here rather than in init, so the layout is absent until the
     * base class calls setupViews.
     */
    override fun setupViews() {
        addView(binding.root)
        setupListeners()
    }

    override fun setDataJson(dataJson: String) {
        if (!dataJson.isNullOrBlank()) {
            val gson = Gson()
            data = gson.fromJson(dataJson, LessonAnsData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }


    override fun refreshData() {
    }

    override fun releaseResources() {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRecycle() {
    }

    // Method to set listeners directly
    private fun setupListeners() {
        binding.computeTen.setOnClickListener(this)
        binding.computeTwenty.setOnClickListener(this)
        binding.computeFour.setOnClickListener(this)
        binding.computeSixty.setOnClickListener(this)
        binding.computeStart.setOnClickListener(this)
        // The mask also routes to onClick, but no branch matches its id, so taps on it are
        // consumed and do nothing.
        binding.mask.setOnClickListener(this)
        ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.backgroundImage)
        binding.descText.text = StringCodec.decode("")
        // The mask and the hidden view start hidden, and nothing in this class shows them again.
        binding.mask.visibility = GONE
        binding.hiddenView.visibility = GONE
        loadBackground()
    }

    private fun loadBackground() {
        // Runs once, during setupViews. If data is still null, both the stored URL and the
        // description text stay as set above.
        data?.let {
            if (!it.bgImgUrl.isNullOrBlank()) {
                bgImageUrl = it.bgImgUrl?: ""
            }
            // Any non-null data hides the description, even when it carries no background URL.
            binding.descText.visibility = INVISIBLE
        }
    }

    override fun onClick(v: View) {
        // The intent is built on every click but is started only from the start-button branch.
        val intent = Intent(context, ComputeQuestionActivity::class.java)
        intent.putExtra(StringCodec.decode(""), data?.type)

        when (v.id) {
            // Every option follows the same steps: store its count, clear all highlights, then
            // show its own marker layout and selected background. Note that compute_four maps to
            // 40, not 4.
            R.id.compute_ten -> {
                questionCount = 10
                resetSelection()
                binding.tenLayout.visibility = VISIBLE
                binding.computeTen.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }

            R.id.compute_twenty -> {
                questionCount = 20
                resetSelection()
                binding.twentyLayout.visibility = VISIBLE
                binding.computeTwenty.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }

            R.id.compute_four -> {
                questionCount = 40
                resetSelection()
                binding.fourLayout.visibility = VISIBLE
                binding.computeFour.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }

            R.id.compute_sixty -> {
                questionCount = 60
                resetSelection()
                binding.sixtyLayout.visibility = VISIBLE
                binding.computeSixty.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }

            R.id.compute_start -> {
                // If no option has been chosen, show a toast and return without starting the
                // activity.
                if (questionCount == 0) {
                    Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                intent.putExtra(StringCodec.decode(""), questionCount)
                intent.putExtra(StringCodec.decode(""), bgImageUrl)
                // questionCount is not reset after launch, so coming back and tapping start again
                // reuses the last choice.
                context.startActivity(intent)
            }
        }
    }

    /**
     * Puts all four options back to the unselected look. It runs before each highlight, so only
     * one option is marked at a time.
     */
    private fun resetSelection() {
        binding.tenLayout.visibility = GONE
        binding.twentyLayout.visibility = GONE
        binding.fourLayout.visibility = GONE
        binding.sixtyLayout.visibility = GONE

        binding.computeTen.setBackgroundResource(R.drawable.round10_white)
        binding.computeTwenty.setBackgroundResource(R.drawable.round10_white)
        binding.computeFour.setBackgroundResource(R.drawable.round10_white)
        binding.computeSixty.setBackgroundResource(R.drawable.round10_white)
    }

    

}
