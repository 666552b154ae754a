package flc.ast.activity;

import android.view.MotionEvent;
import android.view.View;

public final class DrawTouchListener implements View.OnTouchListener {

	public final DrawActivity activity;

	public DrawTouchListener(DrawActivity drawActivity) {
		this.activity = drawActivity;
	}

	@Override // android.view.View.OnTouchListener
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		DrawActivity drawActivity = this.activity;
		// Action 1 is ACTION_UP, so undo and redo state is refreshed once per finished stroke.
		// Returning false leaves the event to the view's own handling.
		if (motionEvent.getAction() == 1) {
			DrawActivity.checkReDoUndo(drawActivity);
			return false;
		}
		return false;
	}
}
