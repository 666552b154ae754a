package app.provider;

import android.media.MediaMetadataRetriever;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.util.HashMap;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBean;

/**
 * Reads a remote video's duration on a background thread and shows it in tvMediaDuration.
 */
public final class DurationCallback implements RxUtil.Callback {

  public final Home3Provider provider;
  public final StkResBean bean;
  public final BaseViewHolder holder;

  public DurationCallback(Home3Provider provider, StkResBean bean, BaseViewHolder holder) {
    this.provider = provider;
    this.bean = bean;
    this.holder = holder;
  }

  @Override
  public void accept(Object t) {
    // A holder rebound to another item before this read ended keeps that item's duration.
    if (this.provider.adapter.getItemOrNull(this.holder.getLayoutPosition()) != this.bean) return;
    // t is the duration in milliseconds emitted by doBackground.
    String mmss = TimeUtil.getMmss((Long)t);
    this.holder.setText(R.id.tvMediaDuration,mmss);
  }

  @Override
  public void doBackground(ObservableEmitter emitter) {
    String url = this.bean.getUrl();
    // 读取网络视频时长（毫秒）
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    long duration;
    try {
      retriever.setDataSource(url, new HashMap<String, String>());
      // If the duration key is absent, extractMetadata gives null and parseLong throws, so nothing
      // is emitted; the retriever is released either way.
      duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
    } finally {
      try {
        retriever.release();
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
    // Emitted only after the retriever is released.
    emitter.onNext(duration);
  }
}
