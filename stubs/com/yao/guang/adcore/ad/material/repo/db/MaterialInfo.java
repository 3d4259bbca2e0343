package com.yao.guang.adcore.ad.material.repo.db;

/**
 * Stand-in for the com.yao.guang SDK's ad material row (not served): one ad material a position was given,
 * with the request it came with and when it was stored.
 */
public class MaterialInfo {
    public int id;
    public String sessionId;
    public String sourceId;
    public String requestId;
    public String placementId;
    public long insertTime;
    public long insertDayInYear;

    public String getRequestId() {
        return requestId;
    }
}
