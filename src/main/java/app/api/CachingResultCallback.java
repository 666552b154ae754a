/*
 * Unwraps an app-server reply whose data is a String, caches non-empty data under key, and passes
 * the reply's message and data on. A null reply is reported as a failure with the original msg.
 */
package app.api;

import android.text.TextUtils;


import com.blankj.utilcode.util.SPStaticUtils;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class CachingResultCallback
    implements BaseApi.IObserverCallback {
  public final IReqRetCallback callback;

  public final String key;

  public CachingResultCallback(IReqRetCallback callback, String key) {
    this.callback = callback;
    this.key = key;
  }

  @Override
  public void onResult(boolean success, String msg, Object data) {
    AppServerBaseApiRet<String> appServerBaseApiRet = (AppServerBaseApiRet<String>)data;
    IReqRetCallback iReqRetCallback = this.callback;
    // With no callback the method returns before caching, so nothing is stored in that case.
    if (iReqRetCallback == null)
      return;
    if (appServerBaseApiRet == null) {
      iReqRetCallback.onResult(false, msg, null);
      return;
    }
    // Null or empty data is not written, so a value cached earlier under key survives.
    if (!TextUtils.isEmpty(appServerBaseApiRet.data))
      SPStaticUtils.put(this.key, appServerBaseApiRet.data);
    iReqRetCallback.onResult(success, appServerBaseApiRet.message, appServerBaseApiRet.data);
  }
}
