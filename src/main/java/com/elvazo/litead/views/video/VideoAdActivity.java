/*
 * Plays one video ad full screen, using data held in VideoData. onCreate binds the views, fills an
 * EventBody with the encoded price and screen size, and sets the listeners. When the video is
 * first prepared, it hides the cover image, fills the title, description and logo, and starts a
 * once-a-second countdown on the skip button. It also reports show and ranking events once each
 * through a lazily created VideoEvent. Taps on the touch area record coordinates and times in the
 * same EventBody and report a click. lastSeek lets a re-prepared player return to its saved
 * position instead of repeating the first-start work.
 */
package com.elvazo.litead.views.video;

import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.elvazo.litead.R;
import com.elvazo.litead.mana.evnet.EventBody;
import com.elvazo.litead.mana.evnet.VideoEvent;
import com.elvazo.litead.response.AdVideoAdResponse;
import com.elvazo.litead.utils.Encode;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class VideoAdActivity extends AppCompatActivity {

    //    播放视频控件
    private VideoView videoView;

    //    跳过按钮
    private TextView skipBtn;
    //    主题图片
    private ImageView themeImage;
    //    广告标题
    private TextView title;
    //    广告描述
    private TextView desc;

    //    底部广告logo区域
    private LinearLayout bottomLayout;

    //    广告logo
    private ImageFilterView logoView;

    //    点击区域
    private View touchView;
    /**
     * Shared with VideoEvent: initData sets price and slot size, and touch handling fills
     * coordinates and times before each click report.
     */
    private EventBody eventBody;
    private Timer timer;

    private LiteAdSkipVideoDialog skipVideoDialog;

    /**
     * Set when the countdown reaches zero; after that the skip button closes the activity without
     * asking.
     */
    private boolean isVideoStop = false;
    /**
     * Passed to clickEvent to tell it whether a click was already reported; it is true after the
     * first tap.
     */
    private boolean isReportClick = false;
    private boolean isReportShow = false;
    /**
     * Set in nativeAdShowEvent when the bid has an app or a click URL.
     */
    private boolean isJumpWebPage = false;
    private boolean isRankingUpper = false;

    /**
     * True between onStop and onResume; the countdown does not decrement while it is set.
     */
    private boolean jumpOut = false;

    private VideoEvent videoEvent;

    /**
     * Last nonzero playback position in milliseconds, sampled by the timer. Zero means no progress
     * has been recorded, which is how onPrepared tells a first start from a re-prepare.
     */
    private int lastSeek = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_video_ad_layout);
        themeImage = findViewById(R.id.themeImage);
        bottomLayout = findViewById(R.id.bottomLayout);
        logoView = findViewById(R.id.logo);

        touchView = findViewById(R.id.touchView);

        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);

        skipBtn = findViewById(R.id.imageSkipBtn);
        videoView = findViewById(R.id.videoView);

        initData();
        setListener();
    }

    /**
     * Requires VideoData to hold a source, since source.price is read here during onCreate.
     */
    private void initData(){
        this.eventBody = new EventBody();
        final AdVideoAdResponse.SeatbidBean.BidBean source = VideoData.getSource();
        //      price
        this.eventBody.price = Encode.encode(String.valueOf(source.price));
//        slotx, sloty
        this.eventBody.slotx = getResources().getDisplayMetrics().widthPixels;
        this.eventBody.sloty = getResources().getDisplayMetrics().heightPixels;
//        clickArea
        this.eventBody.clickArea = 0;
    }

    private void setListener() {
        this.skipBtn.setOnClickListener(v->{
            // Before the countdown ends, a confirmation dialog is shown instead; it is created
            // once and reused.
            if(isVideoStop){
                this.finish();
            }else{
                if(skipVideoDialog == null){
                    skipVideoDialog = new LiteAdSkipVideoDialog(VideoAdActivity.this, new SkipDialogListener() {
                        @Override
                        public void close() {
                            VideoAdActivity.this.finish();
                        }
                    });
                }
                if(!skipVideoDialog.isShowing()){
                    skipVideoDialog.show();
                }
            }
        });

        this.touchView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Down records the position and time (mts in milliseconds, ts in seconds), and up
                // records the position and reports the click. Returning true consumes every touch,
                // so views below never receive it.
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        VideoAdActivity.this.eventBody.downX = (int) motionEvent.getX();
                        VideoAdActivity.this.eventBody.downY = (int) motionEvent.getY();
                        VideoAdActivity.this.eventBody.downTime = System.currentTimeMillis();
                        VideoAdActivity.this.eventBody.mts = System.currentTimeMillis();
                        VideoAdActivity.this.eventBody.ts = System.currentTimeMillis() / 1000;
                        break;
                    case MotionEvent.ACTION_UP:
                        VideoAdActivity.this.eventBody.upX = (int) motionEvent.getX();
                        VideoAdActivity.this.eventBody.upY = (int) motionEvent.getY();
                        VideoAdActivity.this.eventBody.upTime = System.currentTimeMillis();
                        nativeAdClickEvent();
                        break;
                }
                return true;
            }
        });

        final String url = VideoData.getUrl();

        this.videoView.setVideoURI(Uri.parse(url));

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Called on each completion; the skip countdown runs independently of playback.
                VideoData.getVideoLoaderListener().endPlay();
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Keeps only the first MediaPlayer handed over.
                if(null == VideoAdActivity.this.mediaPlayer){
                    VideoAdActivity.this.mediaPlayer = mp;
                }
                // onPrepared can fire again after the activity returns to the foreground. A
                // nonzero lastSeek then seeks back to the saved spot and skips the first-start
                // reporting.
                if (lastSeek == 0) {
                    VideoData.getVideoLoaderListener().startPlay();
                    themeImage.setVisibility(View.GONE);
                    updateViews();
                    startTime();
                    nativeAdShowEvent();
                    rankingUpperEvent();
                } else {
                    videoView.seekTo(lastSeek);
                }
            }
        });
        // VideoView defers the start until the player is prepared.
        videoView.start();
    }

    /**
     * The first of click, show or ranking to run creates the VideoEvent, and all three share it
     * and the EventBody. Every tap reports a click and calls onClick; only the first passes false.
     */
    private void nativeAdClickEvent() {
        if (null == this.videoEvent) {
            this.videoEvent = new VideoEvent(this, VideoData.getSource(), this.eventBody);
        }
        this.videoEvent.clickEvent(this.isReportClick);
        this.isReportClick = true;
        VideoData.getVideoLoaderListener().onClick();
    }

    /**
     * The bottom bar stays visible even without a logo, with only the logo hidden. It is hidden
     * when there is no source, or when the logo file reference, title and description are all
     * null.
     */
    private void updateViews(){
        File imageFile = VideoData.getImage();
        if(null != imageFile && imageFile.isFile()){
            themeImage.setImageBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath()));
        }
        File logoFile = VideoData.getLogo();
        AdVideoAdResponse.SeatbidBean.BidBean source = VideoData.getSource();
        if(null != logoFile && logoFile.isFile()){
            bottomLayout.setVisibility(View.VISIBLE);
            logoView.setImageBitmap(BitmapFactory.decodeFile(logoFile.getAbsolutePath()));
        }else{
            bottomLayout.setVisibility(View.VISIBLE);
            logoView.setVisibility(View.GONE);
        }

        if(null != source){
            title.setText(source.title == null?"":source.title);
            desc.setText(source.desc == null?"":source.desc);
            if(null == logoFile && source.title == null && source.desc == null){
                bottomLayout.setVisibility(View.GONE);
            }
        }else{
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once, guarded by the timer field. Each tick samples the position into lastSeek, shows
     * the remaining seconds, and decrements source.video.duration unless jumpOut is set. With
     * duration 5, the ticks show 5, 4, 3, 2 and 1; the sixth tick sees 0, cancels the timer, shows
     * the close label and sets isVideoStop. The decrement changes the shared bid object itself.
     */
    private void startTime() {
        if(null != timer){
            return;
        }
        skipBtn.setVisibility(View.VISIBLE);
        final AdVideoAdResponse.SeatbidBean.BidBean source = VideoData.getSource();
        try {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    // TimerTask runs on the Timer's own thread, so each tick posts to the main
                    // looper before touching views.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(()->{
                        if (videoView.getCurrentPosition() != 0) {
                            lastSeek = videoView.getCurrentPosition();
                        }
                        System.out.println(lastSeek + "。进度");
                        skipBtn.setText(String.format("关闭 %s ",source.video.duration));
                        if(!jumpOut){
                            if(source.video.duration == 0){
                                timer.cancel();
                                skipBtn.setText("关闭");
                                isVideoStop = true;
                            }else{
                                source.video.duration--;
                            }
                        }
                    });
                }
            }, 1000,1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reports at most once per activity instance and then notifies onShow.
     */
    private void nativeAdShowEvent() {

        if (!isReportShow) {

            isReportShow = true;
            final AdVideoAdResponse.SeatbidBean.BidBean source = VideoData.getSource();

            if (null == this.videoEvent) {
                this.videoEvent = new VideoEvent(this, source, this.eventBody);
            }
            if(null != source.app || null != source.clickurl){
                isJumpWebPage = true;
            }
            videoEvent.showEvent();

            VideoData.getVideoLoaderListener().onShow();
        }
    }

    /**
     * The flag is set even when the bid has no nurl, so the check is not repeated.
     */
    public void rankingUpperEvent() {
        if (!isRankingUpper) {

            isRankingUpper = true;
            final AdVideoAdResponse.SeatbidBean.BidBean source = VideoData.getSource();

            if (null == this.videoEvent) {
                this.videoEvent = new VideoEvent(this, source, this.eventBody);
            }
            if(null != source.nurl){
                videoEvent.rankingUpperEvent();
            }
        }
    }

    private MediaPlayer mediaPlayer;

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing and setting jumpOut freezes both playback and the countdown while the activity
        // is not visible; onResume undoes both.
        videoView.pause();
        jumpOut = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
        jumpOut = false;
    }

    /**
     * The timer is also cancelled in finish; Timer.cancel has no effect on later calls.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != timer){
            timer.cancel();
        }
    }

    /**
     * Every close path, whether the skip button, the dialog or any other finish, ends here and
     * notifies onClose.
     */
    @Override
    public void finish() {
        super.finish();
        if(null != timer){
            timer.cancel();
        }

        VideoData.getVideoLoaderListener().onClose();
    }


    /**
     * Same value that initData records as slotx.
     */
    public int getWidth() {
        //  获取屏幕宽度
        return this.getResources().getDisplayMetrics().widthPixels;
    }

    public int getHeight() {
        //  获取屏幕高度
        return this.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the default back-key handling, so back
        // presses do not trigger the default close.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
