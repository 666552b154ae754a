/*
 * Reports a switch as a Boolean and keeps a local copy of it. Type 0 uses the getPaySwitch cache
 * key, and every other type uses getFreeNumUseSwitch. A non-null reply overwrites the cached JSON.
 * A null reply falls back to that cached JSON, then to true. success and msg are forwarded
 * unchanged even when the answer comes from the cache.
 */
package app.api;

import android.text.TextUtils;


import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

public final class SwitchQueryCallback implements IReqRetCallback {
  public final int type;
  public final IReqRetCallback callback;

  public SwitchQueryCallback(IReqRetCallback callback, int type) {
    this.type = type;
    this.callback = callback;
  }

  @Override
  public void onResult(boolean success, String msg, Object data) {
    boolean v;
    boolean bool1;
    switch (this.type) {
        case 0:
            AppSwitchBean appSwitchBean = (AppSwitchBean)data;
            String cacheKey = AppSwitchApi.getCacheKey("getPaySwitch");
            v = true;
            if (appSwitchBean != null) {
                // The true argument makes SPStaticUtils commit the write synchronously rather than
                // apply it.
                SPStaticUtils.put(cacheKey, GsonUtils.toJson(appSwitchBean), true);
                // Any value other than 0 counts as on, so -1 or 2 both give true.
                if (appSwitchBean.value != 0) {
                    bool1 = true;
                } else {
                    bool1 = false;
                }
            } else {
                // 无返回时读取本地缓存
                String cachedJson = SPStaticUtils.getString(cacheKey);
                bool1 = v;
                // With no reply and nothing cached, the result stays true.
                if (!TextUtils.isEmpty(cachedJson)) {
                    AppSwitchBean cachedBean = GsonUtils.fromJson(cachedJson, AppSwitchBean.class);
                    if (cachedBean.value != 0) {
                        bool1 = true;
                    } else {
                        bool1 = false;
                    }
                }
            }
            if (callback != null)
                callback.onResult(success, msg, Boolean.valueOf(bool1));
            return;
        default:
            break;
    }
    // Every type other than 0 reaches this free-use switch path, because case 0 returns.
    AppSwitchBean appSwitchBean = (AppSwitchBean)data;
    String cacheKey = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
    v = true;
    if (appSwitchBean != null) {
        SPStaticUtils.put(cacheKey, GsonUtils.toJson(appSwitchBean), true);
        if (appSwitchBean.value != 0) {
            bool1 = true;
        } else {
            bool1 = false;
        }
    } else {
        // 无返回时读取本地缓存
        String cachedJson = SPStaticUtils.getString(cacheKey);
        bool1 = v;
        if (!TextUtils.isEmpty(cachedJson)) {
            AppSwitchBean cachedBean = GsonUtils.fromJson(cachedJson, AppSwitchBean.class);
            if (cachedBean.value != 0) {
                bool1 = true;
            } else {
                bool1 = false;
            }
        }
    }
    if (callback != null)
        callback.onResult(success, msg, Boolean.valueOf(bool1));
  }
}
