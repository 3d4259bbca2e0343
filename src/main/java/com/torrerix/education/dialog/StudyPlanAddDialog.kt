/*
 * Shows a dialog that adds a new study plan or edits an existing one, depending on isEdit.
 * setupViews runs doInitView, which loads the saved plan list from MMKV as JSON, fills the form in
 * edit mode and wires the click handlers. The date and state fields are filled by
 * StudyPlanDateDialog and StudyPlanStateDialog, whose callbacks write the chosen value back into
 * the field. On confirm, all three fields must be non-empty. The list is then passed to
 * StudyPlanViewModel to add or update, an event is posted on EventBus, and the dialog closes.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationDialogStudyPlanAddBinding
import com.torrerix.education.viewmodel.StudyPlanViewModel
import com.tencent.mmkv.MMKV
import unnamed.EventBus
import unnamed.MmkvProvider
import unnamed.StringCodec

class StudyPlanAddDialog constructor(
    private val context: Context,
    private val isEdit:Boolean,
    private var position: Int = -1,
    private val viewData:StudyPlanViewData
): BaseDialog<EducationDialogStudyPlanAddBinding>(context) {


    /**
     * Assigned in doInitView before any read, so it is only valid after setupViews has run.
     */
    private lateinit var mmkv: MMKV
    /**
     * Stays empty when nothing is stored, and is replaced by the parsed list otherwise.
     */
    private var planList= mutableListOf<StudyPlanData>()
    private val viewModel by lazy {
        StudyPlanViewModel()
    }

    private fun doInitView(){
        mmkv = MmkvProvider.getMmkv(context)
        // A missing key yields the empty default, so the Gson parse below is skipped on a first
        // launch.
        val studyPlanListJson= mmkv.getString(StringCodec.decode(""),"")
        if (studyPlanListJson!=null&&studyPlanListJson.isNotEmpty()){
            planList=Gson().fromJson(studyPlanListJson,object : TypeToken<MutableList<StudyPlanData?>?>(){}.type)
        }

        binding.addNowButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        if (isEdit){
            // 未指定位置时编辑最后一条计划
            if (position==-1){
                // For example, with three stored plans, position becomes 2 and the form shows the
                // third plan.
                position=planList.size-1
            }
            binding.addTitleText.text=StringCodec.decode("")
            binding.titleEdit.setText(planList[position].planTitle)
            binding.dateEdit.text=planList[position].planDate
            binding.completeEdit.text=planList[position].planState
            binding.addNowButton.text=StringCodec.decode("")
        }
        // One handler serves both modes. Each branch uses the same three-field check and differs
        // only in the view-model call it makes.
        binding.addNowButton.setOnClickListener {
            if (!isEdit){
                if (binding.titleEdit.text.toString().isNotEmpty()&&
                    binding.dateEdit.text.toString().isNotEmpty()&&
                    binding.completeEdit.text.toString().isNotEmpty()){
                    // The loaded list is passed in so the view model works on the same entries
                    // this dialog read from storage.
                    viewModel.addStudyPlan(context,binding.titleEdit.text.toString(),
                        binding.dateEdit.text.toString(),binding.completeEdit.text.toString(),planList)
                    ToastUtils.showShort(StringCodec.decode(""))
                    // Posts an event so other screens can refresh their plan lists after the
                    // change.
                    EventBus.getInstance().post(BaseEventData(StringCodec.decode("")))
                    dismiss()
                }else{
                    ToastUtils.showShort(StringCodec.decode(""))
                }
            }else{
                if (binding.titleEdit.text.toString().isNotEmpty()&&
                    binding.dateEdit.text.toString().isNotEmpty()&&
                    binding.completeEdit.text.toString().isNotEmpty()){
                    // position identifies which entry of planList is replaced. In edit mode it was
                    // resolved above.
                    viewModel.updateStudyPlan(context,binding.titleEdit.text.toString(),
                        binding.dateEdit.text.toString(),binding.completeEdit.text.toString(),position,planList)
                    ToastUtils.showShort(StringCodec.decode(""))
                    EventBus.getInstance().post(BaseEventData(StringCodec.decode("")))
                    dismiss()
                }else{
                    ToastUtils.showShort(StringCodec.decode(""))
                }
            }

        }
        binding.dateEdit.setOnClickListener {
            StudyPlanDateDialog(context){
                // DatePicker months are zero-based, so 1 is added. A picked January arrives as 0
                // and is shown as 1.
                binding.dateEdit.text="${it.year}"+""+(it.monthOfYear+1)+""+it.dayOfMonth+""
            }.show()
        }
        binding.completeEdit.setOnClickListener {
            StudyPlanStateDialog(context){
                binding.completeEdit.text=it
            }.show()
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

    }






    override fun inflateBinding(): EducationDialogStudyPlanAddBinding {
        return EducationDialogStudyPlanAddBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * BaseDialog calls this hook to set up the views, and it does all of the dialog's setup.
     */
    override fun setupViews() {
        doInitView()
    }


}
