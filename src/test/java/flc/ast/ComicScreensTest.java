/*
 * Drives the comic tab of MainActivity and ComicMoreActivity under Robolectric, with StandInServer
 * supplying the data. It checks the carousel header, the tag list, paging of the comic list and
 * the activities that search and item taps start. Helpers switch to the tab and wait for its data,
 * force a layout so row views exist, and call the adapter's click listener directly. Paging is
 * checked by list size: a first page of 5 comics grows to 7 after a load-more and drops back to 5
 * on refresh.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.activity.ComicMoreActivity;
import flc.ast.activity.HomeDescActivity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.databinding.ActivityComicMoreBinding;
import flc.ast.databinding.FragmentComicBinding;
import flc.ast.fragment.ComicFragment;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;
import standin.StandInServer;

/** Comic tab and comic more screen, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ComicScreensTest {
    private MainActivity main;

    @Before
    public void launch() {
        StandInServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling here runs the work posted during launch before any test starts clicking.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FragmentComicBinding comicTab() {
        main.mDataBinding.tvTabComic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ComicFragment f = (ComicFragment) main.getSupportFragmentManager().findFragmentById(R.id.flMain);
        FragmentComicBinding b = f.mDataBinding;
        // Waits for both the carousel name and a first page of 5 comics before the binding is
        // used.
        TestUtil.idleUntil(() -> b.tvName.length() > 0 && adapter(b.rvComic).getData().size() == 5);
        return b;
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView rv) {
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    /**
     * The list is measured and laid out at 1080x4000 so holders are bound for the asked position.
     * Without a layout, findViewHolderForAdapterPosition has nothing to return.
     */
    private static TextView row(RecyclerView rv, int pos, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static int firstId(RecyclerView rv) {
        // Returns 0 for an empty list, so idleUntil can poll during a reload without an index
        // error.
        return adapter(rv).getData().isEmpty() ? 0 : ((StkResBean) adapter(rv).getData().get(0)).getId();
    }

    private static void click(RecyclerView rv, int pos) {
        BaseQuickAdapter<?, ?> a = adapter(rv);
        // Invokes the listener directly, with no touch or hit testing, and the position is taken
        // as the data index.
        a.getOnItemClickListener().onItemClick(a, rv, pos);
    }


    private static void assertSelected(RecyclerView tags, int selected) {
        List<?> data = adapter(tags).getData();
        for (int i = 0; i < data.size(); i++) {
            // Exactly one tag, the one at index selected, may report isSelected.
            assertEquals(i == selected, ((StkTagResBean) data.get(i)).isSelected());
        }
    }

    private static void assertOpensDetails(Activity from, RecyclerView comics, int id) {
        click(comics, 1);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(HomeDescActivity.class.getName(), next.getComponent().getClassName());
        // Position 1 is clicked, so the details screen must get kind 2 and the second comic's
        // bean.
        assertEquals(2, HomeDescActivity.kind);
        assertEquals(id, HomeDescActivity.myBean.getId());
    }

    @Test
    public void comicTabShowsTopTagsAndComics() {
        FragmentComicBinding b = comicTab();
        assertEquals("Dragon Quest Kid", b.tvName.getText().toString());
        assertEquals("Score: 8.4", b.tvScore.getText().toString());
        assertTrue(b.tvDesc.getText().toString().startsWith("About Dragon Quest Kid"));
        assertEquals(4, adapter(b.rvTitle).getData().size());
        assertEquals("Action", row(b.rvTitle, 0, R.id.tvTag).getText().toString());
        assertSelected(b.rvTitle, 0);
        assertEquals("Action Blade", row(b.rvComic, 0, R.id.tvComicListName).getText().toString());
        b.etSearch.setText("dragon");
        b.ivSearch.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(2, HomeSearchActivity.kind);
        assertEquals("dragon", HomeSearchActivity.keyText);
        assertOpensDetails(main, b.rvComic, 1102);
    }

    @Test
    public void carouselStopsAtBothEndsAndEmptySearchToasts() {
        FragmentComicBinding b = comicTab();
        b.ivPrev.performClick();
        assertEquals("Dragon Quest Kid", b.tvName.getText().toString());
        for (int i = 0; i < 7; i++) b.ivNext.performClick();
        assertEquals("Ninja Moon", b.tvName.getText().toString());
        assertEquals("Score: 8.2", b.tvScore.getText().toString());
        b.ivPrev.performClick();
        assertEquals("Star Chef", b.tvName.getText().toString());
        // etSearch is empty at this point, so the click only shows the please_input_keyword toast
        // and starts no activity.
        b.ivSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.please_input_keyword), TestUtil.toastText());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tagSwitchSelectsOneAndReloadsFirstPage() throws Exception {
        FragmentComicBinding b = comicTab();
        RecyclerView comics = b.rvComic;
        // pull with true grows the list from 5 to 7, and pull with false later brings it back to
        // 5, so the flag chooses load-more or refresh.
        TestUtil.pull(b.refreshLayout, true);
        TestUtil.idleUntil(() -> adapter(comics).getData().size() == 7);
        // Switching to tag 1 restarts paging: the list drops back to a first page of 5 that starts
        // with comic 1201.
        click(b.rvTitle, 1);
        assertSelected(b.rvTitle, 1);
        // The selected tag's text is white and the other tags use #F7878D.
        assertEquals(Color.WHITE, row(b.rvTitle, 1, R.id.tvTag).getCurrentTextColor());
        assertEquals(Color.parseColor("#F7878D"), row(b.rvTitle, 0, R.id.tvTag).getCurrentTextColor());
        TestUtil.idleUntil(() -> firstId(comics) == 1201);
        assertEquals(5, adapter(comics).getData().size());
        TestUtil.pull(b.refreshLayout, true);
        TestUtil.idleUntil(() -> adapter(comics).getData().size() == 7);
        TestUtil.pull(b.refreshLayout, false);
        TestUtil.idleUntil(() -> adapter(comics).getData().size() == 5);
        // A refresh after load-more keeps the chosen tag, since the first id is still 1201.
        assertEquals(1201, firstId(comics));
    }

    @Test
    public void comicMoreFromHomePagesTagsAndOpensDetails() throws Exception {
        main.findViewById(R.id.tvHomeComicMore).performClick();
        // The activity is built from the intent the click recorded, so its extras reach
        // ComicMoreActivity as they would in the app.
        ComicMoreActivity more = Robolectric.buildActivity(ComicMoreActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityComicMoreBinding b = more.mDataBinding;
        RecyclerView comics = b.rvComic;
        TestUtil.idleUntil(() -> adapter(comics).getData().size() == 5);
        assertSelected(b.rvTitle, 0);
        assertEquals("Action Blade", row(comics, 0, R.id.tvComicListName).getText().toString());
        TestUtil.pull(b.srlComicMore, true);
        TestUtil.idleUntil(() -> adapter(comics).getData().size() == 7);
        click(b.rvTitle, 3);
        assertSelected(b.rvTitle, 3);
        // Tag 3 reloads from page 1, with comic 1401 first and 5 items.
        TestUtil.idleUntil(() -> firstId(comics) == 1401 && adapter(comics).getData().size() == 5);
        TestUtil.pull(b.srlComicMore, true);
        TestUtil.idleUntil(() -> adapter(comics).getData().size() == 7);
        TestUtil.pull(b.srlComicMore, false);
        TestUtil.idleUntil(() -> adapter(comics).getData().size() == 5);
        // Position 1 of tag 3's first page is comic 1402.
        assertOpensDetails(more, comics, 1402);
        b.ivComicMoreBack.performClick();
        assertTrue(more.isFinishing());
    }
}
