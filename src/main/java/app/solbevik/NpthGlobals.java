/*
 * Holds static state shared by the npth classes: a result callback, an ObjectPool of size 2 held
 * in lock, the application context, a timestamp and a lazily built config holder. getNpthConfig
 * builds that holder once under the class lock. It fills the holder's value from hf_2.hf with the
 * context present at that moment, so context should be set before the first call.
 */
package app.solbevik;

import android.content.Context;

import app.callback.TagListCallback;
import app.monitor.NpthHolder;
import app.pool.ObjectPool;

import com.bytedance.sdk.openadsdk.api.plugin.hf_2;

public abstract class NpthGlobals {
    public static TagListCallback resultCallback;
    public static final ObjectPool lock;
    /**
     * volatile so that a holder published inside the synchronized block is seen fully by the
     * unlocked first check.
     */
    public static volatile NpthHolder npthConfig;

    public static Context context;
    public static long timestamp;

    static {
        lock = new ObjectPool(2);
        npthConfig = null;
    }

    public static NpthHolder getNpthConfig() {
        if (npthConfig == null) {
            synchronized (NpthGlobals.class) {
                // Another thread may have built it while this one waited for the lock.
                if (npthConfig != null) return npthConfig;
                Context appCtx = context;
                NpthHolder cfg = new NpthHolder(16, false);

                cfg.value = hf_2.hf(appCtx, "npth", 0);

                npthConfig = cfg;
            }
        }
        return npthConfig;
    }
}
