package com.torrerix.education.adapter

import com.torrerix.education.databinding.EducationItemControlIdiomBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationItemControlIdiomBinding.explainText get() = jsText
