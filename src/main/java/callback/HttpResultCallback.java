package callback;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Receives one content-server reply: success flag, message and the parsed data.
 */
public interface HttpResultCallback extends IReqRetCallback<Object> {
}
