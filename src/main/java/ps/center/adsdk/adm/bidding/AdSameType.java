package ps.center.adsdk.adm.bidding;

/** The kind of an ad, whatever its network. */
public enum AdSameType {
    /**
     * One value per ad kind, independent of the network.
     */
    SPLASH, INSERT, REWARD_VIDEO, BANNER, FEED
}
