package app.provider;

import android.media.MediaMetadataRetriever;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyVideoBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.util.HashMap;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Reads a local video's duration on a background thread and shows it in tvDurationMy3.
 */
public final class VideoDurationCallback implements RxUtil.Callback {

  public final Record3Provider provider;
  public final MyVideoBean bean;
  public final BaseViewHolder holder;

  public VideoDurationCallback(Record3Provider provider, MyVideoBean bean, BaseViewHolder holder) {
    this.provider = provider;
    this.bean = bean;
    this.holder = holder;
  }

  @Override
  public void accept(Object t) {
    // A holder rebound to another item before this read ended keeps that item's duration.
    if (this.provider.adapter.getItemOrNull(this.holder.getLayoutPosition()) != this.bean) return;
    // t is the duration in milliseconds emitted by doBackground.
    String minSec = TimeUtil.getMmss((Long)t);
    this.holder.setText(R.id.tvDurationMy3,minSec);
  }

  @Override
  public void doBackground(ObservableEmitter emitter) {
    String path = this.bean.url;
    // 读取视频时长（毫秒）
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    long duration;
    try {
      retriever.setDataSource(path, new HashMap<String, String>());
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
