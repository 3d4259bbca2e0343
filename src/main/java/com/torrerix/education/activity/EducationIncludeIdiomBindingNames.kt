package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationIncludeIdiomBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationIncludeIdiomBinding.text get() = idiomTv
internal val EducationIncludeIdiomBinding.image get() = idiomBg
internal val EducationIncludeIdiomBinding.textView get() = idiomTv
internal val EducationIncludeIdiomBinding.imageView get() = idiomBg
