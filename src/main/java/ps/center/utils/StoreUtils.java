package ps.center.utils;

/**
 * Whether this build goes to an app store, decided from the PACKET setting (the channel).
 */
public class StoreUtils {
    private static final String[] STORES = {"huawei", "xiaomi", "oppo", "vivo", "honor", "meizu", "tencent", "baidu", "samsung"};

    public static boolean isStorePacket() {
        // A missing PACKET becomes "", which matches no store, so the answer is false. The match
        // ignores case.
        String packet = ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET", "");
        for (String store : STORES) {
            if (store.equalsIgnoreCase(packet)) return true;
        }
        return false;
    }
}
