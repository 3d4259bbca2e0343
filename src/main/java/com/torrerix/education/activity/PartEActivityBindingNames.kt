package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityIdiomLearnDetailBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationActivityIdiomLearnDetailBinding.btnBack get() = idiomBack
