package ps.center.adsdk.litead;

import androidx.appcompat.app.AppCompatActivity;

import com.elvazo.litead.loader.video.VideoLoaderListener;
import com.elvazo.litead.response.AdVideoAdResponse;
import com.elvazo.litead.views.video.VideoAd;

import java.io.File;

/**
 * A loaded lite video ad, waiting in the cache. VideoAd keeps the one video it shows, so the
 * VideoAd is made only when this ad is shown.
 */
public class LiteVideoAd {
    final AdVideoAdResponse.SeatbidBean.BidBean bid;
    final File image;

    LiteVideoAd(AdVideoAdResponse.SeatbidBean.BidBean bid, File image) {
        this.bid = bid;
        this.image = image;
    }

    /**
     * Each show makes a new VideoAd for this activity and listener. The cached bid and image can
     * then be shown without state left by an earlier VideoAd.
     */
    public void show(AppCompatActivity activity, VideoLoaderListener listener) {
        VideoAd videoAd = new VideoAd(activity, 0, true, bid, listener);
        videoAd.setVideo(bid.video.url);
        videoAd.setImage(image);
        videoAd.showVideo(activity);
    }
}
