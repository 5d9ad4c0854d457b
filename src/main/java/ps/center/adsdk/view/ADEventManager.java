/*
 * Two static maps keyed by the same id pair an AdInfo with its PlayerEventListener, so one side
 * can register them and a screen started later can look them up by the id alone. A repeated id
 * replaces the earlier entry, and a lookup of an unknown id returns null. Entries stay until
 * unregister removes both.
 */
package ps.center.adsdk.view;

import java.util.HashMap;
import java.util.Map;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.player.PlayerEventListener;

/**
 * Hands an ad and its listener to the screen that shows it, under a key.
 */
public class ADEventManager {
    private static final Map<String, AdInfo> adInfos = new HashMap<>();
    private static final Map<String, PlayerEventListener> events = new HashMap<>();

    public static void registerAdInfo(String id, AdInfo adInfo) {
        adInfos.put(id, adInfo);
    }

    public static void registerEvent(String id, PlayerEventListener listener) {
        events.put(id, listener);
    }

    public static AdInfo getAdInfo(String id) {
        return adInfos.get(id);
    }

    public static PlayerEventListener onEvent(String id) {
        return events.get(id);
    }

    public static void unregister(String id) {
        adInfos.remove(id);
        events.remove(id);
    }
}
