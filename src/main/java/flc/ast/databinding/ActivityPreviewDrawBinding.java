/*
 * Keeps final references to two image views of a preview layout, assigned in the constructor and
 * exposed as public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewDrawBinding extends ViewDataBinding {

    public final ImageView previewDrawImageOne;
    public final ImageView previewDrawImageTwo;

    /**
     * Each argument is stored in the field of the same name, the first image and then the second.
     */
    public ActivityPreviewDrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView previewDrawImageOne, ImageView previewDrawImageTwo) {
        // 0 observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.previewDrawImageOne = previewDrawImageOne;
        this.previewDrawImageTwo = previewDrawImageTwo;
    }
}
