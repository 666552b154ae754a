/*
 * Feeds replies straight into AppSwitchCallback, SwitchQueryCallback, CachingResultCallback and
 * KeyInfoCallback. Each time it checks what reaches the caller, recorded in got as
 * success|message|data strings, and what JSON or text lands in SPStaticUtils under the cache key.
 * Preferences are cleared before each test, so a value cached in one case cannot decide another.
 * The second test covers beans with value -1, out-of-range values, null data and failed requests.
 */
package app;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import app.api.AppSwitchCallback;
import app.api.CachingResultCallback;
import app.api.KeyInfoCallback;
import app.api.SwitchQueryCallback;
import app.callback.TagListCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.IReqRetCallback;

/** The switch, caching and key-info reply handlers. */
@RunWith(RobolectricTestRunner.class)
public class SwitchRepliesTest {
    private final List<Object> got = new ArrayList<>();
    /**
     * Flattens each reply into one string, so a whole sequence of replies can be compared with
     * got.toString().
     */
    private final IReqRetCallback cb = (s, m, d) -> got.add(s + "|" + m + "|" + d);

    @Before
    public void clear() {
        // Passing true commits the clear synchronously, so the next read sees empty storage.
        SPStaticUtils.clear(true);
    }

    private static AppSwitchBean bean(int value) {
        AppSwitchBean b = new AppSwitchBean();
        b.value = value;
        return b;
    }

    private Object reply(int type, AppSwitchBean b) {
        // The cache key is k plus the type, so each type's stored bean can be read back. remove(0)
        // returns the single reply and leaves got empty for the next call.
        new AppSwitchCallback("k" + type, cb, type).onResult(true, "m", b);
        return got.remove(0);
    }

    @Test
    public void repliesReachTheCallerAndTheCache() {
        // AppSwitchCallback: types 0-1 off only on 0, types 2-4 on only on 1, type 5 the raw value.
        String[] expect = {"true|m|false", "true|m|true", "true|m|true", "true|m|false", "true|m|true", "true|m|1"};
        // Values line up with expect by type. For example, type 3 with value 0 gives false, and
        // type 5 with value 1 passes the raw 1.
        int[] values = {0, 1, 1, 0, 1, 1};
        for (int t = 0; t <= 5; t++) {
            assertEquals(expect[t], reply(t, bean(values[t])));
            // Each bean the reply carries is stored as its Gson JSON under its own key.
            assertEquals(GsonUtils.toJson(bean(values[t])), SPStaticUtils.getString("k" + t));
        }
        // Type 9 lies outside 0-5, and with value 1 it still yields true.
        assertEquals("true|m|true", reply(9, bean(1)));
        // SwitchQueryCallback: type 0 the pay switch, others the free-use switch.
        new SwitchQueryCallback(cb, 0).onResult(true, "m", bean(0));
        new SwitchQueryCallback(cb, 3).onResult(true, "m", bean(2));
        // Type 0 with value 0 gives false, and type 3 with value 2 gives true. Each bean is cached
        // under the key of its own API method.
        assertEquals("[true|m|false, true|m|true]", got.toString());
        assertEquals(GsonUtils.toJson(bean(0)), SPStaticUtils.getString(AppSwitchApi.getCacheKey("getPaySwitch")));
        assertEquals(GsonUtils.toJson(bean(2)), SPStaticUtils.getString(AppSwitchApi.getCacheKey("getFreeNumUseSwitch")));
        got.clear();
        // CachingResultCallback stores the data and passes the reply's message.
        AppServerBaseApiRet<String> ret = new AppServerBaseApiRet<>();
        ret.message = "server";
        ret.data = "abc";
        new CachingResultCallback(cb, "ck").onResult(true, "m", ret);
        assertEquals("[true|server|abc]", got.toString());
        assertEquals("abc", SPStaticUtils.getString("ck"));
        // KeyInfoCallback unwraps the reply for the TagListCallback.
        AppServerBaseApiRet<KmKeyInfo> info = new AppServerBaseApiRet<>();
        info.message = "server";
        info.data = new KmKeyInfo();
        TagListCallback tags = new TagListCallback() {
            @Override public void ensureReady() { }
            @Override public void onResult(boolean s, String m, Object d) { got.add(s + "|" + m + "|" + (d == info.data)); }
        };
        new KeyInfoCallback(tags).onResult(true, "m", info);
        new KeyInfoCallback(tags).onResult(true, "m", null);
        // The CachingResultCallback line is still in got. A null reply becomes a failure carrying
        // the call's own message and null data, so d == info.data is false.
        assertEquals("[true|server|abc, true|server|true, false|m|false]", got.toString());
    }

    @Test
    public void noDecisionNoReplyAndEmptyData() {
        // With value -1, type 0 yields true but type 2 yields false. None of types 0, 2 or 9
        // caches a -1 bean, so their keys read empty.
        assertEquals("true|m|true", reply(0, bean(-1)));
        assertEquals("true|m|false", reply(2, bean(-1)));
        assertEquals("true|m|true", reply(9, bean(-1)));
        assertEquals("", SPStaticUtils.getString("k0") + SPStaticUtils.getString("k2") + SPStaticUtils.getString("k9"));
        // Type 9 treats 2 as off, while 1 and -1 are on.
        assertEquals("true|m|false", reply(9, bean(2)));
        assertEquals("true|m|-1", reply(5, bean(-1)));
        assertEquals(GsonUtils.toJson(bean(-1)), SPStaticUtils.getString("k5"));
        // A null bean on type 5 yields 2, not the -1 now cached under k5.
        assertEquals("true|m|2", reply(5, null));
        // No reply: the cached bean decides, or true when nothing is cached.
        new SwitchQueryCallback(cb, 1).onResult(false, "m", null);
        SPStaticUtils.put(AppSwitchApi.getCacheKey("getPaySwitch"), GsonUtils.toJson(bean(0)), true);
        new SwitchQueryCallback(cb, 0).onResult(false, "m", null);
        // With nothing cached, the type 1 query yields true. The type 0 query reads the stored
        // pay-switch bean with value 0 and yields false.
        assertEquals("[false|m|true, false|m|false]", got.toString());
        AppServerBaseApiRet<String> ret = new AppServerBaseApiRet<>();
        ret.data = "";
        new CachingResultCallback(cb, "ck").onResult(true, "m", ret);
        assertEquals("", SPStaticUtils.getString("ck"));
    }
}
