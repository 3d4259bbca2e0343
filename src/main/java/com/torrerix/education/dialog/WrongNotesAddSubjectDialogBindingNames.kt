package com.torrerix.education.dialog

import com.torrerix.education.databinding.EducationDialogWrongNotesAddSubjectBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationDialogWrongNotesAddSubjectBinding.addIconView get() = addIcon
internal val EducationDialogWrongNotesAddSubjectBinding.cancelButton get() = cancel
internal val EducationDialogWrongNotesAddSubjectBinding.confirmButton get() = confirm
