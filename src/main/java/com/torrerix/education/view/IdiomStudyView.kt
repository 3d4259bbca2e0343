/*
 * A FrameLayout widget that shows idiom-study progress and is set up through the JsonBaseView
 * hooks. setDataJson stores style data, which onStyle later applies. setDataListJson filters the
 * idiom list and restores saved counters from MMKV into the shared StudyState LiveData. It also
 * seeds the remaining list on first run, wires two buttons to activities, and observes the
 * LiveData to refresh texts and the progress bar. onSave writes the StudyState values back to
 * MMKV, the reverse of loadStudyList.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DailySaysData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomStudyActivity
import com.torrerix.education.activity.IdiomStudyLastActivity
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudyLayoutBinding
import com.tencent.mmkv.MMKV
import unnamed.AppLogger
import unnamed.ImageLoader2
import unnamed.StringCodec
import unnamed.StudyState

/**
 * Inflates its own layout and sends background setters to the inner bgLayout instead of to this
 * view.
 */
class IdiomStudyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding: EducationIdiomStudyLayoutBinding
    /**
     * Set only by setDataJson; while it is null, applyStyle does nothing.
     */
    private var studyData: IdiomStudyData? = null
    var item = 0



    init {
        // Inflated without a parent, then added as a wrap-content child so the layout sits inside
        // this FrameLayout.
        binding = EducationIdiomStudyLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    private fun applyStyle() {
        studyData?.let { data ->
            // 设置文字颜色
            data.textColor?.let {
                // Color.parseColor throws IllegalArgumentException on a malformed colour string;
                // the same string is parsed again for each text view.
                val color = Color.parseColor(it)
                binding.changeText.setTextColor(color)
                binding.textView45.setTextColor(Color.parseColor(it))
                binding.textView46.setTextColor(Color.parseColor(it))
                binding.textView47.setTextColor(Color.parseColor(it))
                binding.text58Text.setTextColor(Color.parseColor(it))
            }
            data.buttonColor?.let {
                val color = Color.parseColor(it)
                binding.studyButton.setBackgroundColor(color)
            }
            data.imageIcon?.let {
                ImageLoader2.with(context).load(it).into(binding.icon)
            }

            // Falls back to a decoded constant when textString is null.
            binding.themeText.text = data.textString ?: StringCodec.decode("")

            // Two-stop vertical gradient, with bgColorStart at the top and bgColorEnd at the
            // bottom.
            val colors = intArrayOf(
                Color.parseColor(data.bgColorStart),
                Color.parseColor(data.bgColorEnd)
            )
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors
            )

            // 设置背景到两个 layout
            binding.roundConstraintLayout3.background = gradientDrawable
            // One drawable instance is shared by both layouts.
            binding.round4Layout.background = gradientDrawable

        }

    }


    /**
     * Restores five saved ints (default 0) and the saved idiom list into StudyState with setValue,
     * so it must run on the main thread.
     */
    fun loadStudyList(){

        val data = MMKV.defaultMMKV()
        StudyState.progressLiveData.value = data.decodeInt(StringCodec.decode(""), 0)
        StudyState.selectedLiveData.value = data.decodeInt(StringCodec.decode(""), 0)
        StudyState.countLiveData.value = data.decodeInt(StringCodec.decode(""), 0)
        StudyState.scoreLiveData.value = data.decodeInt(StringCodec.decode(""), 0)
        StudyState.statusLiveData.value = data.decodeInt(StringCodec.decode(""), 0)

         // 空集合避免 null
        val jsonSet: Set<String> = data.decodeStringSet(StringCodec.decode(""), emptySet())

        // Each stored JSON string becomes one IdiomStudy; because the source is a set, identical
        // strings appear only once.
        StudyState.idiomListLiveData.value = jsonSet.map {
            IdiomStudy.fromJson(it)
        }.toMutableList()
        Log.d(StringCodec.decode(""), "${StringCodec.decode("")}${jsonSet}")

    }


    /**
     * Writes false to the flag that getFisrt reads with default true, so getFisrt returns true
     * until this has run once.
     */
    fun markFirstShown() {
        val data = MMKV.defaultMMKV()
        data.encode(StringCodec.decode(""), false)
    }

    fun getFisrt(): Boolean {
        return  MMKV.defaultMMKV().decodeBool(StringCodec.decode(""), true)
    }


    fun saveProgress() {
        val mmkv = MMKV.defaultMMKV()

        // Null LiveData values are stored as 0, matching the default loadStudyList reads back.
        mmkv.encode(StringCodec.decode(""), StudyState.progressLiveData.value ?: 0)
        mmkv.encode(StringCodec.decode(""), StudyState.selectedLiveData.value ?: 0)
        mmkv.encode(StringCodec.decode(""), StudyState.countLiveData.value ?: 0)
        mmkv.encode(StringCodec.decode(""), StudyState.scoreLiveData.value ?: 0)
        mmkv.encode(StringCodec.decode(""), StudyState.statusLiveData.value ?: 0)

        // A null list is stored as an empty set; idioms with identical JSON collapse into one
        // entry.
        val idiomJsonSet: Set<String> = StudyState.idiomListLiveData.value
            ?.map { it.toJson() }
            ?.toSet()
            ?: emptySet()

        mmkv.encode(StringCodec.decode(""), idiomJsonSet)
    }


    override fun setBackground(background: Drawable?) {
        binding.bgLayout.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.bgLayout.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.bgLayout.setBackgroundResource(resid)
    }

    override fun setDataJson(dataJson: String) {

        // Replaces any earlier studyData; nothing is styled until onStyle runs.
        studyData = Gson().fromJson(dataJson, IdiomStudyData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {
        AppLogger.dLong(StringCodec.decode(""),dataListJson)


        // Gson yields null for empty input, so the list falls back to an empty mutable list.
        var listData= Gson().fromJson(dataListJson, object : TypeToken<MutableList<IdiomStudy>>() {}.type) as MutableList<IdiomStudy>? ?: mutableListOf()
        // An empty list gets one built-in entry with id1 = 1 before filtering.
        if(listData.isEmpty()){
            var data = IdiomStudy(
                id1 = 1,
                phrase = StringCodec.decode(""),
                firstPinyin = StringCodec.decode(""),
                pinyin = StringCodec.decode(""),
                explanation = StringCodec.decode(""),
                example = StringCodec.decode(""),
                source = StringCodec.decode("")
            )
            listData.add(data)
        }

        var idiomList= mutableListOf<IdiomStudy>()
        for (studyIdiom in listData) {
            // Keeps only four-character phrases whose pinyin splits into exactly four parts; a
            // four-character phrase whose pinyin splits into three parts is dropped.
            val isValid = studyIdiom.phrase.length == 4 &&
                    studyIdiom.pinyin.split(StringCodec.decode("")).size == 4
            if (isValid)  idiomList.add(studyIdiom)
        }

        // Total valid idioms, later used as the denominator for progress and the sizeText total.
        StudyState.currentItem=idiomList.size
        Log.d(StringCodec.decode(""), "${StringCodec.decode("")}${idiomList}")

        // Restores the saved list first, so on later runs the saved remaining list stays and the
        // fresh filtered list only sets currentItem.
        loadStudyList()


        if(getFisrt()){
            // postValue queues a later dispatch, while setValue makes the list readable
            // immediately for sizeText below.
            StudyState.idiomListLiveData.postValue(idiomList)
            StudyState.idiomListLiveData.value=idiomList
            markFirstShown()
            // Shows done/total: 10 valid with 7 remaining gives "3/10".
            binding.sizeText.text="${StudyState.currentItem-StudyState.idiomListLiveData.value!!.size}/${StudyState.currentItem}"
            Log.d(StringCodec.decode(""), "${StringCodec.decode("")}${StudyState.idiomListLiveData.value!!.size},")
        }


        binding.studyButton.setOnClickListener{
            val intent = Intent(context, IdiomStudyLastActivity::class.java)
            // studyData is read at click time, so the latest setDataJson result is sent.
            intent.putExtra(StringCodec.decode(""), studyData)
            context.startActivity(intent)
        }

        binding.changeText.setOnClickListener{
            val intent = Intent(context, IdiomStudyActivity::class.java)
            intent.putExtra(StringCodec.decode(""), studyData)
            context.startActivity(intent)
        }



        // The host context must be a LifecycleOwner, or this cast throws ClassCastException; each
        // call registers new observers.
        StudyState.progressLiveData.observe(getContext() as LifecycleOwner, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                binding.progressBar.progress=integer
                binding.sizeText.text="${StudyState.currentItem-StudyState.idiomListLiveData.value!!.size}/${StudyState.currentItem}".toString()
            }
        })

        StudyState.scoreLiveData.observe(getContext() as LifecycleOwner, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                binding.daixuexiText.text = "${StudyState.currentItem-integer}"
                // Progress is the done share in percent: 10 total with 4 remaining gives 6 * 100 /
                // 10 = 60.
                binding.progressBar.progress = ((StudyState.currentItem - StudyState.idiomListLiveData.value!!.size).toFloat() * 100 / StudyState.currentItem).toInt()
            }
        })


        StudyState.selectedLiveData.observe(getContext() as LifecycleOwner, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                // The selected count is shown after a decoded prefix.
                binding.everydayText.text= StringCodec.decode("") + integer + ""
            }
        })

        StudyState.countLiveData.observe(getContext() as LifecycleOwner, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                binding.xugongguText.text = integer.toString()
            }
        })
        // Sets the text and progress directly, so the display is correct without waiting for an
        // observer dispatch.
        binding.sizeText.text="${StudyState.currentItem-StudyState.idiomListLiveData.value!!.size}/${StudyState.currentItem}".toString()
        binding.progressBar.progress = ((StudyState.currentItem - StudyState.idiomListLiveData.value!!.size).toFloat() * 100 / StudyState.currentItem).toInt()
    }

    override fun onStyle() {
        applyStyle()
    }


    override fun onReset() {}

    override fun onClear() {}

    /**
     * Persists the current StudyState values through saveProgress.
     */
    override fun onSave() {
        saveProgress()
    }

    private fun handleDailySays(data: DailySaysData) {

    }

}
