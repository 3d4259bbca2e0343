package com.torrerix.education.adapter

import com.torrerix.education.databinding.EduactionItemIdiomTrainsBinding
import com.torrerix.education.databinding.EducationItemIdiomLineBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationItemIdiomLineBinding.background get() = bg
internal val EducationItemIdiomLineBinding.text get() = tv
internal val EduactionItemIdiomTrainsBinding.connector get() = root
