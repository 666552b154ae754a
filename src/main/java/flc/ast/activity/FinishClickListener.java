/*
 * Closes the activity it was built with when its view is clicked, using a type code to pick the
 * class to cast to. Codes 0 to 11 map to the cases below and any other value to WallMoreActivity.
 * The code must match the activity passed in, or the cast throws ClassCastException;
 * WallDetailsActivity passes 11, and WallMoreActivity passes 12, which falls to the default.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

public final class FinishClickListener implements View.OnClickListener {

	/**
	 * Type code that selects the cast in onClick; it must agree with the class of the activity.
	 */
	public final int type;

	public final BaseAc activity;

	public FinishClickListener(BaseAc baseAc, int i) {
		this.type = i;
		this.activity = baseAc;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
        // Each case only calls finish, so the type chooses the cast but the effect is the same for
        // every code.
        switch (this.type) {
            case 0:
                ((ComicMoreActivity) this.activity).finish();
                return;
            case 1:
                ((DrawActivity) this.activity).finish();
                return;
            case 2:
                ((DrawRecordActivity) this.activity).finish();
                return;
            case 3:
                ((HomeDescActivity) this.activity).finish();
                return;
            case 4:
                ((HomeMoreActivity) this.activity).finish();
                return;
            case 5:
                ((HomeSearchActivity) this.activity).finish();
                return;
            case 6:
                ((MyRecordActivity) this.activity).finish();
                return;
            case 7:
                ((PreviewDrawActivity) this.activity).finish();
                return;
            case 8:
                ((PreviewWallActivity) this.activity).finish();
                return;
            case 9:
                ((SettingsActivity) this.activity).finish();
                return;
            case 10:
                ((WallCollActivity) this.activity).finish();
                return;
            case 11:
                ((WallDetailsActivity) this.activity).finish();
                return;
            default:
                ((WallMoreActivity) this.activity).finish();
                return;
        }
	}

}
