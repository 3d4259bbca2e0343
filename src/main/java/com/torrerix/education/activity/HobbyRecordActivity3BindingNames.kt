package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityHobbyRecord3Binding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationActivityHobbyRecord3Binding.monthOfYear get() = month
