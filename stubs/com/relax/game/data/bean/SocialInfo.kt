package com.relax.game.data.bean

/** Stand-in for the relax.game business SDK (not served): the profile a social sign-in returns. */
data class SocialInfo(
    val unionid: String = "",
    val openid: String = "",
    val name: String = "",
    val gender: String = "",
    val iconurl: String = ""
)
