package ps.center.adsdk.adm;

/** The ad networks. */
public enum AdnType {
    /**
     * Only KWAI and LITE are ever set up by ADInitializeManager.
     */
    KWAI, BAIDU, TENCENT, CSJ, LITE
}
