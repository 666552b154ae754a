/*
 * Closes the loading dialog on WallMoreActivity and then reloads its data. Type 0 and every other
 * type take the same steps in the same order, so type does not change the outcome.
 */
package flc.ast.activity;

public final class WallMoreDismissRunnable implements Runnable {
    public final int type;
    public final WallMoreActivity activity;

    public WallMoreDismissRunnable(WallMoreActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                activity.dismissDialog();
                WallMoreActivity.loadData(activity);
                break;
            default:
                activity.dismissDialog();
                WallMoreActivity.loadData(activity);
                break;
        }
    }
}
