/*
 * Builds a transparent full-screen dialog whose content is a FrameLayout, holding the ad when the
 * ad is a View. It then hands the ad to AdShow and forwards its events to the PlayerListener with
 * the AdInfo. On the ad's close, the dialog dismisses itself before the toast and the listener
 * run. Back and outside taps cannot cancel it, so only the ad's close ends it.
 */
package ps.center.adsdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.player.AdShow;
import ps.center.adsdk.player.PlayerEventListener;
import ps.center.adsdk.player.PlayerListener;
import ps.center.utils.ToastUtils;

/**
 * A full-screen dialog that shows a splash ad (a view, or through its SDK) and reports when it
 * closes; with isTipsToast the user is told that another ad follows.
 */
public class SplashAdDialog extends Dialog {
    private final Activity activity;
    private final AdInfo adInfo;
    private final boolean isTipsToast;
    private final PlayerListener listener;

    public SplashAdDialog(Activity activity, AdInfo adInfo, boolean isCountDownTimer, boolean isTipsToast, PlayerListener listener) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        this.isTipsToast = isTipsToast;
        this.listener = listener;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(getContext());
        if (adInfo.ad instanceof View) {
            View view = (View) adInfo.ad;
            // Removes the view from any earlier parent, since addView throws while the view still
            // has one.
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Applied after setContentView: the transparent background and MATCH_PARENT size
            // remove the default dialog frame and make the dialog fill the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // AdShow gets the Activity, not the dialog's context, because its SDK calls take an
        // Activity and the lite ad branch also needs an AppCompatActivity.
        AdShow.show(activity, adInfo, new PlayerEventListener() {
            @Override
            public void onShow() {
                listener.onShow(adInfo);
            }

            @Override
            public void onClose(boolean playerOver) {
                dismiss();
                if (isTipsToast) ToastUtils.showDefault("即将展示下一个广告");
                listener.onClose(playerOver, adInfo);
            }

            @Override
            public void onClick() {
                listener.onClick(adInfo);
            }
        });
    }
}
