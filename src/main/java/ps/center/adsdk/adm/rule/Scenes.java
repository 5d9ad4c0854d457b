package ps.center.adsdk.adm.rule;

/**
 * The places in the app that play ads; the id is the scene's id in the ad config.
 */
public enum Scenes {
    /**
     * The id must equal the config's scenes_id string exactly.
     */
    Scenes_19("19", "打卡签到"), Scenes_20("20", "打卡补签");

    public final String id;
    public final String title;

    Scenes(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
