package com.yao.guang.adsource.sigmobsource.bidding.entry;

import java.util.List;

/**
 * Stand-in for the ad SDK's Sigmob server-bidding answer (com.yao.guang is not served), parsed from the
 * server's JSON: the bid id, the seats' bids (price, win and loss notice urls) or the no-bid reason.
 */
public class S2SResultResponse {
    public String bidid;
    public List<Seatbid> seatbid;
    /** Why no bid came back. */
    public String nbr;

    public static class Seatbid {
        public List<Bid> bid;

        public static class Bid {
            public String price;
            public String nurl;
            public String lurl;
        }
    }
}
