package com.elvazo.widgetfrom;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds, for work that finishes on other threads. */
public final class Await {
    private Await() {
    }

    /** Lets work on other threads and the main looper run for about the given time. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Uses until's loop, so its 15 s limit applies here too: idle(20000) times out.
        until(() -> System.currentTimeMillis() > end);
    }

    public static void until(BooleanSupplier condition) {
        // A condition still false after 15 s fails the test.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Advances the main looper's clock too, so delayed posts come due.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                // Each pass moves looper time 20 ms but sleeps only 10 ms, so delayed posts come
                // due about twice as fast as wall time. The sleep is what gives other threads
                // time.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
