/*
 * BaseJsonViewData subclass with one string setting, str, empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 音乐考试入口的配置：str 为标题 */
class MusicExamView2Data : BaseJsonViewData() {
    var str: String = ""
}
