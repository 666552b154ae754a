/*
 * Hosts the four main tabs in flMain. Each tab click builds a new fragment for that tab and
 * replaces the current one, then repaints the bar so only the chosen tab looks selected. The home
 * tab is chosen at start.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.ComicFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.WallFragment;

/**
 * Launcher: the bottom bar switches between the home, comic, wallpaper and draw tabs; each switch
 * shows a fresh fragment.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Array order defines tab indices, 0 home, 1 comic, 2 wallpaper, 3 draw, which select()
        // relies on.
        tabs = new TextView[]{mDataBinding.tvTabHome, mDataBinding.tvTabComic, mDataBinding.tvTabWall, mDataBinding.tvTabDraw};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        select(0);
    }

    @Override
    public void onClickCallback(View v) {
        // Matches the clicked view by identity against the four tabs; other views do nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                select(i);
            }
        }
    }

    private void select(int index) {
        // Any index other than 0, 1 or 2 yields DrawFragment; replace drops the old fragment.
        Fragment fragment = index == 0 ? new HomeFragment() : index == 1 ? new ComicFragment()
                : index == 2 ? new WallFragment() : new DrawFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.flMain, fragment).commit();
        for (int i = 0; i < tabs.length; i++) {
            // Selected tab: white text on tab_on; others: grey text and no background.
            tabs[i].setTextColor(i == index ? Color.WHITE : Color.parseColor("#666666"));
            if (i == index) {
                tabs[i].setBackgroundResource(R.drawable.tab_on);
            } else {
                tabs[i].setBackground(null);
            }
        }
    }
}
