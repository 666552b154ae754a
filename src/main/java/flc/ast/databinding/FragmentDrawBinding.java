/*
 * Exposes the draw tab's views as final fields set once in the constructor: an empty-state image,
 * the record and draw buttons and the list rvDraw. ViewDataBinding gets 0 observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the draw tab.
 */
public abstract class FragmentDrawBinding extends ViewDataBinding {

    public final ImageView ivEmpty;
    public final ImageView ivDrawRecord;
    public final ImageView ivDraw;
    public final StkRecycleView rvDraw;

    public FragmentDrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivEmpty, ImageView ivDrawRecord, ImageView ivDraw, StkRecycleView rvDraw) {
        // No observable fields, so no binding expression updates these views.
        super(bindingComponent, root, 0);
        this.ivEmpty = ivEmpty;
        this.ivDrawRecord = ivDrawRecord;
        this.ivDraw = ivDraw;
        this.rvDraw = rvDraw;
    }
}
