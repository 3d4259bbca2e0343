package com.relax.game.data.bean

/** Stand-in for the relax.game business SDK (not served): base of the server's parsed answers. */
open class BaseData {
    var code: Int = 0
    var msg: String? = null
}
