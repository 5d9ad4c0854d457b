/*
 * Static holder that passes one ad's data from VideoAd to VideoAdActivity without Intent extras.
 * It holds only one ad at a time: new values replace old ones, also for an activity already open,
 * and the values stay until they are overwritten.
 */
package com.elvazo.litead.views.video;

import com.elvazo.litead.loader.video.VideoLoaderListener;
import com.elvazo.litead.response.AdVideoAdResponse;

import java.io.File;

public class VideoData {

    /**
     * The activity's countdown decrements this object's video.duration.
     */
    private static AdVideoAdResponse.SeatbidBean.BidBean source;

    /**
     * Must be set before VideoAdActivity starts, because its playback and lifecycle callbacks call
     * it directly.
     */
    private static VideoLoaderListener videoLoaderListener;

    private static File image;

    private static File logo;

    private static String url;

    public static AdVideoAdResponse.SeatbidBean.BidBean getSource() {
        return source;
    }

    public static void setSource(AdVideoAdResponse.SeatbidBean.BidBean source) {
        VideoData.source = source;
    }

    public static VideoLoaderListener getVideoLoaderListener() {
        return videoLoaderListener;
    }

    public static void setVideoLoaderListener(VideoLoaderListener videoLoaderListener) {
        VideoData.videoLoaderListener = videoLoaderListener;
    }

    public static File getImage() {
        return image;
    }

    public static void setImage(File image) {
        VideoData.image = image;
    }

    public static File getLogo() {
        return logo;
    }

    public static void setLogo(File logo) {
        VideoData.logo = logo;
    }

    public static String getUrl() {
        return url;
    }

    public static void setUrl(String url) {
        VideoData.url = url;
    }
}
