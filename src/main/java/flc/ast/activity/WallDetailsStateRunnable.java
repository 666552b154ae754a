/*
 * Updates the collect button on WallDetailsActivity. It closes the dialog, sets the activity's
 * coll flag, and swaps the button's top drawable and text colour, with type choosing the collected
 * or the uncollected look.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import flc.ast.R;

public final class WallDetailsStateRunnable implements Runnable {
    public final int type;

    public WallDetailsStateRunnable(WallDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final WallDetailsActivity activity;

    @Override
    public final void run() {
        Drawable drawable;
        // Each branch sets the coll flag before changing the icon and colour, so the collect button
        // always matches the flag.
        switch (type) {
            // Only type 0 means collected; every other value, not just 1, falls to the default
            // branch and clears coll.
            case 0:
                activity.dismissDialog();
                WallDetailsActivity.setColl(activity, true);
                drawable = ContextCompat.getDrawable(activity.mContext, R.drawable.aoac);
                // setCompoundDrawablesWithIntrinsicBounds places the drawable above the text and
                // sizes it from the drawable's own bounds; the other three slots are cleared.
                activity.mDataBinding.ivWallDetailsCollection.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                activity.mDataBinding.ivWallDetailsCollection.setTextColor(Color.parseColor("#CA0E0E"));
                break;
            default:
                activity.dismissDialog();
                WallDetailsActivity.setColl(activity, false);
                drawable = ContextCompat.getDrawable(activity.mContext, R.drawable.aogb);
                activity.mDataBinding.ivWallDetailsCollection.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                activity.mDataBinding.ivWallDetailsCollection.setTextColor(Color.parseColor("#FEEDBB"));
                break;
        }
    }
}
