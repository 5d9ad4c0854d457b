/*
 * Resolves an image URL to a local file. It reuses a copy recorded in ImageDataHelper under the
 * MD5 of the URL, or else downloads the image into the app's files directory. Results come back
 * through ImgLoadCallback: success with a File, or error when the download fails. After a
 * download, the path is stored under the same key, so a later start call for that URL skips the
 * network.
 */
package com.elvazo.litead.mana.load;

import android.content.Context;
import android.util.Log;

import com.elvazo.litead.database.ImageDataHelper;
import com.elvazo.litead.utils.DownloadManager;
import com.elvazo.litead.utils.MD5Utils;

import java.io.File;
import java.util.Random;

public class ImgLoad {
    private final DownloadManager downloadManager = new DownloadManager();

    public void start(Context context, String url, ImgLoadCallback imgLoadCallback) {
        if (url == null || url.equals("")) {
            // A null or empty URL is reported as success, with the files directory itself rather
            // than an image file, so the caller gets no error.
            imgLoadCallback.success(new File(context.getFilesDir().getAbsolutePath()));
            return;
        }

        ImageDataHelper imageDataHelper = new ImageDataHelper(context);
        String queryData = imageDataHelper.queryData(MD5Utils.md5(url));
        // queryData answers only with a file that still exists.
        if (queryData != null) {
            Log.e("ImgLoad", "发现缓存资源，直接复用:" + MD5Utils.md5(url));
            imgLoadCallback.success(new File(queryData));
        } else {
            downloadManager.setDownloadListener(new DownloadManager.DownloadListener() {
                @Override
                public void onDownloadStart() {

                }

                @Override
                public void onDownloading(float progressNumber, long targetFileSize, long downloadingSize) {

                }

                @Override
                public void onDownloadSuccess(String filePath) {
                    // The callback fires before the cache row is written, and a failed insert is
                    // caught. The caller gets the file either way; only later reuse is lost.
                    imgLoadCallback.success(new File(filePath));

                    try {
                        if (new ImageDataHelper(context).insertImageCacheData(MD5Utils.md5(url), filePath)) {
                            Log.e("ImgLoad", "资源下载成功，已存放数据库");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDownloadError(String errorMessage) {
                    imgLoadCallback.error();
                }
            });
            // The name joins the current milliseconds with a random number from 0 to 99999, for
            // example ad_temp_file_<millis>_4821.png, so downloads started in the same millisecond
            // are unlikely to collide.
            downloadManager.download(url, context.getFilesDir().getAbsolutePath(), String.format("ad_temp_file_%s.png", System.currentTimeMillis() + "_" + new Random().nextInt(100000)));
        }
    }
}
