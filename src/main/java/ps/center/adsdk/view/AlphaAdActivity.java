/*
 * Reads the one ad that ADIntentManager stored before starting this screen and shows it through
 * AdShow. Only the close event is used: it finishes the screen and calls ADIntentManager.next,
 * which tells the waiting listener once.
 */
package ps.center.adsdk.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.player.AdShow;
import ps.center.adsdk.player.PlayerEventListener;

/**
 * A see-through screen that shows the older rule's ad and, when it closes, goes on to the next.
 */
public class AlphaAdActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdInfo adInfo = ADIntentManager.getAdInfo();
        // With no ad stored, the screen still calls next, so whatever waits behind it goes on
        // instead of stalling.
        if (adInfo == null) {
            finish();
            ADIntentManager.next();
            return;
        }
        AdShow.show(this, adInfo, new PlayerEventListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onClose(boolean playerOver) {
                // Finishing comes before next, so the next step runs while this screen is already
                // on its way out.
                finish();
                ADIntentManager.next();
            }

            @Override
            public void onClick() {
            }
        });
    }
}
