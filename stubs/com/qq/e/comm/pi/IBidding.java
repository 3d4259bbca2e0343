package com.qq.e.comm.pi;

/** Stand-in for the Tencent GDT ad SDK's bidding notices (the ad SDK is not rebuilt). */
public interface IBidding {
    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winnerId);
}
