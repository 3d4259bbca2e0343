/*
 * Privacy-consent choice with its int value: 0 for refused, 1 for agreed.
 */
package com.ju.lang.ad.constants

/** 隐私协议状态 */
enum class TorreRixAgreementState(val value: Int) {
    USER_REFUSE(0),
    USER_AGREE(1)
}
