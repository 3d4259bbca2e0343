package com.relax.game.business.config

/** Stand-in for the relax.game business SDK (not served): settings the SDK holds for the app. */
object CommonConfig {
    /** Channel of the install; below 200 the app asks before a WeChat sign-in. */
    @JvmStatic
    var activityChannel: String = "0"

    /** Whether ads are switched off. */
    @JvmStatic
    @set:JvmName("updateAdvertShield")
    var advertShield: Boolean = false

    @JvmStatic
    fun setAdvertShield(shield: Boolean) {
        advertShield = shield
    }

    @JvmStatic
    var city: String = ""

    private var privacyAgree = false

    @JvmStatic
    fun isPrivacyAgree(): Boolean = privacyAgree

    @JvmStatic
    fun setPrivacyAgree(agree: Boolean) {
        privacyAgree = agree
    }
}
