/*
 * Item provider for StkProviderMultiAdapter that binds one StkResBean to a row. Its type picks
 * both the layout and the view ids that convert fills, loading the thumbnail with Glide and
 * setting the name.
 */
package item;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

/**
 * Binds StkResBean items: type 1 as ComicAdapter rows (cover, name, description), type 2 as
 * Home2Adapter grid cells (cover, name).
 */
public final class AdapterProvider extends BaseItemProvider<StkResBean> {
    public final StkProviderMultiAdapter<StkResBean> adapter;
    public final int type;

    public AdapterProvider(StkProviderMultiAdapter<StkResBean> adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, StkResBean bean) {
        // Any type other than 1 falls through to the book cell, matching the choice made in
        // getLayoutId.
        if (type == 1) {
            Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivComicListThumb));
            helper.setText(R.id.tvComicListName, bean.getName());
            helper.setText(R.id.tvComicListDesc, bean.getDesc());
            return;
        }
        Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHomeBookThumb));
        helper.setText(R.id.tvHomeBookName, bean.getName());
    }

    @Override
    public int getItemViewType() {
        // Returns 1 for both types, so the provider's item view type does not depend on type.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return type == 1 ? R.layout.item_comic_list : R.layout.item_home_book;
    }
}
