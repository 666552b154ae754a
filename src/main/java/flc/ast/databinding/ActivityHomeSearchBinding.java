/*
 * Holds the search screen's views: a top container, the search text field, the result list and
 * three controls whose roles do not follow from their names.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the search screen: rvNo is the empty image, tvTitle the search button, ivTitle the back button.
 */
public abstract class ActivityHomeSearchBinding extends ViewDataBinding {

    public final StkEvent1Container clTop;
    /**
     * Field the user types the search text into.
     */
    public final EditText etSearch;
    public final ImageView rvNo;
    public final ImageView ivTitle;
    /**
     * List that shows the search results.
     */
    public final StkRecycleView rvListResult;
    public final TextView tvTitle;

    public ActivityHomeSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container clTop, EditText etSearch, ImageView rvNo, ImageView ivTitle, StkRecycleView rvListResult, TextView tvTitle) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.clTop = clTop;
        this.etSearch = etSearch;
        this.rvNo = rvNo;
        this.ivTitle = ivTitle;
        this.rvListResult = rvListResult;
        this.tvTitle = tvTitle;
    }
}
