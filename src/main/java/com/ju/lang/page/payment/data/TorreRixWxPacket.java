/*
 * Mutable holder for one packet's received flag. The flag is exposed both as a public field and
 * through the getter and setter.
 */
package com.ju.lang.page.payment.data;

/** 红包列表中的一个红包，记录是否已领取。 */
public class TorreRixWxPacket {

    public boolean receive;

    public TorreRixWxPacket(boolean receive) {
        this.receive = receive;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
