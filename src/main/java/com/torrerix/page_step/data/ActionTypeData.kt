/*
 * Stored in RewardData.actionTypeData to record which action a reward belongs to.
 */
package com.torrerix.page_step.data

/** 触发奖励的动作 */
enum class ActionTypeData {
    NULL,
    AUDIO_NEXT,
    AUDIO_TIPS
}
