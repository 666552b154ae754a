/*
 * Lists a saved collection that is stored as a JSON list under "WALL_COLL" and split into two tabs
 * by each entry's selected flag. tvCollBg shows entries with selected true, and tvCollFile shows
 * the rest. isWall records the active tab. getData rebuilds the list on every onResume, so changes
 * made on other screens appear when the user returns. ivReturnCollect opens a confirm dialog when
 * the list has data. Confirming calls clearColl, which matches stored entries against the shown
 * ones by image string, writes the list back and reloads after 500 ms. Tapping an entry passes its
 * flag and image to WallDetailsActivity through static fields.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.WallCollAdapter;
import flc.ast.bean.MyWallBean;
import flc.ast.databinding.ActivityWallCollBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class WallCollActivity extends BaseAc<ActivityWallCollBinding> {
    /**
     * True for the tab of entries whose selected is true, which is the tab shown at start.
     */
    private boolean isWall = true;
    private Dialog myClearDialog;
    /**
     * Set by getData. The clear button is ignored while it is false.
     */
    private boolean isHaveData = false;
    private WallCollAdapter collAdapter;
    private TextView dialogText;

    @Override
    public int onCreate() {
        return R.layout.activity_wall_coll;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.clTop);
        mDataBinding.ivReturnWallColl.setOnClickListener(v -> finish());
        mDataBinding.ivReturnCollect.setOnClickListener(this);
        mDataBinding.tvCollBg.setOnClickListener(this);
        mDataBinding.tvCollFile.setOnClickListener(this);
        mDataBinding.rvWallColl.setLayoutManager(new GridLayoutManager(mContext, 2));
        collAdapter = new WallCollAdapter();
        mDataBinding.rvWallColl.setAdapter(collAdapter);
        collAdapter.setOnItemClickListener(this);
        // Creates the dialog before any click can reach onClickCallback, which uses myClearDialog
        // and dialogText without null checks.
        clearDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Acts as the clear button here, while ivReturnWallColl closes the screen. The dialog
            // message is chosen from isWall each time the dialog opens.
            case R.id.ivReturnCollect:
                if (!isHaveData) return;
                dialogText.setText(isWall ? R.string.clear_wall_coll_tip : R.string.clear_other_coll_tip);
                myClearDialog.show();
                break;
            case R.id.tvCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvSure:
                myClearDialog.dismiss();
                clearColl();
                break;
            // Each tab button sets both tabs' colors and backgrounds, flips isWall and reloads.
            case R.id.tvCollBg:
                mDataBinding.tvCollBg.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCollFile.setTextColor(Color.parseColor("#EBBE3F"));
                mDataBinding.tvCollBg.setBackgroundResource(R.drawable.tab_on);
                mDataBinding.tvCollFile.setBackground(null);
                isWall = true;
                getData();
                break;
            case R.id.tvCollFile:
                mDataBinding.tvCollBg.setTextColor(Color.parseColor("#EBBE3F"));
                mDataBinding.tvCollFile.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCollBg.setBackground(null);
                mDataBinding.tvCollFile.setBackgroundResource(R.drawable.tab_on);
                isWall = false;
                getData();
                break;
        }
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);

        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvSure = inflate.findViewById(R.id.tvSure);
        dialogText = inflate.findViewById(R.id.dialogText);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    private void clearColl() {
        showDialog(getString(R.string.deleteing));
        List<MyWallBean> list;
        String s = SPUtil.getString(mContext, "WALL_COLL", "");
        // With nothing stored there is nothing to match, so the method stops here.
        if (TextUtils.isEmpty(s)) return;

        list = GsonUtils.fromJson(s, new TypeToken<List<MyWallBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {

            // Entries are compared by getImg string equality with the adapter's valid data,
            // meaning the entries of the tab on screen.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < collAdapter.getValidData().size(); j++) {
                    if (list.get(i).getImg().equals(collAdapter.getValidData().get(j).getImg()))
                        list.remove(i);
                }
            }
            // Writes the remaining list back under the same key, replacing the stored JSON.
            String json = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "WALL_COLL", json);
        }
        // Reload the collection after a short delay
        new Handler().postDelayed(() -> {
            dismissDialog();
            getData();
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // Starts from the empty state. The list view only appears when the chosen tab has at least
        // one entry.
        isHaveData = false;
        mDataBinding.rvWallColl.setVisibility(View.GONE);
        mDataBinding.llNo.setVisibility(View.VISIBLE);
        List<MyWallBean> list;
        String s = SPUtil.getString(mContext, "WALL_COLL", "");
        if (!TextUtils.isEmpty(s)) {
            list = GsonUtils.fromJson(s, new TypeToken<List<MyWallBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                List<MyWallBean> walls = new ArrayList<>();
                List<MyWallBean> styles = new ArrayList<>();
                // Each entry goes to exactly one list by its selected flag. For example, stored [A
                // selected, B not, C selected] shows A and C on the first tab and B on the second.
                for (MyWallBean mine : list) {
                    if (mine.selected) {
                        walls.add(mine);
                    } else {
                        styles.add(mine);
                    }
                }
                if (isWall) {
                    if (walls.size() > 0) {
                        isHaveData = true;
                        collAdapter.setList(walls);
                        mDataBinding.rvWallColl.setVisibility(View.VISIBLE);
                        mDataBinding.llNo.setVisibility(View.GONE);
                    }
                } else {
                    if (styles.size() > 0) {
                        isHaveData = true;
                        collAdapter.setList(styles);
                        mDataBinding.rvWallColl.setVisibility(View.VISIBLE);
                        mDataBinding.llNo.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The entry's selected flag, the same one that placed it in a tab here, becomes
        // WallDetailsActivity.isWall. Its image string is passed as wallUrl.
        WallDetailsActivity.isWall = collAdapter.getItem(position).selected;
        WallDetailsActivity.wallUrl = collAdapter.getItem(position).getImg();
        startActivity(WallDetailsActivity.class);
    }
}
