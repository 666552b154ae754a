/*
 * Covers the wallpaper tab and its screens: the fragment's cover tiles, WallMoreActivity paging
 * and per-item collect toggles, WallDetailsActivity download and collect, PreviewWallActivity
 * setting the wallpaper, and WallCollActivity's two tabs. Screens are opened by setting their
 * public static fields (kind, wallUrl, isWall, wallPath) before buildActivity, the same fields the
 * first test sees the app set when it navigates. Collected walls are stored as Gson JSON under the
 * SPUtil key WALL_COLL, read back through coll(). Saving and reloading involve delayed work, so
 * waits go through waitFor, which moves the looper clock, rather than TestUtil.idleUntil.
 */
package flc.ast;

import static flc.ast.TestUtil.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import flc.ast.activity.*;
import flc.ast.adapter.*;
import flc.ast.bean.MyWallBean;
import flc.ast.databinding.*;
import flc.ast.fragment.WallFragment;
import stark.common.basic.utils.SPUtil;
import standin.StandInServer;

/** Wallpaper tab, more, details, set as wallpaper and collection against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WallScreensTest {
    private String base;
    private Application app;

    @Before
    public void setUp() {
        base = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // Granting the media read permissions up front lets screens that check them go ahead
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Runs the main looper, moving its clock on for delayed runnables, until cond holds (10 s max). */
    private static void waitFor(BooleanSupplier cond) {
        // Each round moves the looper clock by 50 ms and sleeps 20 ms of real time for background
        // replies. 200 rounds give 10 s of looper time. Unlike idleUntil, there is no extra idle
        // after the condition holds.
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue("condition not met in time", cond.getAsBoolean());
    }


    private static View child(RecyclerView rv, int pos, int id) {
        // A 480 by 3000 px layout gives holders to rows further down.
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so this
        // must run before each lookup.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 3000);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static int res(Drawable d) {
        // Icons are compared by the resource id the drawable was created from.
        return shadowOf(d).getCreatedFromResId();
    }

    private static int top(WallDetailsActivity a) {
        // Index 1 of getCompoundDrawables is the top drawable.
        return res(a.mDataBinding.ivWallDetailsCollection.getCompoundDrawables()[1]);
    }

    private void progress(int res) {
        // The latest dialog must be a ProgressDialog showing the given string.
        assertEquals(app.getString(res), shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    private void toast(int res) {
        // Waits for the matching toast text, then requires the progress dialog to be closed by
        // then.
        waitFor(() -> ShadowToast.getLatestToast() != null && app.getString(res).equals(
                TestUtil.toastText()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private String coll() {
        // An empty string means nothing was ever stored, whereas "[]" means the list was emptied.
        return SPUtil.getString(app, "WALL_COLL", "");
    }

    private ActivityController<WallMoreActivity> more(int kind) {
        WallMoreActivity.kind = kind;
        ActivityController<WallMoreActivity> c = Robolectric.buildActivity(WallMoreActivity.class).setup();
        // The first page of any kind holds 8 walls, and the controller is returned so callers can
        // pause and resume it.
        waitFor(() -> WallMoreActivity.getWallAdapter(c.get()).getData().size() == 8);
        return c;
    }

    private WallDetailsActivity details(String url, boolean isWall) {
        WallDetailsActivity.wallUrl = url;
        WallDetailsActivity.isWall = isWall;
        return Robolectric.buildActivity(WallDetailsActivity.class).setup().get();
    }

    /** Taps an item's collect icon and waits for the delayed reload to show the new state. */
    private void tapColl(WallMoreActivity a, int pos, boolean collected) {
        child(a.mDataBinding.rvWallMore, pos, R.id.ivItemWallCollection).performClick();
        progress(collected ? R.string.save_ing : R.string.remove_ing);
        // The stored state arrives later, so the item's selected flag is awaited before the icon
        // is re-read from a fresh layout.
        waitFor(() -> WallMoreActivity.getWallAdapter(a).getItem(pos).isSelected() == collected);
        ImageView icon = (ImageView) child(a.mDataBinding.rvWallMore, pos, R.id.ivItemWallCollection);
        assertEquals(collected ? R.drawable.lz_ic_my_select1 : R.drawable.lz_ic_my_non_select, res(icon.getDrawable()));
    }

    @Test
    public void wallTabFillsCoversAndTilesAndOpensScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mDataBinding.tvTabWall.performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        WallFragment f = (WallFragment) main.getSupportFragmentManager().findFragmentById(R.id.flMain);
        FragmentWallBinding b = f.mDataBinding;
        // The tiles have no data before the tag replies arrive, so this click must start nothing.
        b.ivKind2Item3.performClick(); // before the tag replies: opens nothing
        assertNull(shadowOf(main).getNextStartedActivity());
        ImageView[] views = {b.ivKind3, b.ivKind4, b.ivKind5, b.ivKind6, b.ivKind0Item1, b.ivKind0Item2, b.ivKind0Item3,
                b.ivKind1Item1, b.ivKind1Item2, b.ivKind1Item3, b.ivKind2Item1, b.ivKind2Item2, b.ivKind2Item3};
        // All 13 tiles must receive an image before the clicks below.
        waitFor(() -> Arrays.stream(views).allMatch(v -> v.getDrawable() != null));
        assertEquals(3, WallFragment.getList3(f).size());
        b.ivKind1Item2.performClick();
        next(main, WallDetailsActivity.class);
        // The second tile of kind 1 opens img/202.png.
        assertEquals(base + "/img/202.png", WallDetailsActivity.wallUrl);
        b.tvKind2.performClick();
        next(main, WallMoreActivity.class);
        assertEquals(2, WallMoreActivity.kind);
        b.rlKind6.performClick();
        next(main, WallMoreActivity.class);
        assertEquals(6, WallMoreActivity.kind);
        b.ivWallColl.performClick();
        next(main, WallCollActivity.class);
    }

    @Test
    public void wallMorePagesCollectsAndOpens() throws Exception {
        WallMoreActivity a = more(0).get();
        WallAdapter ad = WallMoreActivity.getWallAdapter(a);
        SmartRefreshLayout srl = a.mDataBinding.srlWallMore;
        // SmartRefreshLayout keeps its listeners in private fields, so they are read by reflection
        // and called as a pull would call them.
        Field lm = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener"), rf = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        lm.setAccessible(true);
        rf.setAccessible(true);
        ((OnLoadMoreListener) lm.get(srl)).onLoadMore(srl);
        // Load more takes the list from 8 to 10, and refresh brings it back to the 8 of page 1.
        waitFor(() -> ad.getData().size() == 10);
        ((OnRefreshListener) rf.get(srl)).onRefresh(srl);
        waitFor(() -> ad.getData().size() == 8);
        tapColl(a, 1, true);
        // The stored JSON carries the item's URL followed by "selected":true.
        assertTrue(coll().contains(base + "/img/102.png\",\"selected\":true"));
        tapColl(a, 1, false);
        // Removing the only entry leaves "[]", not an empty string.
        assertEquals("[]", coll());
        child(a.mDataBinding.rvWallMore, 2, R.id.ivItemWallImg).performClick();
        next(a, WallDetailsActivity.class);
        // The third wall of kind 0 is img/103.png, and walls opened from the more list have isWall
        // set.
        assertEquals(base + "/img/103.png", WallDetailsActivity.wallUrl);
        assertTrue(WallDetailsActivity.isWall);
        a.mDataBinding.ivWallAlbum.performClick();
        next(a, WallCollActivity.class);
    }

    @Test
    public void detailsDownloadsAndOpensPreview() {
        WallDetailsActivity a = details(base + "/img/101.png", true);
        // The preview icon is shown when isWall is true; the failure test below sees it hidden
        // when isWall is false.
        assertEquals(View.VISIBLE, a.mDataBinding.ivWallDetailsPreview.getVisibility());
        a.mDataBinding.ivWallDetailsDown.performClick();
        progress(R.string.download_ing);
        toast(R.string.download_success);
        File[] files = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // Exactly one non-empty .jpg must end up in the app's downloads directory.
        assertTrue(files.length == 1 && files[0].getName().endsWith(".jpg") && files[0].length() > 0);
        a.mDataBinding.ivWallDetailsPreview.performClick();
        next(a, PreviewWallActivity.class);
        assertEquals(WallDetailsActivity.wallUrl, PreviewWallActivity.wallPath);
    }

    @Test
    public void previewSetsWallpaperAfterPermission() {
        PreviewWallActivity.wallPath = base + "/img/101.png";
        PreviewWallActivity a = Robolectric.buildActivity(PreviewWallActivity.class).setup().get();
        // The thumb must be laid out first, because the wallpaper's width is compared with the
        // thumb's width below.
        waitFor(() -> a.mDataBinding.previewWallThumb.getHeight() > 0); // the image is shown before the tap
        a.mDataBinding.tvSet.performClick();
        // Without SET_WALLPAPER the tap shows no progress dialog.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER);
        a.mDataBinding.tvSet.performClick();
        progress(R.string.setting_wallpaper);
        toast(R.string.set_wall_success);
        assertEquals(a.mDataBinding.previewWallThumb.getWidth(),
                shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    @Test
    public void collectionClearKeepsOtherTabAndOpensDetails() {
        ActivityController<WallCollActivity> c = Robolectric.buildActivity(WallCollActivity.class).setup();
        ActivityWallCollBinding b = c.get().mDataBinding;
        b.ivReturnCollect.performClick();
        // With an empty collection, clear shows the empty view and opens no dialog.
        assertTrue(b.llNo.getVisibility() == View.VISIBLE && ShadowDialog.getLatestDialog() == null);
        String wall1 = base + "/img/101.png", other = base + "/img/401.png", wall2 = base + "/img/102.png";
        // Two entries are stored with the flag true (wall1, wall2) and one with false (other), so
        // the two tabs can be told apart.
        SPUtil.putString(app, "WALL_COLL", GsonUtils.toJson(Arrays.asList(new MyWallBean(wall1, true), new MyWallBean(other, false), new MyWallBean(wall2, true))));
        // Pausing and resuming makes the screen reload the stored list.
        c.pause().resume();
        assertEquals(View.VISIBLE, b.rvWallColl.getVisibility());
        b.ivReturnCollect.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.clear_wall_coll_tip), ((TextView) d.findViewById(R.id.dialogText)).getText().toString());
        d.findViewById(R.id.tvSure).performClick();
        waitFor(() -> b.llNo.getVisibility() == View.VISIBLE);
        // Sure removes only the true entries, so exactly the false one stays in the JSON.
        assertEquals(GsonUtils.toJson(Arrays.asList(new MyWallBean(other, false))), coll());
        b.tvCollFile.performClick();
        ((View) child(b.rvWallColl, 0, R.id.ivThumbWallImg).getParent()).performClick();
        next(c.get(), WallDetailsActivity.class);
        assertFalse(WallDetailsActivity.isWall);
        assertEquals(other, WallDetailsActivity.wallUrl);
    }

    @Test
    public void collectRoundTripAcrossScreens() {
        // Wall 0 of kind 1 is img/201.png, collected on the more screen before its details open.
        ActivityController<WallMoreActivity> mc = more(1);
        tapColl(mc.get(), 0, true);
        child(mc.get().mDataBinding.rvWallMore, 0, R.id.ivItemWallImg).performClick();
        WallDetailsActivity d = next(mc.get(), WallDetailsActivity.class);
        // An entry already collected opens with a24 as its top icon, and each tap then swaps it
        // (aogb after removing, aoac after saving).
        assertEquals(R.drawable.a24, top(d));
        d.mDataBinding.ivWallDetailsCollection.performClick();
        progress(R.string.remove_ing);
        waitFor(() -> top(d) == R.drawable.aogb);
        assertEquals("[]", coll());
        d.mDataBinding.ivWallDetailsCollection.performClick();
        progress(R.string.save_ing);
        waitFor(() -> top(d) == R.drawable.aoac);
        assertTrue(coll().contains(base + "/img/201.png"));
        d.mDataBinding.ivWallDetailsCollection.performClick();
        // The third tap removes it again. The resumed more screen must reread the store and show
        // item 0 as not collected.
        waitFor(() -> "[]".equals(coll()));
        mc.pause().resume();
        assertFalse(WallMoreActivity.getWallAdapter(mc.get()).getItem(0).isSelected());
    }

    @Test
    public void tabsSplitByTheKindEachEntryWasCollectedFrom() {
        // Wall 1 of kind 0 (img/102.png) and wall 2 of kind 3 (img/403.png) are collected.
        tapColl(more(0).get(), 1, true);
        WallMoreActivity other = more(3).get();
        tapColl(other, 2, true);
        other.mDataBinding.ivWallAlbum.performClick();
        WallCollActivity c = next(other, WallCollActivity.class);
        WallCollAdapter ad = (WallCollAdapter) c.mDataBinding.rvWallColl.getAdapter();
        // The first tab shows the kind 0 entry, and tvCollFile shows the kind 3 entry only.
        assertEquals(base + "/img/102.png", ad.getData().get(0).getImg());
        c.mDataBinding.tvCollFile.performClick();
        assertEquals(base + "/img/403.png", ad.getData().get(0).getImg());
        assertEquals(1, ad.getData().size());
        c.mDataBinding.tvCollBg.performClick();
        // Switching back to the first tab keeps it at its single entry.
        assertEquals(1, ad.getData().size());
    }

    @Test
    public void downloadFailureToastsAndKeepsNoFile() {
        // A missing path makes the download fail, and with isWall false the preview icon stays
        // hidden.
        WallDetailsActivity a = details(base + "/missing/1.png", false);
        assertEquals(View.GONE, a.mDataBinding.ivWallDetailsPreview.getVisibility());
        a.mDataBinding.ivWallDetailsDown.performClick();
        toast(R.string.download_fail);
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // A failed download leaves no file, not even an empty one.
        assertEquals(0, dir.list().length);
    }
}
