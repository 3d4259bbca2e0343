/*
 * Shows a count-up stopwatch with start/stop, reset and back buttons, styled from JSON data.
 * setDataJson parses the data into viewData, and initView then reads it for background, button
 * images and text color, so the data must arrive before initView runs. The start, reset and stop
 * paths share the seconds counter, the isStarted flag and the current CountDownTimer. Each start
 * builds a fresh timer that adds one to seconds every second and redraws the hours, minutes and
 * seconds text.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.data.WinScoreTimerViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingTimerViewBinding
import com.torrerix.component.util.GlideUtils

import unnamed.ImageLoader
import unnamed.StringCodec

class WinScoreKeepingTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated with no parent, so it shows nothing until initView adds binding.root to this view.
     */
    private val binding = ComponentWinScoreKeepingTimerViewBinding.inflate(
        LayoutInflater.from(context)
    )
    /**
     * Stays null until setDataJson runs, and every styling call in initView reads it through safe
     * calls.
     */
    private var viewData: WinScoreTimerViewData? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Total elapsed seconds, kept across stop and start so counting resumes from there; only the
     * reset button sets it back to zero.
     */
    private var seconds  = 0
    private var isStarted = false
    override fun initView() {
        addView(binding.root)
        viewData?.bgImgUrl?.let {
            GlideUtils.loadImage(it, binding.root)
        }
        ImageLoader.with(context).load(viewData?.freshBtnImgUrl).into(binding.winScoreKeepingTabFresh)
        ImageLoader.with(context).load(viewData?.startBtnImgUrl).into(binding.winScoreKeepingTabStart)
        // themeColor must be a string that Color.parseColor accepts, such as a #RRGGBB value.
        binding.winScoreKeepingTabTimer.setTextColor(Color.parseColor(viewData?.themeColor))
        ImageLoader.with(context).load(StringCodec.encode("")).into(binding.winScoreKeepingTabBack)
        binding.winScoreKeepingTabStart.setOnClickListener {
            // The same button toggles between starting and stopping, and its image is swapped to
            // match the new state.
            if (!isStarted) {
                // seconds is not cleared here, so after a stop at 75 the next tick shows 76,
                // formatted as 0, 1, 16.
                startTimer()
                isStarted = true
                ImageLoader.with(context).load(viewData?.stopBtnImgUrl).into(binding.winScoreKeepingTabStart)
            } else {
                countDownTimer?.cancel()
                isStarted = false
                ImageLoader.with(context).load(viewData?.startBtnImgUrl).into(binding.winScoreKeepingTabStart)
            }
        }
        // Reset cancels any running timer, returns the button to its start state, clears the text
        // and zeroes the counter.
        binding.winScoreKeepingTabFresh.setOnClickListener {
            isStarted = false
            ImageLoader.with(context).load(viewData?.startBtnImgUrl).into(binding.winScoreKeepingTabStart)
            countDownTimer?.cancel()
            binding.winScoreKeepingTabTimer.text = StringCodec.encode("")
            seconds = 0
        }
        binding.winScoreKeepingTabBack.setOnClickListener {
            getActivity().finish()
        }
    }

    private fun startTimer() {
        // A duration of Long.MAX_VALUE keeps the timer ticking every 1000 ms until it is
        // cancelled. For example, 3725 seconds splits into 1 hour, 3725/60%60 = 2 minutes and
        // 3725%60 = 5 seconds.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                seconds++
                binding.winScoreKeepingTabTimer.text = String.format(
                    StringCodec.encode(""),
                    seconds / 3600,
                    seconds / 60 % 60,
                    seconds % 60)
            }

            override fun onFinish() {
            }
        }.start()
    }
    override fun setDataJson(dataJson: String) {
        this.viewData = Gson().fromJson(dataJson, WinScoreTimerViewData::class.java)
    }
    override fun setViewJson(viewJson: String) {}
    override fun setDataListJson(dataListJson: String) {}
    /**
     * Only cancels the timer, leaving isStarted and the button image unchanged.
     */
    override fun stopTimer() {
        countDownTimer?.cancel()
    }

    override fun onResume() {}

    override fun onPause() {}


}
