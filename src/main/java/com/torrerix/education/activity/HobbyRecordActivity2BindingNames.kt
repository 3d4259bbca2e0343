package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityHobbyRecord2Binding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationActivityHobbyRecord2Binding.recordButton get() = editButton
