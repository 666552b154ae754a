package app.monitor;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import app.crash.AnrReporter;
import app.util.NpthUtils;

/**
 * Starts the main-thread watchdog on a daemon thread: it posts a tick to the main Looper and, when
 * the tick is not handled within state.timeoutMs, reports one ANR log per hang through AnrReporter.
 * Interrupting the thread stops it.
 */
public final class MonitorTask implements Runnable {
    public static final String THREAD_NAME = "npth-anr-watchdog";

    public final MonitorState state;
    private volatile boolean answered;

    public MonitorTask(MonitorState state) {
        this.state = state;
        Thread thread = new Thread(this, THREAD_NAME);
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        Runnable tick = () -> answered = true;
        try {
            while (true) {
                answered = false;
                main.post(tick);
                Thread.sleep(state.timeoutMs);
                if (!answered) {
                    AnrReporter.getInstance().reportAnr(buildLog());
                    // Wait for the main thread to come back before watching again.
                    while (!answered) Thread.sleep(state.timeoutMs);
                }
            }
        } catch (InterruptedException e) {
            // stopped
        }
    }

    private JSONObject buildLog() {
        JSONObject log = new JSONObject();
        StringBuilder stack = new StringBuilder();
        for (StackTraceElement e : Looper.getMainLooper().getThread().getStackTrace()) {
            stack.append("at ").append(e).append('\n');
        }
        try {
            log.put("event_type", "anr");
            log.put("timestamp", System.currentTimeMillis());
            log.put("process_name", NpthUtils.getProcessName());
            log.put("main_stack", stack.toString());
        } catch (Exception e) {
            // JSONObject.put fails only for non-finite numbers
        }
        return log;
    }
}
