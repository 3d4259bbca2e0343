package com.qq.e.ads;

/** Stand-in for the Tencent GDT ad SDK's base of its full-screen ad types (the ad SDK is not rebuilt): bidding notices, which go nowhere. */
public abstract class LiteAbstractAD {
    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
    }
}
