/*
 * Holds final references to two image views and one text view of a preview layout, set once by the
 * constructor and read through public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewWallBinding extends ViewDataBinding {

    public final ImageView previewWallImage;
    public final ImageView previewWallThumb;
    public final TextView tvSet;

    /**
     * Each argument is stored in the field of the same name; nothing checks for null, so values
     * are kept as given.
     */
    public ActivityPreviewWallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView previewWallImage, ImageView previewWallThumb, TextView tvSet) {
        // The 0 means no observable local fields.
        super(bindingComponent, root, 0);
        this.previewWallImage = previewWallImage;
        this.previewWallThumb = previewWallThumb;
        this.tvSet = tvSet;
    }
}
