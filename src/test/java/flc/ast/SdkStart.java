/*
 * Runs the app.api callbacks, AnrReporter and NpthInitTask once by hand inside Robolectric and
 * prints each outcome to standard output without asserting anything. NpthGlobals' static context
 * and resultCallback are set before any step runs. Each callback gets a ready-made reply and a
 * caller that prints what it is passed, after which the preference entry for that callback's key
 * is printed. The ANR step is followed by the last log StandInServer received and the files left
 * in the CrashLogJava directory.
 */
package flc.ast;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.AppSwitchCallback;
import app.api.CachingResultCallback;
import app.api.KeyInfoCallback;
import app.api.SwitchQueryCallback;
import app.callback.TagListCallback;
import app.crash.AnrReporter;
import app.db.NpthDbManager;
import app.solbevik.NpthFiles;
import app.solbevik.NpthGlobals;
import app.solbevik.NpthInitTask;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.IReqRetCallback;
import standin.StandInServer;

/**
 * The SDK example (README): plays the host's part for the app.* handlers — hands each switch
 * handler one reply, reports one ANR log and runs NpthInitTask once — and prints what comes out.
 * Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStart {
    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: " + StandInServer.start());
        Context ctx = RuntimeEnvironment.getApplication();
        // SPStaticUtils reads preferences through the application given to Utils.init, so this
        // must run before any cached value is printed.
        Utils.init((Application) ctx); // as the app's process has it
        NpthGlobals.context = ctx;
        NpthGlobals.resultCallback = new TagListCallback() {
            @Override public void ensureReady() { System.out.println("  SDK: ready before the log is written"); }
            @Override public void onResult(boolean s, String m, Object d) { System.out.println("  caller gets " + s + ", " + m + ", " + d); }
        };
        // One printing caller is shared by the three handlers that take an IReqRetCallback, so
        // each shows what it passes on.
        IReqRetCallback caller = (s, m, d) -> System.out.println("  caller gets " + s + ", " + m + ", " + d);

        AppSwitchBean on = new AppSwitchBean();
        on.value = 1;
        System.out.println("AppSwitchCallback (type 2), reply value 1:");
        new AppSwitchCallback("switchKey", caller, 2).onResult(true, "ok", on);
        System.out.println("  cached: " + SPStaticUtils.getString("switchKey"));
        System.out.println("SwitchQueryCallback (pay switch), reply value 1:");
        new SwitchQueryCallback(caller, 0).onResult(true, "ok", on);
        // The pay switch is read back under the key AppSwitchApi.getCacheKey builds for
        // "getPaySwitch".
        System.out.println("  cached: " + SPStaticUtils.getString(AppSwitchApi.getCacheKey("getPaySwitch")));
        AppServerBaseApiRet<String> ret = new AppServerBaseApiRet<>();
        ret.message = "server message";
        ret.data = "config";
        System.out.println("CachingResultCallback, reply data \"config\":");
        new CachingResultCallback(caller, "configKey").onResult(true, "ok", ret);
        System.out.println("  cached: " + SPStaticUtils.getString("configKey"));
        AppServerBaseApiRet<KmKeyInfo> info = new AppServerBaseApiRet<>();
        info.message = "server message";
        info.data = new KmKeyInfo();
        System.out.println("KeyInfoCallback, reply with a key info:");
        // KeyInfoCallback reports to NpthGlobals.resultCallback rather than the shared caller.
        new KeyInfoCallback(NpthGlobals.resultCallback).onResult(true, "ok", info);

        System.out.println("AnrReporter.reportAnr:");
        AnrReporter.getInstance().reportAnr(new JSONObject().put("event_type", "anr").put("note", "example"));
        List<String> logs = StandInServer.crashLogs();
        // The last entry of crashLogs() is the log this report sent.
        System.out.println("  collector received: " + logs.get(logs.size() - 1));
        String[] left = new File(NpthFiles.getNpthDir(ctx), "CrashLogJava").list();
        // list() gives null when the directory does not exist, which is printed as an empty array.
        System.out.println("  log files remaining: " + Arrays.toString(left == null ? new String[0] : left));

        new NpthInitTask(ctx, true).run();
        // run() is called on this thread, so the database state can be read right after it
        // returns.
        System.out.println("NpthInitTask: log database open = " + NpthDbManager.getInstance().database.isOpen());
    }
}
