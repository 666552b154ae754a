package flc.ast.activity;

import android.view.MotionEvent;
import android.view.View;

public final class DrawTouchListener implements View.OnTouchListener {

	public final DrawActivity activity;

	public DrawTouchListener(DrawActivity drawActivity) {
		this.activity = drawActivity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		DrawActivity drawActivity = this.activity;
		// Undo and redo state is refreshed once per finished stroke.
		// Returning false leaves the event to the view's own handling.
		if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
			DrawActivity.checkReDoUndo(drawActivity);
			return false;
		}
		return false;
	}
}
