/*
 * Unwraps an app-server reply holding a KmKeyInfo and hands its message and data to a
 * TagListCallback; a null reply is reported as a failure with the incoming msg.
 */
package app.api;

import app.callback.TagListCallback;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;

public final class KeyInfoCallback
    implements BaseApi.IObserverCallback {
  public final TagListCallback callback;

  public KeyInfoCallback(TagListCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onResult(boolean success, String msg, Object data) {
    AppServerBaseApiRet<KmKeyInfo> appServerBaseApiRet = (AppServerBaseApiRet<KmKeyInfo>)data;
    // The callback is used without a null check, so a non-null one must be given at construction.
    TagListCallback tagListCallback = this.callback;
    if (appServerBaseApiRet == null) {
      tagListCallback.onResult(false, msg, null);
      return;
    }
    tagListCallback.onResult(success, appServerBaseApiRet.message, appServerBaseApiRet.data);
  }
}
