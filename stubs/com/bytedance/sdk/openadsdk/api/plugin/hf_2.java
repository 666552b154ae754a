// Stand-in for the ad SDK's settings reader (outside code, not served by a registry).
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

public final class hf_2 {
    /** The int setting under key in the SDK's settings file, or def. */
    public static int hf(Context context, String key, int def) {
        return context.getSharedPreferences("ad_sdk_settings", Context.MODE_PRIVATE).getInt(key, def);
    }
}
