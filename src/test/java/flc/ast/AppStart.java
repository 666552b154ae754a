/*
 * Launches MainActivity, waits until the rvHome list has items and lays the window out at
 * 1080x1920. It then prints every visible non-empty text found by walking the view tree.
 */
package flc.ast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The start command (README): launches the app under Robolectric against the stand-in server and
 * prints the texts the first screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        System.out.println("Stand-in server: " + StandInServer.start());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvHome);
        // The home list fills after launch, so the looper is idled until the adapter reports at
        // least one item.
        TestUtil.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("First screen shows:");
        print(root);
    }

    private static void print(View view) {
        // A hidden view skips its whole subtree. A TextView with text is printed and not descended
        // into, and an empty TextView is neither printed nor walked.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
