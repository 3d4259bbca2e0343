package com.relax.game.business.data

/** Stand-in for the relax.game business SDK (not served): analytics filter settings sent by the server. */
class SensorFilterData {
    var data: Data? = null

    class Data {
        var events: List<String>? = null
    }
}
