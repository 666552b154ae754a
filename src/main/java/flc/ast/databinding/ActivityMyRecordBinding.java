/*
 * Exposes the history screen's views as final fields that are set once in the constructor. Screen
 * code can then reach the two tab labels, both lists, the clear and back buttons and the
 * empty-state view directly. ViewDataBinding gets 0 observable fields, so no binding expression
 * updates any of these views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the history screen: two tabs, two lists and the empty view ivNo.
 */
public abstract class ActivityMyRecordBinding extends ViewDataBinding {

    public final StkEvent1Container clTop;
    public final ImageView ivClearRecord;
    public final ImageView ivReturnMyRecord;
    public final StkRecycleView rvRecordComic;
    public final StkRecycleView rvRecordVideo;
    public final TextView tvRecordComic;
    public final TextView tvRecordVideo;
    /**
     * Typed as a TextView, so code using it can only call TextView methods on it, whatever its
     * name suggests.
     */
    public final TextView ivNo;

    public ActivityMyRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container clTop, ImageView ivClearRecord, ImageView ivReturnMyRecord, StkRecycleView rvRecordComic, StkRecycleView rvRecordVideo, TextView tvRecordComic, TextView tvRecordVideo, TextView ivNo) {
        // Passes 0 as the count of observable fields, so ViewDataBinding registers no field
        // listeners for this layout.
        super(bindingComponent, root, 0);
        this.clTop = clTop;
        this.ivClearRecord = ivClearRecord;
        this.ivReturnMyRecord = ivReturnMyRecord;
        this.rvRecordComic = rvRecordComic;
        this.rvRecordVideo = rvRecordVideo;
        this.tvRecordComic = tvRecordComic;
        this.tvRecordVideo = tvRecordVideo;
        this.ivNo = ivNo;
    }
}
