package com.elvazo.litead.response;

import java.util.List;

/**
 * The lite ad server's answer to /get/ad: code, and the bids of each seat with their creatives
 * and the addresses to report to.
 */
public class AdResponse {
    /**
     * The loaders treat every code other than 200 as no fill.
     */
    public int code;
    public String msg;
    public List<SeatbidBean> seatbid;

    public static class SeatbidBean {
        /**
         * The loaders use only the first bid of the first seat.
         */
        public List<BidBean> bid;

        public static class BidBean {
            public String id;
            /**
             * Goes into the reports only after Encode has sealed it.
             */
            public int price;
            public String title;
            public String desc;
            public String image;
            public String logo;
            /** Win report. */
            public String nurl;
            public List<String> showMurls;
            public List<String> clickMurls;
            public String clickurl;
            public String deeplink;
            public List<String> deeplinkSucc;
            public String miniAppId;
            public String miniAppPath;
            public AppBean app;
            public VideoBean video;

            public static class AppBean {
                public String bundle;
            }

            public static class VideoBean {
                public String url;
                /** Seconds. */
                public int duration;
            }
        }
    }
}
