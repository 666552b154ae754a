// Stand-in for the ad SDK's Context wrapper (outside code, not served by a registry).
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public final class xj_2 extends ContextWrapper {
    public xj_2(Context base) {
        super(base);
    }
}
