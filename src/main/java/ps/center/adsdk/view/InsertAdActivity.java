/*
 * Started with an id, this screen fetches the ad and the listener registered under that id, puts a
 * view ad in as its content, and lets AdShow run the ad. Show and click pass straight to the
 * registered listener. Close removes both entries, finishes the screen, shows the toast when
 * asked, and then passes playerOver on.
 */
package ps.center.adsdk.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.player.AdShow;
import ps.center.adsdk.player.PlayerEventListener;
import ps.center.utils.ToastUtils;

/**
 * A see-through screen that shows the insert ad registered in ADEventManager under the "id"
 * extra and passes its events on; with isTipsToast the user is told that another ad follows.
 */
public class InsertAdActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("id");
        boolean isTipsToast = getIntent().getBooleanExtra("isTipsToast", false);
        AdInfo adInfo = ADEventManager.getAdInfo(id);
        PlayerEventListener events = ADEventManager.onEvent(id);
        // Both must be present; without either there is nothing to show or report to, so the
        // screen closes with no callback.
        if (adInfo == null || events == null) {
            finish();
            return;
        }
        // A view ad must be on screen before AdShow runs. Removing it from an old parent first
        // keeps setContentView from throwing.
        if (adInfo.ad instanceof View) {
            View view = (View) adInfo.ad;
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            setContentView(view);
        }
        AdShow.show(this, adInfo, new PlayerEventListener() {
            @Override
            public void onShow() {
                events.onShow();
            }

            @Override
            public void onClose(boolean playerOver) {
                // Unregistering before the callback means that a listener which registers a new ad
                // under the same id in onClose does not have it wiped out.
                ADEventManager.unregister(id);
                finish();
                if (isTipsToast) ToastUtils.showDefault("即将展示下一个广告");
                events.onClose(playerOver);
            }

            @Override
            public void onClick() {
                events.onClick();
            }
        });
    }
}
