package com.torrerix.education.view

import com.torrerix.education.databinding.EducationIdiomCardLayoutBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationIdiomCardLayoutBinding.exampleText get() = shiliText
