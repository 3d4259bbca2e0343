package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewIdiomAdjustBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationViewIdiomAdjustBinding.errorText get() = tvError
internal val EducationViewIdiomAdjustBinding.explainText get() = tvExplain
internal val EducationViewIdiomAdjustBinding.rightText get() = tvRight
