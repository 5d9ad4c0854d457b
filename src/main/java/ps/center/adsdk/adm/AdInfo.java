package ps.center.adsdk.adm;

import ps.center.adsdk.adm.rule.Scenes;

/**
 * One loaded ad: the network's ad object, its type and price, and the scene that plays it.
 */
public class AdInfo {
    public Object ad;
    public AdType type;
    /**
     * For lite ads this is the bid price.
     */
    public int ecpm;
    public String adId;
    /** Key of the ad's own event listener in ADEventManager. */
    public String eventId;
    public Scenes scenes;
    public String scenesName;
}
