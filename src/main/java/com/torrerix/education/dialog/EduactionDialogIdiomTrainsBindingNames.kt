package com.torrerix.education.dialog

import com.torrerix.education.databinding.EduactionDialogIdiomTrainsBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EduactionDialogIdiomTrainsBinding.titleText get() = title
