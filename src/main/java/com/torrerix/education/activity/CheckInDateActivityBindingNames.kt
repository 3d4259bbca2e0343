package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityCheckInDateBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationActivityCheckInDateBinding.dateText get() = date
internal val EducationActivityCheckInDateBinding.lastButton get() = last
internal val EducationActivityCheckInDateBinding.recyclerView get() = recycler
internal val EducationActivityCheckInDateBinding.upButton get() = up
internal val EducationActivityCheckInDateBinding.checkIn get() = daka
