/*
 * Maps an app-switch reply to a result for the wrapped callback, picking the mapping from type.
 * Types 0 and 1 default to true and turn false only on value 0. Types 2 to 4 default to false and
 * turn true only on value 1. Any other type except 5 defaults to true and turns false on any value
 * but 1. Type 5 passes the raw value. Each branch forwards success and msg unchanged and caches
 * the bean JSON under key before reporting.
 */
package app.api;


import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Turns an AppSwitchBean reply into a Boolean, or an Integer for type 5, for callback, storing
 * GsonUtils.toJson(bean) under key through SPStaticUtils.put.
 */
public final class AppSwitchCallback implements IReqRetCallback {

    /**
     * Selects the mapping in onResult; the data passed in must be an AppSwitchBean (or null) for
     * every type, or the cast throws ClassCastException.
     */
    public final int type;
    public final String key;
    /**
     * May be null; then nothing is reported, but the bean is still cached under key.
     */
    public final IReqRetCallback callback;

    public AppSwitchCallback(String key, IReqRetCallback callback, int type) {
        this.type = type;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        boolean v;
        switch (type) {
            case 0: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                // Types 0 and 1: a null bean or value -1 gives true, value 0 gives false, and any
                // other value, such as 3, also gives true.
                v = true;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    // A value of -1 means no setting: the default stands and nothing is cached, so
                    // an entry stored earlier under key is left in place.
                    if (value != -1) {
                        if (value == 0)
                            v = false;
                        SPStaticUtils.put(key, GsonUtils.toJson(appSwitchBean));
                    }
                }
                IReqRetCallback callback = this.callback;
                if (callback != null)
                    callback.onResult(success, msg, Boolean.valueOf(v));
                break;
            }
            case 1: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                v = true;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    if (value != -1) {
                        if (value == 0)
                            v = false;
                        SPStaticUtils.put(key, GsonUtils.toJson(appSwitchBean));
                    }
                }
                IReqRetCallback callback = this.callback;
                if (callback != null)
                    callback.onResult(success, msg, Boolean.valueOf(v));
                break;
            }
            case 2: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                // Types 2 to 4: only value 1 gives true; for example value 3 gives false but is
                // still cached.
                v = false;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    if (value != -1) {
                        if (value == 1)
                            v = true;
                        SPStaticUtils.put(key, GsonUtils.toJson(appSwitchBean));
                    }
                }
                IReqRetCallback callback = this.callback;
                if (callback != null)
                    callback.onResult(success, msg, Boolean.valueOf(v));
                break;
            }
            case 3: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                v = false;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    if (value != -1) {
                        if (value == 1)
                            v = true;
                        SPStaticUtils.put(key, GsonUtils.toJson(appSwitchBean));
                    }
                }
                IReqRetCallback callback = this.callback;
                if (callback != null)
                    callback.onResult(success, msg, Boolean.valueOf(v));
                break;
            }
            case 4: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                v = false;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    if (value != -1) {
                        if (value == 1)
                            v = true;
                        SPStaticUtils.put(key, GsonUtils.toJson(appSwitchBean));
                    }
                }
                IReqRetCallback callback = this.callback;
                if (callback != null)
                    callback.onResult(success, msg, Boolean.valueOf(v));
                break;
            }
            case 5: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                // Type 5 reports the raw value, or 2 when the bean is null; unlike the Boolean
                // cases, a value of -1 is cached and passed on as is.
                int value = 2;
                if (appSwitchBean != null) {
                    SPStaticUtils.put(key, GsonUtils.toJson(appSwitchBean));
                    value = appSwitchBean.value;
                }
                IReqRetCallback callback = this.callback;
                if (callback != null)
                    callback.onResult(success, msg, Integer.valueOf(value));
                break;
            }
            default: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                // Unlike types 0 and 1, any value other than 1 or -1 gives false here; for example
                // value 3 gives false, where type 0 would give true.
                v = true;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    if (value != -1) {
                        if (value != 1)
                            v = false;
                        SPStaticUtils.put(key, GsonUtils.toJson(appSwitchBean));
                    }
                }
                IReqRetCallback callback = this.callback;
                if (callback != null)
                    callback.onResult(success, msg, Boolean.valueOf(v));
                break;
            }
        }
    }
}
