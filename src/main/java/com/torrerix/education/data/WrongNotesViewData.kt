/*
 * An add-notebook icon URL and an add-note container color, both empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 错题本的页面配置 */
class WrongNotesViewData : BaseJsonViewData() {
    var addNoteBookIconUrl: String = ""
    var addNoteContainerColor: String = ""
}
