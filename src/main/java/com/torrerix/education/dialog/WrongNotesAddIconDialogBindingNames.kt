package com.torrerix.education.dialog

import com.torrerix.education.databinding.EducationDialogWrongNotesIconsBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationDialogWrongNotesIconsBinding.cancelText get() = cancel
internal val EducationDialogWrongNotesIconsBinding.confirmText get() = confirm
internal val EducationDialogWrongNotesIconsBinding.iconList get() = list
