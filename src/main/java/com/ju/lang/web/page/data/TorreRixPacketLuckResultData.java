/*
 * Exposes private fields through getters only. position, type and point default to 0, while
 * cashOutId is a nullable Long and the draw record a nullable object.
 */
package com.ju.lang.web.page.data;

/** 一次抽奖的结果：中奖格、奖品类型（2 为积分，其余为提现）、积分数、提现单号与新的抽奖进度。 */
public class TorreRixPacketLuckResultData {

    private int position;
    private int type;
    private int point;
    private Long cashOutId;
    private TorreRixPacketLuckData userLeLuckDrawRecord;

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public int getPoint() {
        return point;
    }

    public Long getCashOutId() {
        return cashOutId;
    }

    public TorreRixPacketLuckData getUserLeLuckDrawRecord() {
        return userLeLuckDrawRecord;
    }
}
