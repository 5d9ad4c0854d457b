/*
 * Stores one ad's bid data and listener in the static VideoData holder and opens VideoAdActivity,
 * which reads them back from there. The video URL, logo and image setters should run before
 * showVideo so that the activity finds them.
 */
package com.elvazo.litead.views.video;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.elvazo.litead.loader.video.VideoLoaderListener;
import com.elvazo.litead.response.AdVideoAdResponse;

import java.io.File;

public class VideoAd {

    /**
     * Because the state is static, constructing another VideoAd replaces the source and listener
     * of the previous one.
     */
    public VideoAd(Context context, final int adslot, final boolean isAutoClose, final AdVideoAdResponse.SeatbidBean.BidBean source, VideoLoaderListener videoLoaderListener) {

        VideoData.setSource(source);
        VideoData.setVideoLoaderListener(videoLoaderListener);

    }

    /**
     * The Intent carries no extras; the activity takes everything from VideoData.
     */
    public void showVideo(final AppCompatActivity activity){
        activity.startActivity(new Intent(activity,VideoAdActivity.class));
    }

    public void setVideo(String url){
        VideoData.setUrl(url);
    }

    public void setLogo(File file){
        VideoData.setLogo(file);
    }

    public void setImage(File file){
        VideoData.setImage(file);
    }

}
