package com.yao.guang.adsource.sigmobsource.bidding.entry;

import java.util.List;

/**
 * Stand-in for the ad SDK's Sigmob server-bidding request (com.yao.guang is not served): the bid request
 * body that {@code S2SBidManager} fills and posts as JSON; only the fields it sets.
 */
public class S2SRequest {
    public List<Imp> imp;
    public App app;
    public Device device;
    public String sdkToken;
    public String sessionId;

    /** One ad placement asked for. */
    public static class Imp {
        public String placementid;
        public String displaymanager;
        public String displaymanagerver;
        public String bidfloorcur;
    }

    /** The app that asks. */
    public static class App {
        public String id;
        public String ver;
        public String bundle;
        public int orientation;
        public String name;
    }

    /** The device that asks. */
    public static class Device {
        public String ua;
        public int devicetype;
        public String brand;
        public String make;
        public String model;
        public String os;
        public String osv;
        public int h;
        public int w;
        public String language;
        public String mccmnc;
        public int connectiontype;
        public String imei;
        public String imeimd5;
        public String oaid;
        public String oaidmd5;
        public String dpid;
        public String dpidmd5;
        public int screenheight;
        public int scrennwidth;
    }
}
