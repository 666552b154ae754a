/*
 * Opens npth_log.db into the NpthDbManager singleton and attaches a new LogStore. In the main
 * process it posts a DelayedRefreshTask with zero delay on NpthUtils' handler. When enabled, it
 * creates the NpthHolder singleton and starts one MonitorTask for its MonitorState, guarded by the
 * started flag.
 */
package app.solbevik;

import android.content.Context;
import android.os.Handler;

import app.db.NpthDbHelper;
import app.db.NpthDbManager;
import app.monitor.DelayedRefreshTask;
import app.monitor.MonitorState;
import app.monitor.MonitorTask;
import app.monitor.NpthHolder;
import app.store.LogStore;
import app.util.NpthUtils;

import com.bytedance.sdk.openadsdk.api.plugin.xj_2;

public final class NpthInitTask implements Runnable {
    public final Context context;
    public final boolean npthEnabled;

    public NpthInitTask(Context context, boolean enabled) {
        this.context = context;
        this.npthEnabled = enabled;
    }

    @Override
    public final void run() {
        NpthDbManager dbManager = NpthDbManager.getInstance();
        Context appCtx = this.context;
        try {
            // A failed open leaves database unchanged and the task carries on; logStore is set
            // either way.
            dbManager.database = new NpthDbHelper(new xj_2(appCtx), "npth_log.db", null, 1).getWritableDatabase();
        } catch (Throwable e) {
            // 数据库打开失败时忽略
        }
        dbManager.logStore = new LogStore();

        Context ctx = this.context;
        // 只有当前进程是主进程（或判断出错）时才投递任务
        boolean isMainProcess = true;
        try {
            // Reading target throws NullPointerException when resultCallback is null; the catch
            // then leaves isMainProcess true, so the refresh is still posted.
            Object callbackTarget = NpthGlobals.resultCallback.target;

            String processName = NpthUtils.getProcessName();
            // The main process is the one named exactly like the package; a secondary process such
            // as pkg:remote compares false and skips the refresh.
            isMainProcess = processName.equals(ctx.getPackageName());
        } catch (Exception e) {
        }
        if (isMainProcess) {
            handleDelayedRefresh(NpthUtils.getHandler(), ctx);
        }

        if (this.npthEnabled) {
            Context holderCtx = this.context;
            // Double-checked creation, so runs on different threads end up sharing one NpthHolder.
            if (NpthHolder.instance == null) {
                synchronized (NpthHolder.class) {
                    if (NpthHolder.instance == null) {
                        NpthHolder.instance = new NpthHolder(holderCtx);
                    }
                }
            }
            MonitorState config = (MonitorState) NpthHolder.instance.value;
            // started stops a later run from constructing a second MonitorTask; the task object
            // itself is not kept.
            if (!config.started) {
                new MonitorTask(config);
                config.started = true;
            }
        }
    }

    private static void handleDelayedRefresh(Handler handler, Context ctx) {
        DelayedRefreshTask task = new DelayedRefreshTask();
        task.context = ctx;
        // Even with a delay of 0 the task runs later on the handler's looper, not inline in this
        // run.
        handler.postDelayed(task, 0L);
    }
}
