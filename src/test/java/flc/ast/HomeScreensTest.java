/*
 * Drives the home tab's screens under Robolectric by clicking views through their data bindings
 * and reading the BRVAH adapters behind the lists. The checks cover paging, refresh, search and
 * navigation. Each started activity is taken from the starting activity's shadow with
 * TestUtil.next and built from the same intent, so each screen runs as its own activity. Replies
 * reach the adapters on the main looper, so checks on adapter contents go through idleUntil
 * instead of a plain assert. The details screen is checked through HomeDescActivity's static kind
 * and myBean, which the list screens set when an item is clicked.
 */
package flc.ast;

import static flc.ast.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.*;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import flc.ast.activity.*;
import flc.ast.fragment.HomeFragment;
import standin.StandInServer;
import stark.common.bean.StkResBean;

/** Home list, more lists, search and settings from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void start() {
        StandInServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment sits in R.id.flMain, the container MainActivityTest checks each tab's
        // fragment in.
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flMain);
    }



    /**
     * The cast to StkResBean throws if an adapter holds another item type, so only pass lists of
     * StkResBean.
     */
    static int idAt(BaseQuickAdapter<?, ?> a, int pos) {
        return ((StkResBean) a.getData().get(pos)).getId();
    }

    /**
     * true clicks the video "more" link and false the book one. Either starts HomeMoreActivity,
     * which the caller picks up with next().
     */
    private void more(boolean videos) {
        (videos ? home.mDataBinding.tvHomeVideoMore : home.mDataBinding.tvHomeBookMore).performClick();
    }

    // clicks as BRVAH does; details open with that item and kind
    static void opensDetails(Activity from, BaseQuickAdapter<?, ?> a, int pos, int kind) {
        // Calls the adapter's item listener directly with a throwaway View, so no laid-out row is
        // needed. The position alone selects the item.
        a.getOnItemClickListener().onItemClick(a, new View(from), pos);
        next(from, HomeDescActivity.class);
        assertEquals(kind, HomeDescActivity.kind);
        assertEquals(idAt(a, pos), HomeDescActivity.myBean.getId());
    }

    /**
     * Measures and lays out the list at 1200 by 1200 px so it creates row views. Without this
     * layout pass the list has no children and getChildAt(0) is null.
     */
    static String firstRowText(RecyclerView rv, int id) {
        int spec = View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY);
        rv.measure(spec, spec);
        rv.layout(0, 0, 1200, 1200);
        return ((TextView) rv.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void homeListPagesRefreshesAndOpensDetails() {
        BaseQuickAdapter<?, ?> a = HomeFragment.getHomeAdapter(home);
        // The first page holds 10 items, and load more appends 4 for 14. Refresh must drop back to
        // the 10 of page 1 rather than keep the appended rows.
        idleUntil(() -> a.getData().size() == 10);
        pull(home.mDataBinding.refreshLayout, true);
        idleUntil(() -> a.getData().size() == 14);
        pull(home.mDataBinding.refreshLayout, false);
        idleUntil(() -> a.getData().size() == 10);
        opensDetails(main, a, 1, 0);
    }

    @Test
    public void moreListsForVideosAndBooks() {
        // Registers the duration of video 901 before the list loads: 65000 ms is 65 s, which the
        // first row must show as 01:05.
        ShadowMediaMetadataRetriever.addMetadata(StandInServer.start() + "/video/901",
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        for (boolean videos : new boolean[]{true, false}) {
            more(videos);
            HomeMoreActivity m = next(main, HomeMoreActivity.class);
            BaseQuickAdapter<?, ?> a = videos ? HomeMoreActivity.getHome3Adapter(m) : HomeMoreActivity.getHome2Adapter(m);
            // The more screens start with 12 items, and load more appends 2 for 14, for both
            // kinds.
            idleUntil(() -> a.getData().size() == 12);
            pull(m.mDataBinding.refreshLayout, true);
            idleUntil(() -> a.getData().size() == 14);
            RecyclerView rv = m.mDataBinding.rvHomeMore;
            // Video rows lay out two per line and book rows three.
            assertEquals(videos ? 2 : 3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
            if (videos) {
                // The duration is filled in after the row binds, so it is polled instead of read
                // once.
                idleUntil(() -> "01:05".equals(firstRowText(rv, R.id.tvMediaDuration)));
            } else {
                assertEquals("Book Dragon Tales", firstRowText(rv, R.id.tvHomeBookName));
            }
            m.mDataBinding.ivHomeMoreSearch.performClick();
            next(m, HomeSearchActivity.class);
            assertEquals(videos ? 0 : 1, HomeSearchActivity.kind);
            // Position 13 is the last row, the one that arrived with the second page. Kind 0 goes
            // with videos and 1 with books.
            opensDetails(m, a, 13, videos ? 0 : 1);
        }
    }

    private HomeSearchActivity search(HomeSearchActivity s, String key) {
        s.mDataBinding.etSearch.setText(key);
        // Clicking tvTitle is what starts the search. The same activity is returned so a test can
        // search again in place.
        s.mDataBinding.tvTitle.performClick();
        return s;
    }

    private static BaseQuickAdapter<?, ?> results(HomeSearchActivity s) {
        return (BaseQuickAdapter<?, ?>) s.mDataBinding.rvListResult.getAdapter();
    }

    private static void shows(HomeSearchActivity s, int... ids) {
        // Waits for both the result count and the hidden empty view, then compares ids in order,
        // so result order matters.
        idleUntil(() -> results(s).getData().size() == ids.length && s.mDataBinding.rvNo.getVisibility() == View.GONE);
        for (int i = 0; i < ids.length; i++) assertEquals(ids[i], idAt(results(s), i));
        assertEquals(View.VISIBLE, s.mDataBinding.rvListResult.getVisibility());
    }

    @Test
    public void searchEachKindShowsResultsAndOpensDetails() {
        home.mDataBinding.tvHomeSearch.performClick();
        HomeSearchActivity s = search(next(main, HomeSearchActivity.class), "dragon");
        // Search from the home tab is kind 0 and gives 901 and 913; the book more screen gives
        // 1001 and 1012 as kind 1.
        shows(s, 901, 913);
        opensDetails(s, results(s), 1, 0);
        more(false);
        HomeMoreActivity m = next(main, HomeMoreActivity.class);
        m.mDataBinding.ivHomeMoreSearch.performClick();
        s = search(next(m, HomeSearchActivity.class), "dragon");
        shows(s, 1001, 1012);
        opensDetails(s, results(s), 0, 1);
        main.mDataBinding.tvTabComic.performClick();
        // Idling lets the tab switch's fragment transaction run before the comic fragment's views
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View comic = main.findViewById(R.id.flMain);
        ((TextView) comic.findViewById(R.id.etSearch)).setText("dragon");
        comic.findViewById(R.id.ivSearch).performClick();
        s = next(main, HomeSearchActivity.class);
        // The comic tab's own search box starts the same screen, which returns 801 and 803 and
        // opens details as kind 2.
        shows(s, 801, 803);
        opensDetails(s, results(s), 1, 2);
    }

    @Test // empty keyword toasts and sends nothing; each search replaces the list; no match shows the empty view
    public void searchKeywordRules() {
        home.mDataBinding.tvHomeSearch.performClick();
        HomeSearchActivity s = search(next(main, HomeSearchActivity.class), "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(s.getString(R.string.please_input_keyword), toastText());
        // No dialog at all has been shown, so the empty keyword started no loading dialog.
        assertNull(ShadowDialog.getLatestDialog());
        shows(search(s, "dragon"), 901, 913);
        shows(search(s, "ocean"), 902);
        search(s, "zzz");
        // Waits for the latest loading dialog to close, which marks the "zzz" reply as handled,
        // before the empty view is checked.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, s.mDataBinding.rvListResult.getVisibility());
        assertEquals(View.VISIBLE, s.mDataBinding.rvNo.getVisibility());
    }

    @Test // a page past the end keeps the list; refresh replaces it with page 1
    public void pagingPastTheEndKeepsTheList() {
        more(false);
        HomeMoreActivity m = next(main, HomeMoreActivity.class);
        BaseQuickAdapter<?, ?> a = HomeMoreActivity.getHome2Adapter(m);
        idleUntil(() -> a.getData().size() == 12);
        pull(m.mDataBinding.refreshLayout, true);
        // Book paging: page 1 gives 12 and page 2 adds 2 for 14. The next pull asks for a page
        // that has nothing.
        idleUntil(() -> a.getData().size() == 14);
        pull(m.mDataBinding.refreshLayout, true);
        // A reply that changes nothing gives no state to wait for, so the loop idles for 800 ms of
        // wall time to let it land before the size is checked.
        long end = System.currentTimeMillis() + 800;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(14, a.getData().size());
        pull(m.mDataBinding.refreshLayout, false);
        idleUntil(() -> a.getData().size() == 12);
        // After refresh, 1001 is first again, so page 1 replaced the list rather than being
        // appended.
        assertEquals(1001, idAt(a, 0));
    }

    @Test
    public void settingsOpensAndBackCloses() {
        home.mDataBinding.tvHomeSettings.performClick();
        SettingsActivity s = next(main, SettingsActivity.class);
        s.mDataBinding.ivSettingsBack.performClick();
        // The back icon finishes the settings activity.
        assertTrue(s.isFinishing());
    }
}
