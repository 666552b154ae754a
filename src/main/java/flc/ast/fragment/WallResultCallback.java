package flc.ast.fragment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import flc.ast.databinding.FragmentWallBinding;

import java.util.List;

import callback.HttpResultCallback;
import stark.common.bean.StkResBean;

/**
 * Routes one of WallFragment's seven replies: types 0 to 3 show the first picture on the kind 3 to 6
 * covers, types 4 to 6 keep the list as list1 to list3 and show it on that row's three tiles.
 */
public final class WallResultCallback implements HttpResultCallback {
    public final WallFragment fragment;
    public final int type;

    public WallResultCallback(WallFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        List<StkResBean> list = (List<StkResBean>) data;
        // A failed or empty reply leaves the covers and tiles as they were.
        if (!success || list == null || list.size() == 0) {
            return;
        }
        FragmentWallBinding binding = fragment.mDataBinding;
        switch (type) {
            case 0:
                load(list.get(0), binding.ivKind3);
                break;
            case 1:
                load(list.get(0), binding.ivKind4);
                break;
            case 2:
                load(list.get(0), binding.ivKind5);
                break;
            case 3:
                load(list.get(0), binding.ivKind6);
                break;
            case 4:
                fill(WallFragment.getList1(fragment), list, binding.ivKind0Item1, binding.ivKind0Item2, binding.ivKind0Item3);
                break;
            case 5:
                fill(WallFragment.getList2(fragment), list, binding.ivKind1Item1, binding.ivKind1Item2, binding.ivKind1Item3);
                break;
            default:
                fill(WallFragment.getList3(fragment), list, binding.ivKind2Item1, binding.ivKind2Item2, binding.ivKind2Item3);
                break;
        }
    }

    private void fill(List<StkResBean> row, List<StkResBean> list, ImageView... tiles) {
        row.clear();
        row.addAll(list);
        for (int i = 0; i < tiles.length && i < list.size(); i++) {
            load(list.get(i), tiles[i]);
        }
    }

    private void load(StkResBean bean, ImageView view) {
        Glide.with(fragment).load(bean.getThumbUrl()).into(view);
    }
}
