/*
 * data starts as an empty Data, but its newUserProcess stays null until set, so readers must check
 * it.
 */
package com.torrerix.page_step.data

/** 服务端返回的新手任务进度 */
class isNewUser {
    var data: Data = Data()

    class Data {
        var newUserProcess: Process? = null
    }

    class Process {
        var newUserProcess: Boolean = false
    }
}
