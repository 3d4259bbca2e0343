/*
 * Lets the user type a height and a weight, computes the body mass index on every edit and shows
 * the value with a category label, a text colour and an image. initViews attaches the inflated
 * layout, puts a decimal input filter and text watchers on both fields, then applies the theme
 * colour from the data stored by setDataJson, so setDataJson has to run before initViews. Each
 * edit calls calculateBmi, which stores weight, height, bmiText and bmiLevel; updateBmiResult then
 * renders those fields.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.databinding.ComponentWalkEasilyMbiViewBinding
import java.util.regex.Pattern
import unnamed.ImageLoader2
import unnamed.StringCodec

/**
 * MBI数据内容
 */
class WalkEasilyBMIView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {


    companion object {
        /**
         * 只接收符合正则的输入，粘贴多个字符时只保留数字和小数点
         */
        private fun filterDecimalInput(
            source: CharSequence, start: Int, end: Int, dest: Spanned,
            dstart: Int, dend: Int
        ): CharSequence? {
            // 拼接输入后输入框的完整文本
            val oldText: String = (dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length).toString())
            // 输入空值时返回空值
            if (oldText.isEmpty()) {
                return null
            }
            // 这个是输入符合正则要求，正常接收
            return if (Pattern.compile(StringCodec.encode("")).matcher(oldText).matches()) {
                // Returning null accepts the edit unchanged, and returning a CharSequence replaces
                // the inserted text with it; a single typed character that breaks the pattern is
                // dropped by returning an empty string.
                null
            } else if (end - start > 1) {    // 不符合正则且一次输入多个字符（粘贴）的情况
                val sb = StringBuilder()
                for (i in start until end) {
                    val c = source[i]
                    if (c == '.' || Character.isDigit(c)) { // 在原来基础上拼接粘贴的数字
                        sb.append(c)
                    }
                }
                // Example: pasting "1a2.5" where the result fails the pattern inserts "12.5"
                // instead; the kept characters are not checked against the pattern again.
                sb
            } else {
                ""
            }
        }
    }
    /**
     * Filled by setDataJson and read only by applyThemeColor for the theme colour.
     */
    private var baseJsonViewData: BaseJsonViewData? = null
    private var weight = 0.0// 重量 kg
    /**
     * Stored in metres: calculateBmi divides the typed value by 100.
     */
    private var height = 0.0 // 身高 m
    private val binding = ComponentWalkEasilyMbiViewBinding.inflate(LayoutInflater.from(context));

    /**
     * 0 until the first calculation, then 1 to 4, selecting the branch in updateBmiResult.
     */
    private var bmiLevel = 0
    private var bmiText = ""

    // 小数数字过滤器
    val numberDecimalFilter: InputFilter = InputFilter { source, start, end, dest, dstart, dend
        ->
        filterDecimalInput(
            source,
            start,
            end,
            dest,
            dstart,
            dend
        )
    }

    /**
     * 更新 bmi 计算结果
     */
    private fun updateBmiResult() {
        // Rendering waits until both fields hold a non-zero number, so partial input leaves the
        // previous display and a result from dividing by zero is never shown.
        if (weight == 0.0 || height == 0.0) {
            return
        }
        binding.walkBmiBmi.text = bmiText

        // Each level sets its own label, colour and image; level 0 matches no branch.
        when (bmiLevel) {
            1 -> /** bmi < 18.5 */ {
                binding.walkBmiState.text = StringCodec.encode("")
                binding.walkBmiState.setTextColor(Color.parseColor(StringCodec.encode("")))
                ImageLoader2.with(context).load(StringCodec.encode("")).into(binding.walkBmiImg)
            }

            2 -> /** 18.5 ≤ bmi < 25 */ {
                binding.walkBmiState.text = StringCodec.encode("")
                binding.walkBmiState.setTextColor(Color.parseColor(StringCodec.encode("")))
                ImageLoader2.with(context).load(StringCodec.encode("")).into(binding.walkBmiImg)
            }

            3 -> /** 25 ≤ bmi < 30 */ {
                binding.walkBmiState.text = StringCodec.encode("")
                binding.walkBmiState.setTextColor(Color.parseColor(StringCodec.encode("")))
                ImageLoader2.with(context).load(StringCodec.encode("")).into(binding.walkBmiImg)
            }

            4 -> /** bmi ≥ 30 */ {
                binding.walkBmiState.text = StringCodec.encode("")
                binding.walkBmiState.setTextColor(Color.parseColor(StringCodec.encode("")))
                ImageLoader2.with(context).load(StringCodec.encode("")).into(binding.walkBmiImg)
            }
        }

    }





    /**
     * 初始化输入相关的监听，包括身高、体重
     */
    private fun bindInputListeners() {


        // Shows a starting image before any BMI is computed; updateBmiResult replaces it later.
        ImageLoader2.with(context).load(StringCodec.encode("")).into(binding.walkBmiImg)


        // Both fields share one filter instance, which keeps no state between calls.
        binding.walkBmiWeight.filters = arrayOf(numberDecimalFilter)
        binding.walkBmiHeight.filters = arrayOf(numberDecimalFilter)

        // 身高 监听身高输入
        binding.walkBmiHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A change in either field recomputes from the current text of both fields.
                calculateBmi(s.toString(), binding.walkBmiHeight)

            }
        })

        // 体重 监听体重输入
        binding.walkBmiWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                calculateBmi(s.toString(), binding.walkBmiWeight)
            }

        })


    }


    /**
     * 根据体重身高计算 bmi 结果
     */
    fun calculateBmi(s: String, editText: EditText) {
        // Example: height 170 and weight 65 give 1.7 m and 65 / 2.89 ≈ 22.49, which is level 2.
        // Text that does not parse, such as a lone ".", counts as 0.
        height = (binding.walkBmiHeight.text.toString().toDoubleOrNull() ?: 0.0) / 100
        weight = binding.walkBmiWeight.text.toString().toDoubleOrNull() ?: 0.0
        val bmi: Double = weight / (height * height)

        // The format pattern comes from StringCodec.encode; updateBmiResult shows the resulting
        // string.
        bmiText = StringCodec.encode("").format(bmi)
        // Each boundary belongs to the higher level: exactly 18.5 gives 2, 25.0 gives 3 and 30.0
        // gives 4.
        bmiLevel = if (bmi < 18.5) {
            1  // 偏瘦
        } else if (bmi < 25.0) {
            2  // 正常
        } else if (bmi < 30) {
            3  // 偏胖

        } else {
            4  // 肥胖
        }
        updateBmiResult()

    }

    override fun initViews() {
        // The layout was inflated at construction without a parent, so it becomes visible only
        // once it is added here.
        addView(binding.root)

        bindInputListeners()
        // applyThemeColor reads baseJsonViewData, so it only reflects data that setDataJson stored
        // before this call.
        applyThemeColor()


    }


    override fun setDataJson(dataJson: String) {
        // Each call replaces the whole stored object; blank input is not skipped here.
        val any = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        baseJsonViewData = any
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    private fun applyThemeColor() {
        // One theme colour goes to both inputs and the BMI value, while updateBmiResult colours
        // the state label per level.
        val parseColor = Color.parseColor( baseJsonViewData?.themeColor)
        binding.walkBmiWeight.setTextColor(parseColor)
        binding.walkBmiHeight.setTextColor(parseColor)
        binding.walkBmiBmi.setTextColor(parseColor)
    }

    override fun onRecycle() {

    }


}
