package com.torrerix.education.dialog

import com.torrerix.education.databinding.EducationDialogStudyPlanBottomBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationDialogStudyPlanBottomBinding.completeText get() = complete
internal val EducationDialogStudyPlanBottomBinding.cancelText get() = cancel
