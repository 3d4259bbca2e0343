package com.torrerix.education.dialog

import com.torrerix.education.databinding.EducationDialogAddIdiomTypeBinding
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding
import com.torrerix.education.databinding.EducationInkImgIdiomItemBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationDialogAddIdiomTypeBinding.input get() = typeEd
internal val EducationDialogKnowledgeParkourAnswerBinding.description get() = text
internal val EducationDialogKnowledgeParkourAnswerBinding.body get() = text
internal val EducationInkImgIdiomItemBinding.text get() = inkImgItemText
internal val EducationInkImgIdiomItemBinding.image get() = inkImgItemContainer
