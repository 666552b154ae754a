package app.util;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** File, network, process and thread helpers of the crash-log code. */
public final class NpthUtils {
    private static HandlerThread thread;
    private static Handler handler;

    /** The outcome of postJson: the collector's "code", or -1 on any failure. */
    public static final class PostResult {
        public final int code;

        PostResult(int code) {
            this.code = code;
        }
    }

    /** Writes json to dir/fileName; returns the file's absolute path, or null when it failed. */
    public static String writeJson(File dir, String fileName, JSONObject json) {
        File file = new File(dir, fileName);
        return FileIOUtils.writeFileFromString(file, json.toString()) ? file.getAbsolutePath() : null;
    }

    /**
     * Posts body as JSON to url (System property "stub.server", when set, replaces its scheme and
     * host). flag is the SDK's choice to pack the body; the body is always sent plain.
     */
    public static PostResult postJson(String url, String body, boolean flag) {
        try {
            URL u = new URL(url);
            String server = System.getProperty("stub.server");
            if (server != null) u = new URL(server + u.getFile());
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) return new PostResult(-1);
            try (InputStream in = c.getInputStream()) {
                return new PostResult(new JSONObject(ConvertUtils.inputStream2String(in, "UTF-8")).optInt("code", -1));
            }
        } catch (Exception e) {
            return new PostResult(-1);
        }
    }

    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName();
        String cmdline = FileIOUtils.readFile2String("/proc/self/cmdline");
        return cmdline == null ? null : cmdline.trim();
    }

    /** A Handler on a background thread, so network and file work stay off the main thread. */
    public static synchronized Handler getHandler() {
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread("npth-io");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
