package com.qq.e.ads.dfa;

/** Stand-in for the Tencent GDT ad SDK's download-app dialog listener (the ad SDK is not rebuilt): the button the user chose. */
public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
