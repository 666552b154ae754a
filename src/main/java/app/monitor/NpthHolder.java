package app.monitor;

import android.content.Context;

/**
 * Holds one value: the int setting read by NpthGlobals.getNpthConfig, or the MonitorState of the
 * single monitoring instance.
 */
public final class NpthHolder {
    public static volatile NpthHolder instance;

    public Object value;

    /** The config holder; the caller stores the setting in value (size and flag are not kept). */
    public NpthHolder(int size, boolean flag) {
    }

    /** The monitoring holder: value is a fresh, not yet started MonitorState. */
    public NpthHolder(Context context) {
        value = new MonitorState(context);
    }
}
