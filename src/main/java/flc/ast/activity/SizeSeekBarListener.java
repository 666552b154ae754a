/*
 * Turns seek bar progress into a stroke width for DrawActivity: type 0 sets the pen width and any
 * other type the eraser width, each as progress times 2 plus 5, and then applies that width to the
 * pen brush. Starting and stopping a drag do nothing.
 */
package flc.ast.activity;

import android.widget.SeekBar;

public final class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	public final int type;

	public final DrawActivity activity;

	public SizeSeekBarListener(DrawActivity drawActivity, int type) {
		this.type = type;
		this.activity = drawActivity;
	}

	private void onSeekStarted(SeekBar seekBar) {
	}

	private void onSeekStopped(SeekBar seekBar) {
	}

	private void onSeekChanged(SeekBar seekBar) {
	}

	private void onSeekIdle(SeekBar seekBar) {
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		switch (this.type) {
			case 0:
				DrawActivity drawActivity = this.activity;
				// Progress 0 gives width 5 and progress 10 gives 25, so the width is never below
				// 5.
				DrawActivity.setPaintWidth(drawActivity, (progress * 2) + 5);
				DrawActivity.getPenBrush(drawActivity).setSize(DrawActivity.getPaintWidth(drawActivity));
				return;
			default:
				DrawActivity drawActivity2 = this.activity;
				DrawActivity.setEraserWidth(drawActivity2, (progress * 2) + 5);
				DrawActivity.getPenBrush(drawActivity2).setSize(DrawActivity.getEraserWidth(drawActivity2));
				return;
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		switch (this.type) {
			case 0:
				default:
				return;
		}
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		switch (this.type) {
			case 0:
				default:
				return;
		}
	}

}
