/*
 * Wraps AdShow for a rule: execute shows the ad once and forwards each event to the PlayerListener
 * with the AdInfo attached, so the listener knows which ad it came from.
 */
package ps.center.adsdk.player;

import android.app.Activity;

import ps.center.adsdk.adm.AdInfo;
import ps.center.utils.ToastUtils;

/**
 * Plays a rewarded video for a rule; with isTipsToast the user is told that another ad follows.
 */
public class RuleRewardPlayer {
    private final Activity activity;
    private final boolean isTipsToast;
    private final boolean isCountDownTimer;
    private final AdInfo adInfo;
    private final PlayerListener listener;

    public RuleRewardPlayer(Activity activity, boolean isTipsToast, boolean isCountDownTimer, AdInfo adInfo, PlayerListener listener) {
        this.activity = activity;
        this.isTipsToast = isTipsToast;
        this.isCountDownTimer = isCountDownTimer;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    public void execute() {
        AdShow.show(activity, adInfo, new PlayerEventListener() {
            @Override
            public void onShow() {
                listener.onShow(adInfo);
            }

            @Override
            public void onClose(boolean playerOver) {
                // The toast needs both flags; isCountDownTimer is read nowhere else here. It shows
                // before the listener hears of the close, whether or not playerOver is true.
                if (isTipsToast && isCountDownTimer) ToastUtils.showDefault("即将展示下一个广告");
                listener.onClose(playerOver, adInfo);
            }

            @Override
            public void onClick() {
                listener.onClick(adInfo);
            }
        });
    }
}
