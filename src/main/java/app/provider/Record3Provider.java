/*
 * Binds a MyVideoBean to an item_mine_my3 row: it loads the thumbnail from thumbUrl with Glide,
 * sets the name, and starts a VideoDurationCallback through RxUtil to read the length of the video
 * at url. The adapter is kept so that callback can check that the holder still shows the same bean
 * before writing the duration.
 */
package app.provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.Record3Adapter;
import flc.ast.bean.MyVideoBean;

import stark.common.basic.utils.RxUtil;

public final class Record3Provider extends BaseItemProvider {

  public final Record3Adapter adapter;

  public Record3Provider(Record3Adapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void convert(BaseViewHolder helper, Object data) {
    MyVideoBean myVideoBean = (MyVideoBean)data;
    Glide.with(getContext()).load(myVideoBean.thumbUrl).into((ImageView)helper.getView(R.id.ivThumbMy3));
    helper.setText(R.id.tvTitleMy3, myVideoBean.name);
    RxUtil.create(new VideoDurationCallback(this, myVideoBean, helper));
  }

  @Override
  public int getItemViewType() {
    return 1;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_mine_my3;
  }
}
