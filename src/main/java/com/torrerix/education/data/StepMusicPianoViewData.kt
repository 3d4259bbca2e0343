/*
 * BaseJsonViewData subclass with one nullable color string, null until assigned.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 钢琴入口的配置：textBackCol 为音名标签的底色 */
class StepMusicPianoViewData : BaseJsonViewData() {
    var textBackCol: String? = null
}
