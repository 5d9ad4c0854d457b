/*
 * Tests the wallpaper tab against the local backend. setUp starts the main activity, taps the
 * second entry of the tab list and waits for the first 12 wallpapers. Paging is driven through the
 * SmartRefreshLayout, pulling up again each time it settles, including while the backend is
 * stopped. Other tests tap a wallpaper: the pay page opens when free uses are spent. The preview
 * screen's download saves a 90×160 copy into the DCIM album, reports a picture that failed to
 * load, or shows a tip and asks for the image permission.
 */
package com.elvazo.widgetfrom.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvazo.widgetfrom.Await;
import com.elvazo.widgetfrom.MainActivity;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.Screens;
import com.elvazo.widgetfrom.StartTest;
import com.elvazo.widgetfrom.ui.activity.PhotoPreviewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;
import ps.center.application.pay.PayActivity;
import ps.center.utils.Save;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class WallpaperTest {
    private MainActivity main;
    /**
     * The wallpaper list, found in setUp after the tab switch.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        main = StartTest.start();
        RecyclerView tabs = main.findViewById(R.id.tabList);
        tabs.getChildAt(1).performClick();
        list = main.findViewById(R.id.wallpaperList);
        Await.until(() -> list.getAdapter().getItemCount() == 12);
    }

    /** The user pulls up again whenever the footer has settled, until the list holds count. */
    private void pullUpUntil(SmartRefreshLayout refresh, int count) {
        // Each poll succeeds once the count is reached. Otherwise it starts another load only when
        // the layout is idle, so a load in progress is not restarted.
        Await.until(() -> {
            if (list.getAdapter().getItemCount() == count) return true;
            if (refresh.getState() == RefreshState.None) refresh.autoLoadMore();
            return false;
        });
    }

    /**
     * The 30 items arrive as 12+12+6. One more pull is accepted but adds nothing, after which the
     * layout refuses further loads. A refresh then brings the list back to the first page of 12.
     */
    @Test
    public void pagesLoadUntilAnEmptyPageAndRefreshShowsTheFirst() {
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        pullUpUntil(refresh, 24);
        pullUpUntil(refresh, 30);
        Await.until(() -> refresh.getState() == RefreshState.None);
        // This load receives the empty page.
        assertTrue(refresh.autoLoadMore());
        // A fixed idle is used because the item count does not change, so there is nothing to wait
        // on.
        Await.idle(1500);
        assertEquals(30, list.getAdapter().getItemCount());
        assertFalse("no more data after the empty page", refresh.autoLoadMore());

        Await.until(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoRefresh());
        Await.until(() -> list.getAdapter().getItemCount() == 12);
    }

    /** A load-more or refresh that fails ends its spinner and keeps the list, which loads on afterwards. */
    @Test
    public void aFailedRequestEndsTheSpinner() throws Exception {
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        Await.until(() -> refresh.getState() == RefreshState.None);
        // Stopped inside try so that finally restarts the backend even when an assertion fails,
        // which the final pull needs.
        BackendServer.stop();
        try {
            assertTrue(refresh.autoLoadMore());
            Await.until(() -> refresh.getState() == RefreshState.None);
            assertTrue(refresh.autoRefresh());
            Await.until(() -> refresh.getState() == RefreshState.None);
        } finally {
            BackendServer.start();
        }
        // Neither failed request changed the first page.
        assertEquals(12, list.getAdapter().getItemCount());
        pullUpUntil(refresh, 24);
    }

    @Test
    public void withNoFreeUseLeftATapOpensThePayPage() {
        // With free_use_count set to 2, the test expects no free use left, so the tap opens the
        // pay page instead of the prompt.
        Save.instance.put("free_use_count", 2L);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Taps the fifth wallpaper, accepts the free-use prompt and builds the preview from the
     * started intent. It returns once the image is shown.
     */
    private PhotoPreviewActivity openPreview() throws InterruptedException {
        list.getChildAt(4).performClick();
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即使用").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), next.getComponent().getClassName());
        Glide.tearDown();
        ActivityController<PhotoPreviewActivity> opening = Robolectric.buildActivity(PhotoPreviewActivity.class, next).create();
        android.widget.ImageView image = opening.get().findViewById(R.id.image);
        // The picture arrives on Glide's worker thread; the screen takes it on the main thread only.
        for (long end = System.currentTimeMillis() + 2000; image.getDrawable() == null && System.currentTimeMillis() < end; ) Thread.sleep(20);
        // After up to two seconds with the activity only created, the image must still be empty.
        assertNull(image.getDrawable());
        // Moving the activity on through start, resume and visible lets the picture be set on the
        // main thread.
        PhotoPreviewActivity preview = opening.start().resume().visible().get();
        Await.until(() -> image.getDrawable() != null);
        return preview;
    }

    @Test
    public void previewSavesThePictureIntoTheAlbum() throws Exception {
        PhotoPreviewActivity preview = openPreview();
        Screens.save(preview, "wallpaper_preview");
        // Granted after the preview opens and before download, so the save goes ahead instead of
        // showing the permission tip.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The album directory is created first so that listFiles can find it.
        album.mkdirs();

        preview.findViewById(R.id.download).performClick();
        assertEquals("图片已为您保存至相册", ShadowToast.getTextOfLatestToast());
        File[] saved = album.listFiles((dir, name) -> name.startsWith("compress_image_") && name.endsWith(".png"));
        assertNotNull(saved);
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
        assertEquals(90, picture.getWidth());
        assertEquals(160, picture.getHeight());
    }

    /** With a picture that did not load, download says the save failed. */
    @Test
    public void aPreviewWhosePictureFailedDoesNotSave() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A path on the business server that is expected not to exist.
        String missing = ps.center.library.http.base.ServerSettings.get("business_base_url") + "files/missing.png";
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class,
                new Intent(main, PhotoPreviewActivity.class).putExtra("url", missing)).setup().get();
        // The loading dialog closing marks the end of the failed load.
        Await.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        preview.findViewById(R.id.download).performClick();
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPermissionThePreviewShowsTheTipAndAsks() throws Exception {
        // No permission is granted in this test, unlike previewSavesThePictureIntoTheAlbum.
        PhotoPreviewActivity preview = openPreview();
        preview.findViewById(R.id.download).performClick();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.permissionTipsText).getVisibility());
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, shadowOf(preview).getLastRequestedPermission().requestedPermissions);
    }
}
