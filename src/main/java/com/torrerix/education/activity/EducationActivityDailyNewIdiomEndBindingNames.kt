package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityDailyNewIdiomEndBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationActivityDailyNewIdiomEndBinding.btnView get() = btn
internal val EducationActivityDailyNewIdiomEndBinding.img2View get() = img2
internal val EducationActivityDailyNewIdiomEndBinding.imgView get() = img
