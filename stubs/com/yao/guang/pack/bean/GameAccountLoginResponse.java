package com.yao.guang.pack.bean;

/**
 * Stand-in for the com.yao.guang SDK's game-account sign-in answer (not served): the session token, the device
 * id it was issued for, whether the player is an adult and how many hours a minor may play.
 */
public class GameAccountLoginResponse {
    private String token;
    private String deviceId;
    private boolean isAdult;
    private double juvenilesPlayGameMaxHour;

    public String getToken() {
        return token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean getIsAdult() {
        return isAdult;
    }

    public double getJuvenilesPlayGameMaxHour() {
        return juvenilesPlayGameMaxHour;
    }
}
