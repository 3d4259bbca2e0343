/*
 * Adds an idiom to a personal notebook, or edits or deletes an existing entry, keeping the
 * notebook as a JSON list in MMKV. initView reads the style data, a mode flag, the target idiom
 * and one hard-to-read character from the intent, loads the stored list and finds the target's
 * index. The flag decides the buttons: true shows only add, false shows delete and save with the
 * fields prefilled. Every button hands the list to IdiomAccViewModel, whose results come back
 * through LiveData. saveAndExit then stores the returned JSON, posts an EventBus event and closes
 * the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationActivityIdiomNoteBinding
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * 成语本添加
 */
class IdiomNoteAddActivity : BaseActivity<EducationActivityIdiomNoteBinding>() {

    /**
     * Assigned in onSetup before initView runs, and saveAndExit writes through it.
     */
    private lateinit var kv: MMKV
    private var noteData: IdiomNoteViewData? = null
    private var isViewMode = false

    /**
     * Stays 0 when no stored entry matches idiom.
     */
    private var selectedIndex = 0
    private var idiom = ""
    /**
     * Holds exactly one element, taken from the intent, which is an empty string when that extra
     * is absent.
     */
    private var wordList = mutableListOf<String>()  ///难读字列表
    private var idiomAccList = mutableListOf<IdiomAccData>()   ///获取成语acc

    private val viewModel by lazy { IdiomAccViewModel() }

    override fun onSetup() {
        kv = MmkvProvider.getMmkv(this)
        initView()
    }

    private fun initView() {
        // The non-null cast throws if the launching intent lacks this extra.
        noteData = intent.getSerializableExtra(StringCodec.decode("")) as IdiomNoteViewData
        isViewMode = intent.getBooleanExtra(StringCodec.decode(""), false)
        idiom = intent.getStringExtra(StringCodec.decode("")) ?: ""
        wordList.add(intent.getStringExtra(StringCodec.decode("")) ?: "")

        //获取成语acc
        val str = kv.getString(StringCodec.decode(""), "")
        if (str != null && str.isNotEmpty()) {
            // When the stored string is missing or empty, the list stays empty.
            idiomAccList = Gson().fromJson(str, object : TypeToken<MutableList<IdiomAccData>>() {}.type)
        }

        //查找匹配index
        idiomAccList.forEachIndexed { index, idiomAccData ->
            if (idiomAccData.idiom == idiom) {
                // The loop does not break, so with duplicate idioms the last match wins; matches
                // at 1 and 3 give 3.
                selectedIndex = index
            }
        }

        binding.apply {
            noteData?.apply {
                //设置背景
                if (!bgImgUrl.isNullOrBlank())
                    GlideUtils.loadCenterCrop(bgImgUrl, binding.root)
                else
                    binding.root.setBackgroundColor(Color.parseColor(themeColor))
                //设置底部按钮颜色
                binding.addSure.setBackgroundColor(Color.parseColor(themeColor))
                binding.editSure.setBackgroundColor(Color.parseColor(themeColor))

                //判断浏览模式（浏览模式为添加按钮，编辑模式为删除和保存按钮）
                if (!isViewMode) {
                    binding.tvDelete.visibility = View.VISIBLE
                    binding.editSure.visibility = View.VISIBLE
                    binding.addSure.visibility = View.INVISIBLE

                    // Prefills from the entry found above, or from the first entry when none
                    // matched.
                    idiomAccList[selectedIndex].apply {
                        // Inside apply these names resolve to the entry's own properties, not the
                        // activity's idiom field. A template renders a null property as the text
                        // null.
                        binding.toolbarTitle.text = "$idiom"
                        binding.edTitle.setText("$idiom")
                        binding.edMean.setText("$mean")
                        binding.edRemark.setText("$scene")
                    }
                } else {
                    binding.tvDelete.visibility = View.INVISIBLE
                    binding.editSure.visibility = View.INVISIBLE
                    binding.addSure.visibility = View.VISIBLE
                }

                back.setOnClickListener { finish() }
                //添加成语，观察返回值
                addSure.setOnClickListener {
                    // Proceeds when any one of the three fields has text, and then the title must
                    // be exactly four characters. For example, a three-character title shows the
                    // length toast, while all three fields empty shows the other toast.
                    if (binding.edTitle.text.toString().isNotEmpty() || binding.edMean.text.toString()
                            .isNotEmpty() || binding.edRemark.text.toString()
                            .isNotEmpty()) {
                        if (binding.edTitle.text.toString().length == 4) {
                            // The result is not returned here; it arrives later through addResult.
                            viewModel.addIdiom(binding.edTitle.text.toString(),
                                binding.edMean.text.toString(),
                                binding.edRemark.text.toString(),
                                " ",
                                wordList,
                                idiomAccList)
                        } else {
                            ToastUtils.showShort(StringCodec.decode(""))
                        }
                    }else{
                        ToastUtils.showShort(StringCodec.decode(""))
                    }
                }
                //删除成语，观察返回值
                tvDelete.setOnClickListener {
                    // Removes the entry at selectedIndex, and the new JSON arrives through
                    // removeResult.
                    viewModel.removeIdiomAt(selectedIndex, idiomAccList)
                }
                //编辑修改成语，观察返回值
                editSure.setOnClickListener {
                    if (binding.edTitle.text.toString().isNotEmpty() || binding.edMean.text.toString()
                            .isNotEmpty() || binding.edRemark.text.toString()
                            .isNotEmpty()) {
                        if (binding.edTitle.text.toString().length == 4) {
                            // Uses the same checks as adding, and replaces the entry at
                            // selectedIndex; the new JSON arrives through updateResult.
                            viewModel.updateIdiom(binding.edTitle.text.toString(),
                                binding.edMean.text.toString(),
                                binding.edRemark.text.toString(),
                                "",
                                wordList,
                                idiomAccList,
                                selectedIndex)
                        } else {
                            ToastUtils.showShort(StringCodec.decode(""))
                        }
                    }else{
                        ToastUtils.showShort(StringCodec.decode(""))
                    }
                }

                //增、删、改后都保存新的Json字符串
                viewModel.addResult.observe(this@IdiomNoteAddActivity){
                    ToastUtils.showShort(StringCodec.decode(""))
                    saveAndExit(it)
                }
                viewModel.removeResult.observe(this@IdiomNoteAddActivity){
                    ToastUtils.showShort(StringCodec.decode(""))
                    saveAndExit(it)
                }
                viewModel.updateResult.observe(this@IdiomNoteAddActivity){
                    ToastUtils.showShort(StringCodec.decode(""))
                    saveAndExit(it)
                }
            }
        }
    }

    /**
     * 保存Json字符串到MMKV，发送更新事件后退出
     */
    private fun saveAndExit(jsonString: String){
        // Overwrites the whole stored list with the string from the view model.
        kv.putString(StringCodec.decode(""), jsonString)
        // The event is posted before finish, so other screens listening on EventBus can reload the
        // stored list.
        EventBus.getDefault().post(BaseEventData(StringCodec.decode("")))
        finish()
    }


    override fun inflateBinding(): EducationActivityIdiomNoteBinding {
        return EducationActivityIdiomNoteBinding.inflate(layoutInflater)
    }
}
