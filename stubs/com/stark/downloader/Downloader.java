// Stand-in for the stark downloader: an HTTP download into the app's files with callbacks on the main thread.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface ICallback {
        void onStart(int id);

        void onProgress(long currentSize, long totalSize, int progress);

        void onComplete(Uri uri);

        void onFail(FailCause failCause);
    }

    public static Task newTask(Context context) {
        return new Task(context);
    }

    public static class Task {
        private final Context context;
        private String url;
        private boolean toPublic;
        private String fileName;

        Task(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean toPublic) {
            this.toPublic = toPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            int id = IDS.incrementAndGet();
            MAIN.post(() -> callback.onStart(id));
            new Thread(() -> run(callback), "downloader-" + id).start();
        }

        private void run(ICallback cb) {
            File dir = toPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) dir = context.getFilesDir();
            File file = new File(dir, fileName);
            HttpURLConnection conn = null;
            try {
                dir.mkdirs();
                conn = (HttpURLConnection) new URL(redirect(url)).openConnection();
                int code = conn.getResponseCode();
                if (code / 100 != 2) throw new java.io.IOException("HTTP " + code);
                long total = conn.getContentLengthLong(), done = 0;
                int last = -1;
                byte[] buf = new byte[8192];
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int p = total > 0 ? (int) (done * 100 / total) : 0;
                        if (p != last) {
                            last = p;
                            long d = done;
                            MAIN.post(() -> cb.onProgress(d, total, p));
                        }
                    }
                }
                MAIN.post(() -> cb.onComplete(Uri.fromFile(file)));
            } catch (Exception e) {
                file.delete();
                MAIN.post(() -> cb.onFail(new FailCause(String.valueOf(e.getMessage()))));
            } finally {
                if (conn != null) conn.disconnect();
            }
        }

        /** Points the URL at System property "stub.server" unless it already names this machine. */
        private static String redirect(String url) throws java.net.MalformedURLException {
            String server = System.getProperty("stub.server");
            URL u = new URL(url);
            if (server == null || u.getHost().equals("127.0.0.1") || u.getHost().equals("localhost")) return url;
            return server + u.getFile();
        }
    }
}
