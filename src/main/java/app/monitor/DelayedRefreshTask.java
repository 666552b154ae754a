package app.monitor;

import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

import app.solbevik.NpthFiles;
import app.util.NpthUtils;

/**
 * Retries the crash logs left in the CrashLogJava folder: posts each to the collector and deletes it
 * after an answer with code 0.
 */
public final class DelayedRefreshTask implements Runnable {
    /** The collector URL AnrReporter posts to. */
    public static final String COLLECT_URL = "https://apmplus.volces.com/apm/collect/crash";

    public Context context;

    @Override
    public void run() {
        File[] files = new File(NpthFiles.getNpthDir(context), "CrashLogJava").listFiles();
        if (files == null) return;
        for (File file : files) {
            String body = FileIOUtils.readFile2String(file);
            if (body != null && !body.isEmpty() && NpthUtils.postJson(COLLECT_URL, body, true).code == 0) {
                file.delete();
            }
        }
    }
}
