/*
 * Shows a form for adding a new idiom entry or editing an existing one, styled from an
 * IdiomAccViewData passed in the launching Intent. initViewData calls initView, which loads the
 * stored idiom list from MMKV as Gson JSON, applies the background and theme colour, wires three
 * toggle buttons that fill the fixed three-slot useTypeValues list, and pre-fills the fields in
 * edit mode. On submit, the four text fields and at least one toggle are checked, then the view
 * model's addIdiom or updateIdiom receives the texts, useTypeValues and the loaded list. The
 * string it sends back through addResult or updateResult is written to MMKV, an EventBus event is
 * posted and the screen closes.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.KeyEvent

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationActivityIdiomaccAddBinding
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * Keeps the selection flags, the loaded list and the edit target in fields that the click
 * listeners read and write, so the submit handler sees whatever the toggles last set.
 */
class IdiomAccAddActivity : BaseActivity<EducationActivityIdiomaccAddBinding>() {

    /**
     * Created lazily on first access; the add and update calls and both result observers all use
     * this one instance.
     */
    private val viewModel by lazy { IdiomAccViewModel() }

    /**
     * Set from the Intent in initView; all styling, listener wiring and field setup below runs
     * inside viewData?.let.
     */
    private var viewData: IdiomAccViewData? = null

    /**
     * Read once from the Intent; it decides whether the edit-only extras are read and whether
     * submit calls updateIdiom or addIdiom.
     */
    private var isEditMode = false  // 标识是否是编辑模式

    // 三个使用方式按钮的选中状态
    private var isFirstUseTypeSelected = false
    /**
     * Each flag mirrors whether its slot in useTypeValues holds a value; the toggle listeners and
     * the edit-mode prefill always change both together.
     */
    private var isSecondUseTypeSelected = false
    private var isThirdUseTypeSelected = false

    /**
     * Assigned in initView before any use; onSaveSuccess and onUpdateSuccess read it, and they
     * only run through observers that initView registers later.
     */
    private lateinit var mmkv: MMKV
    /**
     * Replaced by the Gson-parsed list when MMKV holds a non-empty string; otherwise it stays
     * empty, so the view model receives an empty list on a first save.
     */
    private var idiomList: MutableList<IdiomAccData> = ArrayList()  // 初始化为空列表
    /**
     * Only read in edit mode to prefill the fields; submission sends the current field texts, not
     * this object.
     */
    private var idiomData: IdiomAccData? = null  // 用来保存进入时传递的 IdiomAccData 数据
    /**
     * Passed to updateIdiom with idiomList to identify the edited entry; falls back to 0 when the
     * extra is missing.
     */
    private var idiomPosition = 0  // 用于保存传递的 position 值

    // 这个集合将用来保存选中的 useType 项，每个按钮占一个位置
    private var useTypeValues = mutableListOf<String>("", "", "")


