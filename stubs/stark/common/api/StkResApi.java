// Stand-in for the stark framework's content API client (StkResApi): HTTP GET plus Gson.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    private static final Type RES_LIST = new TypeToken<List<StkResBean>>() {}.getType();
    private static final Type TAG_LIST = new TypeToken<List<StkTagResBean>>() {}.getType();

    /** Server reply: code 0 means success, data holds the payload. */
    private static class Ret {
        int code;
        String msg;
        JsonElement data;
    }

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    /** Data: List&lt;StkResBean&gt;. The cache flag is ignored. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          boolean isCache, IReqRetCallback<Object> callback) {
        get(owner, url, params, RES_LIST, callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          IReqRetCallback<Object> callback) {
        get(owner, url, params, RES_LIST, callback);
    }

    /** Data: StkResSetBean whose videoList holds the videos matching keyword. */
    public static void getTagResourceSetsList(LifecycleOwner owner, String url, String keyword,
                                              Map<String, Object> params, IReqRetCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>(params);
        map.put("keyword", keyword);
        get(owner, url, map, StkResSetBean.class, callback);
    }

    /** Data: List&lt;StkTagResBean&gt;. The cache flag is ignored. */
    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params,
                                       boolean isCache, IReqRetCallback<Object> callback) {
        get(owner, url, params, TAG_LIST, callback);
    }

    /**
     * Fetches on a worker thread and answers on the main thread while owner lives (a removed
     * fragment or a destroyed activity gets no answer);
     * "stub.server" replaces scheme and host.
     */
    private static void get(LifecycleOwner owner, String url, Map<String, Object> params, Type type,
                            IReqRetCallback<Object> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String server = System.getProperty("stub.server");
                int path = url.indexOf('/', url.indexOf("://") + 3);
                String target = server == null ? url : server + (path < 0 ? "" : url.substring(path));
                StringBuilder sb = new StringBuilder(target);
                char sep = target.contains("?") ? '&' : '?';
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    sb.append(sep).append(e.getKey()).append('=')
                            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                    sep = '&';
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) throw new Exception("HTTP " + conn.getResponseCode());
                String body;
                try (InputStream in = conn.getInputStream()) {
                    body = new String(in.readAllBytes(), "UTF-8");
                }
                Gson gson = new Gson();
                Ret ret = gson.fromJson(body, Ret.class);
                if (ret.code != 0) throw new Exception(ret.msg);
                Object data = gson.fromJson(ret.data, type);
                main.post(() -> answer(owner, callback, true, ret.msg, data));
            } catch (Exception e) {
                main.post(() -> answer(owner, callback, false, String.valueOf(e.getMessage()), null));
            }
        }).start();
    }

    private static void answer(LifecycleOwner owner, IReqRetCallback<Object> callback, boolean success, String msg,
                               Object data) {
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            callback.onResult(success, msg, data);
        }
    }
}
