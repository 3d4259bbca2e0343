package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityExamCheckoutBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationActivityExamCheckoutBinding.text get() = textView65
internal val EducationActivityExamCheckoutBinding.start get() = retry
