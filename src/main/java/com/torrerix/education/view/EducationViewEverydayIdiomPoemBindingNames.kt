package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewEverydayIdiomPoemBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationViewEverydayIdiomPoemBinding.idiomDoneImage get() = ivIdiomDone
internal val EducationViewEverydayIdiomPoemBinding.poemDoneImage get() = ivPoemDone
