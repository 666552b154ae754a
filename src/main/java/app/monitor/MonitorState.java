package app.monitor;

import android.content.Context;

/** What the main-thread watchdog needs, and whether it was started. */
public final class MonitorState {
    public final Context context;
    public volatile boolean started;
    /** A tick not handled by the main thread within this time counts as an ANR. */
    public long timeoutMs = 5000;

    public MonitorState(Context context) {
        this.context = context;
    }
}
