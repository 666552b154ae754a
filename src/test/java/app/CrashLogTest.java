/*
 * Exercises the crash-log path under Robolectric. AnrReporter writes a JSON log into the
 * CrashLogJava folder under NpthFiles' dir and posts it to the collector run by StandInServer. The
 * tests then check the body the server recorded and whether the file is left on disk. Setup
 * installs a TagListCallback that counts ensureReady calls in ready. reset clears the shared
 * static holders, the server property and the monitor threads, so each test starts without state
 * from the last.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.blankj.utilcode.util.FileIOUtils;

import app.callback.TagListCallback;
import app.crash.AnrReporter;
import app.db.NpthDbManager;
import app.monitor.MonitorState;
import app.monitor.MonitorTask;
import app.monitor.NpthHolder;
import app.solbevik.NpthFiles;
import app.solbevik.NpthGlobals;
import app.solbevik.NpthInitTask;

import java.io.File;
import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The crash log is written, uploaded to the collector and deleted only after code 0. */
@RunWith(RobolectricTestRunner.class)
public class CrashLogTest {
    private Context ctx;
    private File dir;
    /**
     * Counts ensureReady calls. The second test expects 0 after an empty log and 1 after a log
     * with content.
     */
    private int ready;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        dir = new File(NpthFiles.getNpthDir(ctx), "CrashLogJava");
        NpthGlobals.context = ctx;
        NpthGlobals.resultCallback = new TagListCallback() {
            @Override public void ensureReady() { ready++; }
            @Override public void onResult(boolean s, String m, Object d) { }
        };
        StandInServer.start();
    }

    @After
    public void reset() {
        // These static singletons live on across tests in the same JVM, so they are nulled here.
        // Otherwise the next test would reuse the monitor state, config and reporter built by this
        // one.
        NpthHolder.instance = null;
        NpthGlobals.npthConfig = null;
        NpthGlobals.resultCallback = null;
        AnrReporter.instance = null;
        System.clearProperty("stub.server");
        // Monitor threads started by NpthInitTask outlive the test that started them, so each
        // thread with the monitor's name is interrupted here.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals(MonitorTask.THREAD_NAME)) t.interrupt();
        }
    }

    /** How many files in the log folder hold marker. */
    private int kept(String marker) {
        int n = 0;
        File[] files = dir.listFiles();
        // listFiles returns null while the folder does not exist yet, and that counts as no files.
        for (File f : files == null ? new File[0] : files) {
            if (FileIOUtils.readFile2String(f).contains(marker)) n++;
        }
        return n;
    }

    private static int watchdogs() {
        int n = 0;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Only live threads with the monitor's name are counted, so a thread that has already
            // ended adds nothing.
            if (t.getName().equals(MonitorTask.THREAD_NAME) && t.isAlive()) n++;
        }
        return n;
    }

    /** The body posted to the collector that holds marker, or "". */
    private static String posted(String marker) {
        // Takes the first recorded body that contains the marker. The empty fallback lets contains
        // and length checks run without a null.
        return StandInServer.crashLogs().stream().filter(b -> b.contains(marker)).findFirst().orElse("");
    }

    @Test
    public void logIsPostedAndDeletedAndInitRetriesAndMonitorsOnce() throws Exception {
        AnrReporter.getInstance().reportAnr(new JSONObject().put("marker", "anr-1"));
        // The log reported straight away must carry the direct upload scene, and its file must
        // already be gone.
        assertTrue(posted("anr-1").contains("\"upload_scene\":\"direct\""));
        assertEquals(0, kept("anr-1"));
        // A log left behind is retried by the task NpthInitTask posts.
        FileIOUtils.writeFileFromString(new File(dir, "left.npth"), "{\"marker\":\"left-1\"}");
        int before = watchdogs();
        // The init task runs twice to show it is idempotent. The MonitorState captured after the
        // first run must still be the held value, and only one new watchdog thread may appear.
        new NpthInitTask(ctx, true).run();
        MonitorState state = (MonitorState) NpthHolder.instance.value;
        new NpthInitTask(ctx, true).run();
        // The retry goes through the main looper and may finish on another thread. The loop
        // therefore idles the looper and sleeps up to 100 times 50 ms, about 5 s, until the file
        // is gone.
        for (int i = 0; i < 100 && kept("left-1") > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(0, kept("left-1"));
        assertTrue(posted("left-1").length() > 0);
        assertTrue(NpthDbManager.getInstance().database.isOpen());
        assertNotNull(NpthDbManager.getInstance().logStore);
        assertTrue(state.started);
        assertSame(state, NpthHolder.instance.value);
        assertEquals(before + 1, watchdogs());
        // The config holder is built once, with the setting's value.
        ctx.getSharedPreferences("ad_sdk_settings", Context.MODE_PRIVATE).edit().putInt("npth", 7).commit();
        assertEquals(7, NpthGlobals.getNpthConfig().value);
        assertSame(NpthGlobals.getNpthConfig(), NpthGlobals.getNpthConfig());
    }

    @Test
    public void emptyLogDoesNothingAndFailedUploadKeepsTheFile() throws Exception {
        int posts = StandInServer.crashLogs().size();
        // An empty JSON object is not reported at all: ready stays 0 and no post reaches the
        // server.
        AnrReporter.getInstance().reportAnr(new JSONObject());
        assertEquals(0, ready);
        assertEquals(posts, StandInServer.crashLogs().size());
        // Binding port 0 and then closing the socket yields a port number that nothing listens on,
        // so the upload through stub.server fails.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("stub.server", "http://127.0.0.1:" + closed.getLocalPort());
        AnrReporter.getInstance().reportAnr(new JSONObject().put("marker", "anr-2"));
        // ensureReady runs once for this report, and the log stays on disk because no success
        // reply came back.
        assertEquals(1, ready);
        assertEquals(1, kept("anr-2"));
        assertEquals(posts, StandInServer.crashLogs().size());
    }
}
