package com.torrerix.education.adapter

import com.torrerix.education.databinding.EducationItemRhythmPractice1Binding

// RhythmPracticeAdapter1 reads its dice view under another name than the id its item binding holds.
internal val EducationItemRhythmPractice1Binding.underwayCurrentPoints get() = diceView
