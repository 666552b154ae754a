package task;


import com.blankj.utilcode.util.ToastUtils;
import flc.ast.R;
import flc.ast.activity.DrawRecordActivity;
import flc.ast.activity.PreviewWallActivity;
import flc.ast.activity.PreviewWallSaveCallback;

/**
 * Follow-up posted after a delay. Type 10 ends DrawRecordActivity's clearing and reloads its list;
 * type 12 ends PreviewWallActivity's wallpaper setting and tells the user.
 */
public final class DelayedRefreshTask implements Runnable {
    public final Object owner;
    public final int type;

    public DelayedRefreshTask(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 10:
                DrawRecordActivity recordActivity = (DrawRecordActivity) owner;
                recordActivity.dismissDialog();
                DrawRecordActivity.reloadData(recordActivity);
                break;
            case 12:
                PreviewWallActivity wallActivity = ((PreviewWallSaveCallback) owner).activity;
                wallActivity.dismissDialog();
                ToastUtils.showShort(R.string.set_wall_success);
                break;
        }
    }
}
