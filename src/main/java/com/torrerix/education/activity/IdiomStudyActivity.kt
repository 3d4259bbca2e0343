/*
 * Shows a themed settings screen for idiom study, where the user picks a study mode and a daily
 * count. onViewInflate reads an optional IdiomStudyData from the intent to color the screen and
 * set its background, then wires the two mode buttons, the daily-count dialog and the back
 * actions. All state lives in the shared StudyState object: statusLiveData holds the mode,
 * pageIndex and selectedLiveData hold the daily count, and currentItem sets the end date.
 * showInputDialog checks the number before passing it to a callback, which then updates the
 * labels.
 */
package com.torrerix.education.activity

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.annotation.RequiresApi
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudySecondBinding
import unnamed.DateUtils3
import unnamed.ImageLoader2
import unnamed.StringCodec
import unnamed.StudyState

class IdiomStudyActivity : com.torrerix.component.activity.BaseActivity<EducationIdiomStudySecondBinding>() {
    /**
     * StudyState is used as a value, so it is a single object. Anything written here is seen by
     * all other code that reads StudyState.
     */
    val viewModel = StudyState

    @androidx.annotation.RequiresApi(Build.VERSION_CODES.O)
    override fun onViewInflate() {
        // 获取传递的Serializable类型的IdiomStudyData对象
        val data = intent.getSerializableExtra(StringCodec.encode("")) as? IdiomStudyData

        // When no IdiomStudyData was passed, all the theming below is skipped and the layout keeps
        // its default look.
        data?.let {
            // 当imageIcon不为空时，使用ImageLoader进行图片加载
            it.imageIcon?.let { icon ->
                ImageLoader2.with(this).load(icon).into(binding.iconView)
            }

            // 设置studyButton的背景颜色
            binding.studyButton.setBackgroundColor(Color.parseColor(it.textColor ?: StringCodec.encode("")))
            // The same textColor is used for the study button background and for both texts, so
            // they always match.
            binding.targetText.setTextColor(Color.parseColor(it.textColor ?: StringCodec.encode("")))
            binding.changeText.setTextColor(Color.parseColor(it.textColor ?: StringCodec.encode("")))
            binding.themeText.text = it.textString ?: StringCodec.encode("")
            // 根据背景URL是否有效来决定使用图片背景还是渐变色背景
            if (it.bgImgUrl?.isNotBlank() == true) {
                // The check above ensures bgImgUrl is not null here.
                GlideUtils.loadBackground(it.bgImgUrl!!, binding.root) // 直接传递非可选值
            } else {
                val startColor =
                    Color.parseColor(it.bgColorStart ?: StringCodec.encode(""))
                val endColor =
                    Color.parseColor(it.bgColorEnd ?: StringCodec.encode(""))
                // The gradient runs from bgColorStart at the top to bgColorEnd at the bottom.
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                binding.root.background = gradient
            }
        }
        // 点击模式一时，修改两个按钮背景色并更新ViewModel中statusLiveData的值
        binding.radomButton.setOnClickListener {
            // postValue sets the value asynchronously on the main thread. Mode 0 is random study
            // and mode 1 is the other mode.
            viewModel.statusLiveData.postValue(0) // 随机学习
            it.setBackgroundColor(Color.parseColor(StringCodec.encode(""))) // 点中配置背景色
            // The other button is reset to white, so only one mode looks selected.
            binding.textView48Button.setBackgroundColor(Color.WHITE)
        }

        // 点击模式二时，修改两个按钮背景色并更新ViewModel中statusLiveData的值
        binding.textView48Button.setOnClickListener {
            viewModel.statusLiveData.postValue(1)
            it.setBackgroundColor(Color.parseColor(StringCodec.encode(""))) // 点中配置背景色
            binding.radomButton.setBackgroundColor(Color.WHITE)
        }

        // 默认选中模式二
        binding.textView48Button.performClick() // 触发点击事件

        binding.changeText.visibility = View.GONE
        // 设置sizeText文本
        binding.sizeText.text = "${viewModel.currentItem - viewModel.idiomListLiveData.value!!.size}/${viewModel.currentItem}"

        // 设置进度条的进度
        binding.progressBar.progress = viewModel.progressLiveData.value ?: 0
        // 设置targetText的文本
        binding.targetText.text = "${viewModel.selectedLiveData.value}"

        // 设置everydayText的文本,未设置时每日数量默认为1
        val days = if (viewModel.pageIndex == 0) {
            1
        } else {
            viewModel.pageIndex
        }
        binding.everydayText.text = "${StringCodec.encode("")}$days${StringCodec.encode("")}"
        // 设置endTimeText的文本为按每日数量计算出的结束日期
        binding.endTimeText.text = "${StringCodec.encode("")}${
            DateUtils3.formatDateAfterDays(
                viewModel.currentItem / days
            )
        }"

        // 实现添加学习数量弹框功能
        binding.targetText.setOnClickListener {
            // The callback only receives numbers from 1 to currentItem, so input is never zero in
            // the division below.
            showInputDialog(this) { input ->
                viewModel.pageIndex = input
                binding.everydayText.text = "${StringCodec.encode("")}$input${StringCodec.encode("")}"
                val endTime = "${StringCodec.encode("")}${
                    DateUtils3.formatDateAfterDays(
                        viewModel.currentItem / input
                    )
                }"
                binding.targetText.text = "${input}"
                binding.endTimeText.text = endTime
                viewModel.selectedLiveData.value = input
                viewModel.selectedLiveData.postValue(input)
            }

        }

        //学习按钮点击事件
        binding.studyButton.setOnClickListener {
            // Both actions only close the screen. The chosen mode and daily count are already
            // stored in StudyState.
            onBackPressed()
        }
        binding.backView.setOnClickListener {
            onBackPressed()
        }


    }

    override fun inflateBinding(): EducationIdiomStudySecondBinding {
        return EducationIdiomStudySecondBinding.inflate(LayoutInflater.from(this))
    }

    fun showInputDialog(context: Context, onInputReceived: (Int) -> Unit) {
        val editText = EditText(context).apply {
            // The field accepts digits only, and the length filter allows at most 3 characters, so
            // the largest value is 999.
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(3))
        }

        // 声明dialog为var类型，这样后续可以修改其值
        var dialog: AlertDialog

        val builder = AlertDialog.Builder(context)
            .setTitle(StringCodec.encode(""))
            .setMessage(StringCodec.encode(""))
            .setView(editText)
            .setPositiveButton(StringCodec.encode(""), null) // 设置一个null作为点击事件，这样我们可以稍后覆盖它
            .setNegativeButton(StringCodec.encode("")) { dialog, _ -> dialog.cancel() }

        dialog = builder.create() // 在这里创建dialog实例并赋值给dialog变量

        // getButton only returns the button once the dialog is shown, which is why the click
        // handler is attached here.
        dialog.setOnShowListener { dialogInterface ->
            // 覆盖确定按钮的点击事件，输入无效时不关闭弹框
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val input = editText.text.toString().trim()
                if (input.isEmpty()) {
                    editText.error = StringCodec.encode("")
                } else {
                    val number = input.toIntOrNull()
                    // For example, with currentItem 50, the values 0 and 60 are rejected and the
                    // dialog stays open with an error, while 20 is accepted.
                    if (number != null && number > 0 && number <= viewModel.currentItem) {
                        onInputReceived(number)
                        dialog.dismiss()
                    } else {
                        editText.error = StringCodec.encode("")
                    }
                }
            }
        }

        // Showing the dialog triggers the OnShowListener above.
        dialog.show()
    }

}
