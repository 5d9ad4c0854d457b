/*
 * Downloads one URL to a file on a worker thread and reports progress to a listener on the main
 * thread. download() builds an OkHttp call and starts a DownloadThread. The thread creates the
 * target directory, executes the call, picks a free file name and streams the body to disk. Along
 * the way it sends start, running, error and success messages to a main-looper Handler, which
 * turns them into listener calls. STATUS records the kind of the last message sent. The listener
 * is read only when each message is handled, so it can be set after download(); messages handled
 * while it is null are dropped.
 */
package com.elvazo.litead.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elvazo.litead.mana.http.root.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {

    private final OkHttpClient okHttpClient;

    /**
     * Message codes used both as message.what and as STATUS values; DEFAULT (-1) only marks that
     * nothing has been sent yet.
     */
    private final int DEFAULT = -1;
    private final int DOWNLOAD_START = 0;
    private final int DOWNLOAD_RUNNING = 1;
    private final int DOWNLOAD_ERROR= 2;
    private final int DOWNLOAD_SUCCESS = 3;

    public int STATUS = DEFAULT;

    /**
     * Holds the most recent call; a second download() replaces it, so cancel() acts only on the
     * latest one.
     */
    private Call call;

    private DownloadListener downloadListener;

    public void setDownloadListener(final DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Runs on the main thread. Progress values travel in a Bundle, while error text and the saved
     * path travel in msg.obj.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(null != downloadListener){
                switch (msg.what){
                    case DOWNLOAD_START:
                        downloadListener.onDownloadStart();
                        break;
                    case DOWNLOAD_RUNNING:
                        Bundle data = msg.getData();
                        if(null != data){
                            // Missing keys fall back to zero, so a bundle without values reports
                            // 0% of 0 bytes.
                            float progressNumber = data.getFloat("progressNumber",0.0f);
                            long targetFileSize = data.getLong("targetFileSize",0);
                            long downloadingSize = data.getLong("downloadingSize",0);
                            downloadListener.onDownloading(progressNumber,targetFileSize,downloadingSize);
                        }
                        break;
                    case DOWNLOAD_ERROR:
                        // Default text used when an error message carries no object.
                        String network_error = "未知错误";
                        if(null != msg.obj){
                            network_error = msg.obj.toString();
                        }
                        downloadListener.onDownloadError(network_error);
                        break;

                    case DOWNLOAD_SUCCESS:
                        // A success message without a path is dropped without calling the
                        // listener.
                        if(null != msg.obj){
                            downloadListener.onDownloadSuccess(msg.obj.toString());
                        }
                        break;
                }
            }
        }
    };

    public DownloadManager(){
        okHttpClient = HttpClient.getOkhttp();
    }

    /**
     * Returns at once, and the result arrives through the listener. Each call makes a new call and
     * thread, so overlapping downloads run in parallel and share STATUS and the listener.
     */
    public void download(final String url, final String dirPath, final String fileName) {
        final Request request = getRequest(url);
        call = okHttpClient.newCall(request);

        try{
            DownloadThread downloadThread = new DownloadThread(handler, dirPath, fileName,call);
            downloadThread.start();
        }catch (Exception e){
            Message message = new Message();
            STATUS = DOWNLOAD_ERROR;
            message.what = DOWNLOAD_ERROR;
            message.obj = e.toString();
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    /**
     * Returns the file itself when no regular file exists at that path, otherwise the first free
     * numbered sibling. Example: "ad.mp4" with number 1 becomes "ad(1).mp4"; if that exists too,
     * the recursion tries "ad(2).mp4". A name without a dot, such as "ad", becomes "ad(1)".
     */
    private File isExistAndRename(File file, int number){
        if(file.isFile()){
            String name = file.getName();
            String newName;
            if(name.contains(".")){
                // The suffix starts at the last dot, so "clip.v2.mp4" keeps ".mp4" and becomes
                // "clip.v2(1).mp4".
                String suffix = name.substring(name.lastIndexOf('.'));
                newName = name.replace(suffix,String.format("(%s)%s",number,suffix));
            }else{
                newName = name + String.format("(%s)",number);
            }
            File renamed = new File(file.getParent(),newName);
            if(renamed.isFile()){
                // Recursion passes the original file with the next number, so names grow as
                // "ad(2).mp4" rather than "ad(1)(2).mp4".
                return isExistAndRename(file,number + 1);
            }
            return renamed;
        }
        return file;
    }

    /**
     * Acts only once the worker thread has begun executing the call; before that isExecuted() is
     * false and the request still runs.
     */
    public void cancel() {
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    private Request getRequest(final String url) {
        final Request.Builder builder = new Request.Builder();
        builder.url(url);
        return builder.build();
    }

    public interface DownloadListener {
        void onDownloadStart();
        void onDownloading(final float progressNumber, final long targetFileSize, final long downloadingSize);
        void onDownloadError(String e);
        void onDownloadSuccess(String path);
    }

    /**
     * Keeps its own call and handler references, so a later download() that reassigns the outer
     * call does not change what this thread runs.
     */
    private class DownloadThread extends Thread {

        private final String dirPath;
        private final String fileName;
        private final Call call;
        private final Handler handler;

        public DownloadThread(final Handler handler, final String dirPath, final String fileName, final Call call){
            this.call = call;
            this.handler = handler;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        @Override
        public void run() {
            try {
                final File dirFile = new File(dirPath);
                // If mkdirs fails, the thread reports an error and returns without executing the
                // call.
                if (!dirFile.exists()) {
                    if (!dirFile.mkdirs()) {
                        Message message = new Message();
                        STATUS = DOWNLOAD_ERROR;
                        message.what = DOWNLOAD_ERROR;
                        message.obj = "file dir create fail! pleas check permission or android 10 storage setting?";
                        handler.sendMessage(message);
                        return;
                    }
                }
                startDownload();
            } catch (Exception e) {
                Message message = new Message();
                STATUS = DOWNLOAD_ERROR;
                message.what = DOWNLOAD_ERROR;
                message.obj = e.toString();
                handler.sendMessage(message);
                e.printStackTrace();
            }
        }

        private void startDownload() throws Exception {

            // Blocking execute; its exceptions propagate to run(), which reports them as an error
            // message.
            final Response response = call.execute();
            final ResponseBody body = response.body();
            STATUS = DOWNLOAD_START;
            // Sent before the status check, so a failed response gives the listener a start
            // followed by an error.
            handler.sendEmptyMessage(DOWNLOAD_START);
            if (null != body && response.isSuccessful()) {

                File targetFile = new File(dirPath,fileName);
                targetFile = isExistAndRename(targetFile,1);

                // try-with-resources closes both streams, also when writing fails midway.
                try (InputStream inputStream = body.byteStream(); FileOutputStream fileOutputStream = new FileOutputStream(targetFile)) {

                    // OkHttp returns -1 when the length is unknown; progress then stays at 0 while
                    // the byte counts still grow.
                    final long targetFileSize = body.contentLength();
                    byte[] buffer = new byte[1024];
                    int len;
                    long downloadingSize = 0;
                    while ((len = inputStream.read(buffer)) != -1) {

                        downloadingSize += len;
                        fileOutputStream.write(buffer, 0, len);
                        // 下载中
                        Message message = new Message();
                        STATUS = DOWNLOAD_RUNNING;
                        message.what = DOWNLOAD_RUNNING;
                        Bundle bundle = new Bundle();
                        // Percent from 0 to 100, with float division because of the cast: 512 of
                        // 2048 bytes gives 512 / 2048 * 100 = 25.0.
                        bundle.putFloat("progressNumber", targetFileSize > 0 ? (float) downloadingSize / targetFileSize * 100 : 0);
                        bundle.putLong("targetFileSize", targetFileSize);
                        bundle.putLong("downloadingSize", downloadingSize);
                        message.setData(bundle);
                        // One message per read of up to 1024 bytes, so large files produce many
                        // listener calls.
                        handler.sendMessage(message);
                    }
                    Message message = new Message();
                    STATUS = DOWNLOAD_SUCCESS;
                    message.what = DOWNLOAD_SUCCESS;
                    // Absolute path of the file actually written, which may carry a number added
                    // by isExistAndRename.
                    message.obj = targetFile.getAbsolutePath();
                    handler.sendMessage(message);
                } catch (Exception e) {
                    Message message = new Message();
                    STATUS = DOWNLOAD_ERROR;
                    message.what = DOWNLOAD_ERROR;
                    message.obj = e.toString();
                    handler.sendMessage(message);
                    e.printStackTrace();
                }
            } else {
                // Closing the body releases the connection when the response is not used.
                if (null != body) {
                    body.close();
                }
                Message message = new Message();
                STATUS = DOWNLOAD_ERROR;
                message.what = DOWNLOAD_ERROR;
                message.obj = "body = null or request != 200";
                handler.sendMessage(message);
            }
        }
    }
}
