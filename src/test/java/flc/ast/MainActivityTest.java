/*
 * Clicks each of MainActivity's four tabs in turn and checks that the fragment in R.id.flMain is
 * the matching class and that its view holds one view from that fragment's layout. It then leaves
 * the wallpaper tab before its requests finish and requires the home list to fill anyway.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.ComicFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.WallFragment;
import standin.StandInServer;

/** The launcher shows the four tabs and each tab opens its own fragment. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsFragment() {
        StandInServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] tabs = {activity.mDataBinding.tvTabHome, activity.mDataBinding.tvTabComic,
                activity.mDataBinding.tvTabWall, activity.mDataBinding.tvTabDraw};
        Class<?>[] fragments = {HomeFragment.class, ComicFragment.class, WallFragment.class, DrawFragment.class};
        // One view id from each fragment's layout, checked so that the fragment's view was really
        // inflated, not only attached.
        int[] ownViews = {R.id.rvHome, R.id.ivPrev, R.id.ivWallColl, R.id.ivDraw};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(View.VISIBLE, tabs[i].getVisibility());
            tabs[i].performClick();
            // Idling runs the fragment transaction the click posted before the lookup reads the
            // container.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.flMain);
            assertEquals(fragments[i], shown.getClass());
            assertNotNull(shown.getView().findViewById(ownViews[i]));
        }
        // Leaving the wallpaper tab at once: its replies arrive after its fragment is gone.
        tabs[2].performClick();
        // runOneTask lets the wallpaper fragment start without draining the looper. Its replies
        // are then handled after the home tab has replaced it, and the test needs the home list to
        // load regardless.
        shadowOf(Looper.getMainLooper()).runOneTask();
        tabs[0].performClick();
        TestUtil.idleUntil(() -> activity.mDataBinding.flMain.findViewById(R.id.rvHome) != null
                && ((RecyclerView) activity.findViewById(R.id.rvHome)).getAdapter().getItemCount() > 0);
    }
}
