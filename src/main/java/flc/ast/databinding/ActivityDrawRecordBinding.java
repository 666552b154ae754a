/*
 * Holds the drawing records screen's views: a container, back and clear images, the record list
 * and a text view for when there is no data.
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
 * Views of the drawing records screen.
 */
public abstract class ActivityDrawRecordBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivDrawRecordBack;
    public final ImageView ivDrawRecordClear;
    public final StkRecycleView rvDrawRecord;
    /**
     * Text view for the case where the records list has no data.
     */
    public final TextView drawRecordNoData;

    public ActivityDrawRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container container, ImageView ivDrawRecordBack, ImageView ivDrawRecordClear, StkRecycleView rvDrawRecord, TextView drawRecordNoData) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivDrawRecordBack = ivDrawRecordBack;
        this.ivDrawRecordClear = ivDrawRecordClear;
        this.rvDrawRecord = rvDrawRecord;
        this.drawRecordNoData = drawRecordNoData;
    }
}
