package com.kwad.sdk.api;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Stand-in for the Kuaishou ad SDK (an outside ad network, not served). It shows nothing real.
 * It fills no ad unless a test's own call queues one with fill(); what it shows is noted in
 * shown, in order.
 */
public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();
    private static final Map<Long, Queue<Integer>> fills = new HashMap<>();
    /** What was shown, in order: "insert:posId:ecpm" or "reward:posId:ecpm". */
    public static final List<String> shown = new ArrayList<>();
    public static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    /** A test's own call: the next loads of the position fill with ads of these ecpm. */
    public static synchronized void fill(long posId, int... ecpms) {
        Queue<Integer> queue = fills.computeIfAbsent(posId, k -> new ArrayDeque<>());
        for (int ecpm : ecpms) queue.add(ecpm);
    }

    static synchronized Integer take(long posId) {
        Queue<Integer> queue = fills.get(posId);
        return queue == null ? null : queue.poll();
    }
}
