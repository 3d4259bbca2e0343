package com.torrerix.education.dialog

import com.torrerix.education.databinding.EducationDialogStudyPlanStateBinding
import com.torrerix.education.databinding.EducationDialogWrongNotesAddSubjectBinding
import com.torrerix.education.databinding.EducationDialogWrongNotesIconsBinding
import com.torrerix.education.databinding.EducationDialogZhizhiImgBinding

// These views read their bound views under other names than the ids their layout bindings hold.
internal val EducationDialogStudyPlanStateBinding.completeText get() = complete
internal val EducationDialogWrongNotesAddSubjectBinding.addIconView get() = addIcon
internal val EducationDialogWrongNotesAddSubjectBinding.cancelButton get() = cancel
internal val EducationDialogWrongNotesAddSubjectBinding.confirmButton get() = confirm
internal val EducationDialogWrongNotesIconsBinding.cancelText get() = cancel
internal val EducationDialogWrongNotesIconsBinding.confirmText get() = confirm
internal val EducationDialogWrongNotesIconsBinding.iconList get() = list
internal val EducationDialogZhizhiImgBinding.cancelButton get() = cancel
internal val EducationDialogZhizhiImgBinding.containerButton get() = container
