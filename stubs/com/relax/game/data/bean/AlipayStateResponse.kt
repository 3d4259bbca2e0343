package com.relax.game.data.bean

/** Stand-in for the relax.game business SDK (not served): the server's answer on the user's Alipay binding. */
class AlipayStateResponse : BaseData() {
    var data: State? = null

    class State {
        var bind: Boolean = false
    }
}
