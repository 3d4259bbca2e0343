/*
 * Maps each ad kind to a fixed int code, from 0 for ERROR up to 3 for FULL_VIDEO, which can be
 * read as the type field or through getType().
 */
package com.ju.lang.ad.constants;

/** 广告类型及其类型值 */
public enum TorreRixAdType {
    ERROR(0),
    SPLASH(1),
    INTERACTION(2),
    FULL_VIDEO(3);

    public final int type;

    TorreRixAdType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
