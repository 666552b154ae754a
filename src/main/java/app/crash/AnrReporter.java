/*
 * Lazily creates one reporter that writes an ANR JSON log under the npth directory and posts it to
 * a crash-collection endpoint. It deletes the local file only after the post returns code 0. A
 * failed post leaves the file on disk, and any exception is swallowed.
 */
package app.crash;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONObject;

import app.solbevik.NpthFiles;
import app.solbevik.NpthGlobals;
import app.util.NpthUtils;

// Anr 上报
public final class AnrReporter {
    public static volatile AnrReporter instance;

    public volatile Context context;

    /**
     * The context is taken from NpthGlobals.context on the first call only, so later changes there
     * are not seen by this instance.
     */
    public static AnrReporter getInstance() {
        if (instance == null) {
            Context context = NpthGlobals.context;
            AnrReporter reporter = new AnrReporter();
            reporter.context = context;
            instance = reporter;
        }
        return instance;
    }

    public void reportAnr(JSONObject anrLog) {
        if (anrLog != null && anrLog.length() > 0) {
            try {
                // If NpthGlobals.resultCallback is null this throws, and the catch below swallows
                // it, so the log is neither written nor sent.
                NpthGlobals.resultCallback.ensureReady();

                Context  appCtx   = context;

                // 本地写入 Npth文件
                File file = new File(NpthFiles.getNpthDir(appCtx), "CrashLogJava");

                String fileName = NpthUtils.writeJson(file,"anr_" + System.nanoTime() + ".npth", anrLog);
                // 上报场景
                anrLog.put("upload_scene", "direct");

                int targetUploadCode = 0;   // 上传失败
                // 参数：上报地址、日志json
                if (NpthUtils.postJson("https://apmplus.volces.com/apm/collect/crash", anrLog.toString(),true)
                        .code == 0)
                    targetUploadCode = 1;   // 上传成功

                // Deletion needs both a successful post and a non-empty file name returned by
                // writeJson.
                if (targetUploadCode != 0 && !TextUtils.isEmpty(fileName)) {
                    File fileObj = new File(fileName);
                    if (fileObj.exists()) {
                        fileObj.delete();
                    }
                }
            } catch (Throwable ignored) {}
        }
    }
}
