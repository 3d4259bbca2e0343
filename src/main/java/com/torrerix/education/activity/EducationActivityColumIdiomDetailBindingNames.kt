package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityColumIdiomDetailBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationActivityColumIdiomDetailBinding.tvExplanation get() = tvExplain
