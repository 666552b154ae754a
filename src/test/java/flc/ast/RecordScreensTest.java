/*
 * Checks HomeDescActivity and the history screen built from what it records. open() sets the
 * details screen's static kind and bean and creates it, which stores the id in a JSON array in
 * SPUtil under a key chosen by kind: VIDEO_RECORD for 0, MOVIE_RECORD for 1, COMIC_RECORD for 2.
 * ids() reads such an array back in stored order. MyRecordActivity is reached through the
 * launcher's record button, and its tabs, clear dialog and late duration loads are checked against
 * those records.
 */
package flc.ast;

import static flc.ast.TestUtil.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.HomeDescActivity;
import flc.ast.activity.MyRecordActivity;
import flc.ast.adapter.Record3Adapter;
import flc.ast.bean.MyDescBean;
import flc.ast.bean.MyVideoBean;
import standin.StandInServer;
import stark.common.basic.utils.SPUtil;

/** Details with history, and the history screen. */
@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest {

    // opens details as the list screens do: statics first, then the activity
    private static HomeDescActivity open(int kind, int id) {
        String base = StandInServer.start();
        HomeDescActivity.kind = kind;
        // For example, open(0, 901) gives title N901, image base/img/901.png and page
        // base/page/901, so each id has its own URLs.
        HomeDescActivity.myBean = new MyDescBean(id, "N" + id, base + "/img/" + id + ".png", "d", base + "/page/" + id);
        return Robolectric.buildActivity(HomeDescActivity.class).setup().get();
    }

    private static List<Integer> ids(String key) {
        List<Integer> ids = new ArrayList<>();
        // A key that was never written reads as "[]", so a kind with no history gives an empty
        // list instead of a parse failure.
        String json = SPUtil.getString(RuntimeEnvironment.getApplication(), key, "[]");
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) ids.add(e.getAsJsonObject().get("id").getAsInt());
        return ids;
    }

    private static MyRecordActivity records() {
        // A fresh MainActivity is built each time, so the record screen reads whatever history
        // exists at that moment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvHomeRecord).performClick();
        return next(main, MyRecordActivity.class);
    }

    @Test
    public void detailsShowsPageKeepsHttpLinksAndRecords() {
        HomeDescActivity d = open(0, 901);
        WebView web = d.mDataBinding.webHomeDesc;
        ShadowWebView sw = shadowOf(web);
        assertEquals("N901", d.mDataBinding.tvHomeDescTitle.getText().toString());
        assertEquals(HomeDescActivity.myBean.url, sw.getLastLoadedUrl());
        // An https link is loaded in the WebView itself and starts no activity.
        assertTrue(sw.getWebViewClient().shouldOverrideUrlLoading(web, "https://x.example/p"));
        assertEquals("https://x.example/p", sw.getLastLoadedUrl());
        assertNull(shadowOf(d).getNextStartedActivity());
        // A non-http scheme such as mailto is handed to an ACTION_VIEW intent with the same data.
        assertTrue(sw.getWebViewClient().shouldOverrideUrlLoading(web, "mailto:a@b.example"));
        Intent view = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("mailto:a@b.example", view.getDataString());
        // Opening the page once already recorded 901 under the video key.
        assertEquals(List.of(901), ids("VIDEO_RECORD"));
        d.mDataBinding.ivHomeDescBack.performClick();
        assertTrue(d.isFinishing());
    }

    @Test // one entry per id, the latest last, each kind under its own key
    public void historyPerKindDeduplicatesLatestLast() {
        open(0, 901);
        open(0, 902);
        open(0, 901);
        open(1, 1001);
        open(2, 801);
        open(2, 801);
        // The sequence 901, 902, 901 gives [902, 901]: the repeated 901 moves to the end instead
        // of being added twice. The two opens of comic 801 leave a single entry.
        assertEquals(List.of(902, 901), ids("VIDEO_RECORD"));
        assertEquals(List.of(1001), ids("MOVIE_RECORD"));
        assertEquals(List.of(801), ids("COMIC_RECORD"));
    }

    @Test
    public void recordTabsShowHistoryAndOpenDetails() {
        open(2, 801);
        open(0, 901);
        MyRecordActivity r = records();
        // The comic tab is checked first because the screen opens on it; the click on
        // tvRecordVideo at the end of each round switches tabs for the next round.
        for (int kind : new int[]{2, 0}) {
            RecyclerView list = kind == 2 ? r.mDataBinding.rvRecordComic : r.mDataBinding.rvRecordVideo;
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(View.GONE, r.mDataBinding.ivNo.getVisibility());
            String row = HomeScreensTest.firstRowText(list, kind == 2 ? R.id.tvComicDate : R.id.tvTitleMy3);
            // A comic row shows the date as four digits, slash, two, slash, two; a video row shows
            // the title.
            assertTrue(row, kind == 2 ? row.matches("\\d{4}/\\d\\d/\\d\\d") : row.equals("N901"));
            BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) list.getAdapter();
            // The listener is called directly with the list as the view, and position 0 opens the
            // only record of that kind.
            a.getOnItemClickListener().onItemClick(a, list, 0);
            next(r, HomeDescActivity.class);
            assertEquals(kind, HomeDescActivity.kind);
            assertEquals(kind == 2 ? 801 : 901, HomeDescActivity.myBean.getId());
            r.mDataBinding.tvRecordVideo.performClick();
        }
    }

    @Test // a video row rebound before its old item's duration arrives does not show that duration
    public void reboundVideoRowKeepsItsOwnDuration() throws InterruptedException {
        open(0, 901);
        // Registers 65000 ms for the recorded page URL, so the row for 901 should show 01:05 once
        // it is read.
        ShadowMediaMetadataRetriever.addMetadata(HomeDescActivity.myBean.url, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        MyRecordActivity r = records();
        r.mDataBinding.tvRecordVideo.performClick();
        RecyclerView list = r.mDataBinding.rvRecordVideo;
        // The duration starts blank because it is read after the row binds.
        assertEquals("", HomeScreensTest.firstRowText(list, R.id.tvDurationMy3));
        Record3Adapter a = (Record3Adapter) list.getAdapter();
        MyVideoBean old = a.getItem(0);
        // The new list puts 902 first, so the row that showed 901 is rebound to 902 while 901
        // moves to position 1.
        a.setList(List.of(new MyVideoBean(902, "N902", old.thumbUrl, old.url + "2"), old));
        assertEquals("N902", HomeScreensTest.firstRowText(list, R.id.tvTitleMy3));
        // The duration of 901 shows up at its new position 1.
        TestUtil.idleUntil(() -> "01:05".equals(((TextView) list.getChildAt(1).findViewById(R.id.tvDurationMy3)).getText().toString()));
        // The sleep and a further idle give any late reply for the old binding time to land. The
        // first row must still be blank.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", HomeScreensTest.firstRowText(list, R.id.tvDurationMy3));
    }

    @Test // no history: empty view and clear asks nothing; clear asks, cancel keeps, sure empties only that tab
    public void clearNeedsConfirmationAndEmptiesOneTab() {
        MyRecordActivity r = records();
        assertEquals(View.VISIBLE, r.mDataBinding.ivNo.getVisibility());
        r.mDataBinding.ivClearRecord.performClick();
        // With no history, clear opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        open(2, 801);
        open(0, 901);
        r = records();
        r.mDataBinding.ivClearRecord.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The screen opens on the comic tab, so the dialog asks about comic history.
        assertEquals(r.getString(R.string.clear_comic_record_tip), ((TextView) dialog.findViewById(R.id.dialogText)).getText().toString());
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(801), ids("COMIC_RECORD"));
        r.mDataBinding.ivClearRecord.performClick();
        dialog.findViewById(R.id.tvSure).performClick();
        // idleFor moves the looper clock 600 ms, so delayed work posted after Sure runs before the
        // stored list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of(), ids("COMIC_RECORD"));
        assertEquals(View.VISIBLE, r.mDataBinding.ivNo.getVisibility());
        // Only the comic key was cleared, and the video record is untouched.
        assertEquals(List.of(901), ids("VIDEO_RECORD"));
    }
}