    /**
     * Runs once via initViewData. The stored list and viewData are loaded before listeners are
     * attached, because the submit handler passes idiomList and the toggles read
     * pageData.themeColor.
     */
    private fun initView() {
        // 获取传递过来的参数（编辑模式标识）
        isEditMode = intent.getBooleanExtra(StringCodec.decode(""), false)

        viewData = intent.getSerializableExtra(StringCodec.decode("")) as IdiomAccViewData

        mmkv = MmkvProvider.getMmkv(this)
        // An empty default means nothing has been saved yet; the guard below then skips parsing
        // and idiomList stays the empty ArrayList.
        val savedIdiomList = mmkv.getString(StringCodec.decode(""), "")
        if (!savedIdiomList.isNullOrEmpty()) {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic List<IdiomAccData> type, so Gson
            // builds IdiomAccData elements rather than maps.
            val type = object : TypeToken<List<IdiomAccData>>() {}.type
            idiomList = gson.fromJson(savedIdiomList, type)
        }

        binding.run {
            viewData?.let { pageData ->
                // 设置背景色或背景图
                if (!pageData.bgImgUrl.isNullOrBlank()) {
                    // An image URL takes priority; the gradient colours are not parsed when one is
                    // present.
                    GlideUtils.loadImage(pageData.bgImgUrl, root)
                } else {
                    // A missing start or end colour falls back to a fixed decoded value;
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    val startColor = Color.parseColor(pageData.bgColorStart ?: StringCodec.decode(""))
                    val endColor = Color.parseColor(pageData.bgColorEnd ?: StringCodec.decode(""))
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(startColor, endColor)
                    )
                    root.background = gradientDrawable
                }

                // 设置主题颜色
                rvCancel.setStrokeColor(Color.parseColor(pageData.themeColor))
                // themeColor is parsed again at each use here and in every toggle, so one colour
                // string drives stroke, text and fill.
                addCancel.setTextColor(Color.parseColor(pageData.themeColor))
                addSure.setBackgroundColor(Color.parseColor(pageData.themeColor))


                // 点击 tvLike 时切换背景色
                tvLike.setOnClickListener {
                    // 切换状态
                    isFirstUseTypeSelected = !isFirstUseTypeSelected

                    // Flipping the flag first and then branching on its new value keeps the button
                    // look and slot 0 in step: selected writes the decoded type value with theme
                    // fill and white text, deselected blanks the slot and restores the fixed
                    // colours.
                    if (isFirstUseTypeSelected) {
                        useTypeValues[0] = StringCodec.decode("")

                        // 背景色变为主题色
                        tvLike.setBackgroundColor(Color.parseColor(pageData.themeColor))
                        // 文本颜色设置为 白色
                        tvLike.setTextColor(Color.WHITE)
                    } else {
                        // The slot is blanked rather than removed, so slots 1 and 2 keep their
                        // positions and the list always has three entries.
                        useTypeValues[0] = ""  // 如果未选中，保存为空

                        tvLike.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                        tvLike.setTextColor(Color.parseColor(StringCodec.decode("")))
                    }
                }


                // 点击 tvUse 时切换背景色
                tvUse.setOnClickListener {
                    // 切换状态
                    isSecondUseTypeSelected = !isSecondUseTypeSelected

                    // Same toggle pattern as tvLike, driving slot 1.
                    if (isSecondUseTypeSelected) {
                        useTypeValues[1] = StringCodec.decode("")

                        // 背景色变为主题色
                        tvUse.setBackgroundColor(Color.parseColor(pageData.themeColor))
                        // 文本颜色设置为 白色
                        tvUse.setTextColor(Color.WHITE)
                    } else {
                        useTypeValues[1] = ""  // 如果未选中，保存为空

                        tvUse.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                        tvUse.setTextColor(Color.parseColor(StringCodec.decode("")))
                    }
                }



                // 点击 tvRaw 时切换背景色
                tvRaw.setOnClickListener {
                    // 切换状态
                    isThirdUseTypeSelected = !isThirdUseTypeSelected

                    // Same toggle pattern as tvLike, driving slot 2.
                    if (isThirdUseTypeSelected) {
                        useTypeValues[2] = StringCodec.decode("")

                        // 背景色变为主题色
                        tvRaw.setBackgroundColor(Color.parseColor(pageData.themeColor))
                        // 文本颜色设置为 白色
                        tvRaw.setTextColor(Color.WHITE)
                    } else {
                        useTypeValues[2] = ""  // 如果未选中，保存为空

                        tvRaw.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                        tvRaw.setTextColor(Color.parseColor(StringCodec.decode("")))
                    }
                }


                // 设置编辑框文本对齐、字体大小、最大长度等
                edIdiom.setGravity(Gravity.CENTER)
                edScene.setGravity(Gravity.START)
                edMean.setGravity(Gravity.START)
                edApperception.setGravity(Gravity.START)

                edIdiom.setTextSize(40f)
                edScene.setTextSize(14f)
                edMean.setTextSize(14f)
                edApperception.setTextSize(14f)

                // Caps the idiom field at 4 characters; no cap is set here on the other three
                // fields.
                edIdiom.setMaxLength(4)

                // 判断模式（编辑或新增）
                if (isEditMode) {
                    // 编辑模式：从传递的数据中获取单个 IdiomAccData 数据
                    idiomData =
                        intent.getSerializableExtra(StringCodec.decode("")) as IdiomAccData
                    // Read alongside idiomData; updateIdiom later gets this index with idiomList
                    // to locate the entry being edited.
                    idiomPosition = intent.getIntExtra(StringCodec.decode(""), 0)  // 获取position，默认为0

                    toolbarTv.text = StringCodec.decode("")

                    // Prefills the four fields from the passed entry, then restores each toggle
                    // from its useType strings.
                    idiomData?.let { data ->
                        edIdiom.editText.setText(data.idiom)
                        edMean.editText.setText(data.mean)
                        edScene.editText.setText(data.scene)
                        edApperception.editText.setText(data.apperception)

                        // 初始化选中状态
                        for (type in data.useType) {
                            // Each stored type is matched against the three decoded values; a
                            // match sets the button look, flag and slot exactly as a tap would, so
                            // a later tap deselects it correctly. Values matching no branch are
                            // ignored, and duplicates just reapply the same state.
                            when (type) {
                                StringCodec.decode("") -> {
                                    tvLike.setBackgroundColor(Color.parseColor(pageData.themeColor))
                                    tvLike.setTextColor(Color.WHITE)
                                    isFirstUseTypeSelected = true
                                    useTypeValues[0] = StringCodec.decode("")
                                }

                                StringCodec.decode("") -> {
                                    tvUse.setBackgroundColor(Color.parseColor(pageData.themeColor))
                                    tvUse.setTextColor(Color.WHITE)
                                    isSecondUseTypeSelected = true
                                    useTypeValues[1] = StringCodec.decode("")
                                }

                                StringCodec.decode("") -> {
                                    tvRaw.setBackgroundColor(Color.parseColor(pageData.themeColor))
                                    tvRaw.setTextColor(Color.WHITE)
                                    isThirdUseTypeSelected = true
                                    useTypeValues[2] = StringCodec.decode("")
                                }
                            }
                        }
                    }

                } else {
                    // 新增模式下：初始化编辑框
                    edIdiom.setTextColor(Color.parseColor(StringCodec.decode("")))
                    edScene.setTextColor(Color.parseColor(StringCodec.decode("")))
                    edMean.setTextColor(Color.parseColor(StringCodec.decode("")))
                    edApperception.setTextColor(Color.parseColor(StringCodec.decode("")))

                    // Hints are only set in add mode; edit mode shows the stored texts instead.
                    edIdiom.setHint(StringCodec.decode(""))
                    edScene.setHint(StringCodec.decode(""))
                    edMean.setHint(StringCodec.decode(""))
                    edApperception.setHint(StringCodec.decode(""))
                }


                // Cancel and back both finish without saving, so nothing is written to MMKV.
                addCancel.setOnClickListener {
                    finish()
                }

                back.setOnClickListener {
                    finish()
                }

                // 提交按钮的点击逻辑
                addSure.setOnClickListener {
                    // Both branches validate the same way; the when stops at the first failing
                    // check, so at most one toast shows per tap, checked in the order idiom,
                    // scene, mean, apperception, then use type.
                    if (isEditMode) {
                        // 编辑模式下，检查是否所有字段都已填写
                        var isValid = true

                        // 验证逻辑：检查每个字段是否有效
                        when {

                            // isEmpty only rejects zero length; a field holding just spaces
                            // passes.
                            edIdiom.editText.text.isEmpty() -> {
                                isValid = false
                                ToastUtils.showShort(StringCodec.decode(""))
                            }

                            edScene.editText.text.isEmpty() -> {
                                isValid = false
                                ToastUtils.showShort(StringCodec.decode(""))
                            }

                            edMean.editText.text.isEmpty() -> {
                                isValid = false
                                ToastUtils.showShort(StringCodec.decode(""))
                            }

                            edApperception.editText.text.isEmpty() -> {
                                isValid = false
                                ToastUtils.showShort(StringCodec.decode(""))
                            }

                            // Requires at least one of the three toggles; any combination of one
                            // to three is accepted.
                            !isFirstUseTypeSelected && !isThirdUseTypeSelected && !isSecondUseTypeSelected -> {
                                isValid = false
                                ToastUtils.showShort(StringCodec.decode(""))
                            }
                        }

                        // 只有在验证通过时，才提交更新
                        if (isValid) {
                            // Sends the whole three-slot useTypeValues, empty slots included, plus
                            // the loaded list and position; the outcome arrives later through
                            // updateResult rather than as a return value.
                            viewModel.updateIdiom(
                                binding.edIdiom.editText.text.toString(),
                                binding.edMean.editText.text.toString(),
                                binding.edScene.editText.text.toString(),
                                binding.edApperception.editText.text.toString(),
                                useTypeValues, // 获取选中的 useType
                                idiomList, idiomPosition
                            )
                        }
                    } else {
                        // 新增模式下，检查所有字段是否填写
                        var isValid = true

                        // 验证逻辑：检查每个字段是否有效
                        when {

                            edIdiom.editText.text.isEmpty() -> {
                                isValid = false
                                ToastUtils.showShort(StringCodec.decode(""))
                            }

                            edScene.editText.text.isEmpty() -> {
                                isValid = false
                                ToastUtils.showShort(StringCodec.decode(""))
                            }

                            edMean.editText.text.isEmpty() -> {
                                isValid = false
                                ToastUtils.showShort(StringCodec.decode(""))
                            }

                            edApperception.editText.text.isEmpty() -> {
                                isValid = false
                                ToastUtils.showShort(StringCodec.decode(""))
                            }

                            !isFirstUseTypeSelected && !isThirdUseTypeSelected && !isSecondUseTypeSelected -> {
                                isValid = false
                                ToastUtils.showShort(StringCodec.decode(""))
                            }
                        }

                        // 只有在验证通过时，才提交保存
                        if (isValid) {
                            // Same inputs as the edit path without a position; the view model's
                            // answer comes back through addResult.
                            viewModel.addIdiom(
                                binding.edIdiom.editText.text.toString(),
                                binding.edMean.editText.text.toString(),
                                binding.edScene.editText.text.toString(),
                                binding.edApperception.editText.text.toString(),
                                useTypeValues, // 获取选中的 useType
                                idiomList,  // 传递 idiomList
                            )
                        }
                    }
                }

                // 监听释义输入框的回车事件
                edMean.editText.setOnEditorActionListener { _, _, event ->
                    // 判断是否是回车键
                    if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        // True consumes the action only when an Enter KeyEvent comes with it; IME
                        // actions that arrive with a null event return false and get default
                        // handling.
                        true  // 阻止回车
                    } else {
                        false  // 允许其他键盘操作
                    }
                }

                // 监听随想输入框的回车事件
                edApperception.editText.setOnEditorActionListener { _, _, event ->
                    // 判断是否是回车键
                    if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Same Enter handling as the meaning field.
                        true  // 阻止回车
                    } else {
                        false  // 允许其他键盘操作
                    }
                }

