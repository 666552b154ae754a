/*
 * Binds a StkResBean to an item_home_videos row: it loads the thumbnail with Glide, sets the name,
 * and starts a DurationCallback through RxUtil to read the video length in its doBackground step.
 * The adapter is kept so that callback can check that the holder still shows the same bean before
 * writing the duration.
 */
package app.provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.Home3Adapter;

import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

public final class Home3Provider extends BaseItemProvider {

  public final Home3Adapter adapter;

  public Home3Provider(Home3Adapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void convert(BaseViewHolder helper, Object data) {
    StkResBean stkResBean = (StkResBean)data;
    Glide.with(getContext()).load(stkResBean.getThumbUrl()).into((ImageView)helper.getView(R.id.ivThumbHome32));
    helper.setText(R.id.tvA3Name, stkResBean.getName());
    RxUtil.create(new DurationCallback(this, stkResBean, helper));
  }

  @Override
  public int getItemViewType() {
    return 1;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_home_videos;
  }
}
