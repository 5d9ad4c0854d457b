package com.elvazo.litead.mana.evnet;

/**
 * What the report macros are filled with: the touch, the ad's slot size, the times and the
 * encoded price.
 */
public class EventBody {
    /**
     * The coordinates stay -999 until a touch on the picture records them.
     */
    public int downX = -999;
    public int downY = -999;
    public int upX = -999;
    public int upY = -999;
    public int slotx;
    public int sloty;
    /**
     * mts is in milliseconds and ts in seconds, both since the epoch.
     */
    public long mts;
    public long ts;
    public long downTime;
    public long upTime;
    public int clickArea;
    public String price;
}
