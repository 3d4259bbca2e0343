package com.qq.e.comm.pi;

/** Stand-in for the Tencent GDT ad SDK's loaded-ad data (the ad SDK is not rebuilt): price and level. */
public interface AdData {
    int getECPM();

    String getECPMLevel();
}
