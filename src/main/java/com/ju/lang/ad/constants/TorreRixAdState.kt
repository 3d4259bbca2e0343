/*
 * Lists the states an ad can report, from loading through showing, clicks, video and reward events
 * to closing.
 */
package com.ju.lang.ad.constants

/** 广告状态 */
enum class TorreRixAdState {
    UN_KNOW,
    AD_LOADED,
    AD_LOAD_FAIL,
    AD_ERROR,
    AD_SHOWED,
    AD_SHOW_FAIL,
    AD_CLICKED,
    VIDEO_FINISH,
    STIMULATE_SUCCESS,
    STIMULATE_FAIL,
    AD_REWARDED,
    REWARD_FINISH,
    AD_EXTRA_REWARD,
    SKIPPED_VIDEO,
    AD_CLOSED
}
