package com.relax.game.business.data

/** Stand-in for the relax.game business SDK (not served): the account bound after a WeChat sign-in. */
data class BindAccountData(
    val name: String?,
    val iconUrl: String?,
    val gender: String?
)
