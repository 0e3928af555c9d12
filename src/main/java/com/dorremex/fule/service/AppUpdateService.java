/*
 * startUpdate stores the listener in a static field and starts the service with the URL and save
 * path as extras. onStartCommand rewrites the URL and enqueues one OkHttp download for each start.
 * DownloadCallback streams the body to the file on OkHttp's thread and posts reports to the main
 * thread. Progress reports come while bytes arrive, then a single final report calls onFinished
 * and stops that start.
 */
package com.dorremex.fule.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.dorremex.fule.network.HttpClient;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new app package to a file and reports its progress (0..100) and the outcome to
 * the listener on the main thread. The URL's scheme and host are replaced by the server address
 * setting. Nothing is done with the file afterwards.
 */
public class AppUpdateService extends Service {
    /**
     * One listener for the whole class: a second startUpdate replaces it for the reports of both
     * downloads.
     */
    static UpdateListener listener;

    public static void startUpdate(Context context, String url, String savePath, UpdateListener updateListener) {
        listener = updateListener;
        Intent intent = new Intent(context, AppUpdateService.class);
        intent.putExtra("url", url);
        intent.putExtra("path", savePath);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = HttpClient.serverUrl(this, intent.getStringExtra("url"));
        Request request = new Request.Builder().url(url).build();
        // OkHttp runs the call on its own background thread.
        new OkHttpClient().newCall(request).enqueue(
                new DownloadCallback(this, intent.getStringExtra("path"), startId));
        // If the system kills the process, the service is not recreated, so a lost download is not
        // retried.
        return START_NOT_STICKY;
    }

    public interface UpdateListener {
        void onProgress(int progress);

        void onFinished(boolean succ);
    }

    static final class DownloadCallback implements Callback {
        final AppUpdateService service;
        final String path;
        final int startId;
        final Handler handler = new Handler(Looper.getMainLooper());

        DownloadCallback(AppUpdateService service, String path, int startId) {
            this.service = service;
            this.path = path;
            this.startId = startId;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // A failed connection sends only the final report, with succ false and no progress.
            handler.post(new ReportRunnable(this, 0, true, false));
        }

        @Override
        public void onResponse(Call call, Response response) {
            boolean succ = false;
            try {
                if (response.isSuccessful()) {
                    long total = response.body().contentLength();
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(path);
                    try {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int lastProgress = -1;
                        int count;
                        while ((count = in.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                            done += count;
                            // The long product avoids int overflow. For example, done 40960 of
                            // total 81920 gives 4096000 / 81920 = 50.
                            int progress = (int) (done * 100 / total);
                            // Posts only when the whole percent changes, so there is at most one
                            // report per percent rather than one per 8 KB read.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                handler.post(new ReportRunnable(this, progress, false, false));
                            }
                        }
                    } finally {
                        // The file is closed even when a read or write throws; succ then stays
                        // false.
                        out.close();
                    }
                    succ = true;
                }
            } catch (IOException e) {
                succ = false;
            } finally {
                // Releases the response on every path, including an unsuccessful status, which
                // skips the copy and reports false.
                response.close();
            }
            // Posted after all progress reports from this thread, so the main thread always sees
            // onFinished after the last onProgress.
            handler.post(new ReportRunnable(this, 0, true, succ));
        }
    }

    static final class ReportRunnable implements Runnable {
        final DownloadCallback download;
        final int progress;
        final boolean finished;
        final boolean succ;

        ReportRunnable(DownloadCallback download, int progress, boolean finished, boolean succ) {
            this.download = download;
            this.progress = progress;
            this.finished = finished;
            this.succ = succ;
        }

        @Override
        public void run() {
            if (!finished) {
                listener.onProgress(progress);
                return;
            }
            listener.onFinished(succ);
            // stopSelf(startId) stops the service only if no later start has arrived, so a newer
            // download keeps it running.
            download.service.stopSelf(download.startId);
        }
    }
}
