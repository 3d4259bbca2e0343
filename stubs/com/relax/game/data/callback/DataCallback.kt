package com.relax.game.data.callback

import com.relax.game.data.bean.BaseData

/** Stand-in for the relax.game business SDK (not served): hands a parsed server answer to its caller. */
interface DataCallback {
    fun callback(data: BaseData?)
}
