/*
 * Each constant pairs a network with an ad kind and carries a readable label that getName returns.
 * Only the last three groups have a banner kind.
 */
package ps.center.adsdk.adm;

/**
 * Every ad the engine handles: network and kind.
 */
public enum AdType {
    KS_SPLASH_AD("快手开屏"), KS_INSERT_AD("快手插屏"), KS_REWARD_VIDEO_AD("快手激励视频"), KS_FEED_AD("快手信息流"),
    BAIDU_SPLASH_AD("百度开屏"), BAIDU_INSERT_AD("百度插屏"), BAIDU_REWARD_VIDEO_AD("百度激励视频"), BAIDU_FEED_AD("百度信息流"),
    TENCENT_SPLASH_AD("广点通开屏"), TENCENT_INSERT_AD("广点通插屏"), TENCENT_REWARD_VIDEO_AD("广点通激励视频"), TENCENT_BANNER_AD("广点通Banner"), TENCENT_FEED_AD("广点通信息流"),
    CSJ_SPLASH_AD("穿山甲开屏"), CSJ_INSERT_AD("穿山甲插屏"), CSJ_REWARD_VIDEO_AD("穿山甲激励视频"), CSJ_BANNER_AD("穿山甲Banner"), CSJ_FEED_AD("穿山甲信息流"),
    LITE_SPLASH_AD("程序化开屏"), LITE_INSERT_AD("程序化插屏"), LITE_REWARD_VIDEO_AD("程序化激励视频"), LITE_BANNER_AD("程序化Banner"), LITE_FEED_AD("程序化信息流");

    /**
     * A field of its own rather than Enum.name(), which would give the constant's identifier, not
     * this label.
     */
    private final String name;

    AdType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