                // 监听场景输入框的回车事件
                edScene.editText.setOnEditorActionListener { _, _, event ->
                    // 判断是否是回车键
                    if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Same Enter handling as the meaning field.
                        true  // 阻止回车
                    } else {
                        false  // 允许其他键盘操作
                    }
                }
            }
        }


        // Registered in the same initView call as the listeners, before any tap can start a save;
        // the emitted value is the serialized list string to persist.
        viewModel.addResult.observe(this) { newIdiomList ->
            onSaveSuccess(newIdiomList)
        }

        viewModel.updateResult.observe(this) { updatedIdiomList ->
            onUpdateSuccess(updatedIdiomList)
        }
    }


    /**
     * Overwrites the whole stored list with the view model's string, then posts on the default
     * EventBus and closes; the write comes first, so by the time the event is posted the new list
     * is already in MMKV.
     */
    private fun onSaveSuccess(newIdiomList: String) {
        mmkv.putString(StringCodec.decode(""), newIdiomList)
        ToastUtils.showShort(StringCodec.decode(""))
        EventBus.getDefault().post(BaseEventData(StringCodec.decode("")))
        finish() // 关闭 Activity
    }

    /**
     * Mirrors onSaveSuccess for the edit path, with its own decoded toast text and event tag.
     */
    private fun onUpdateSuccess(updatedIdiomList: String) {
        mmkv.putString(StringCodec.decode(""), updatedIdiomList)
        ToastUtils.showShort(StringCodec.decode(""))
        EventBus.getDefault().post(BaseEventData(StringCodec.decode("")))
        finish() // 关闭 Activity
    }

    /**
     * Supplies the binding that BaseActivity exposes as binding, which initView's binding.run
     * depends on.
     */
    override fun createViewBinding(): EducationActivityIdiomaccAddBinding {
        return EducationActivityIdiomaccAddBinding.inflate(layoutInflater)
    }

    /**
     * Entry point from BaseActivity; all setup lives in initView.
     */
    override fun initViewData() {
        initView()
    }

}
