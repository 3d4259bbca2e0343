package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationViewSayingTestBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationViewSayingTestBinding.answer get() = part2
internal val EducationViewSayingTestBinding.tipText get() = tipTv
