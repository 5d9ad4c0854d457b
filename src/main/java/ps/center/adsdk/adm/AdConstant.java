package ps.center.adsdk.adm;

/**
 * How many ads each cache keeps ready, and how long (ms) the older rule gives each ad.
 */
public class AdConstant {
    /**
     * A load stops once its cache holds this many ads. LiteRewardVideoLoad checks
     * rewardVideoCacheNumber.
     */
    public static int splashCacheNumber = 2;
    public static int insertCacheNumber = 2;
    public static int rewardVideoCacheNumber = 2;
    public static int feedCacheNumber = 2;

    /**
     * Values in milliseconds.
     */
    public static int splashCountDownTimer = 5000;
    public static int splashCSJCountDownTimer = 6000;
    public static int insertCountDownTimer = 8000;
    public static int rewardVideoCountDownTimer = 35000;
}
