package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Three views held as final fields, fixed at construction.
 */
public abstract class ActivityPreviewWallBinding extends ViewDataBinding {

    public final ImageView previewWallImage;
    public final ImageView previewWallThumb;
    public final TextView previewWallTitle;

    public ActivityPreviewWallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView previewWallImage, ImageView previewWallThumb, TextView previewWallTitle) {
        // The cast picks the Object overload of ViewDataBinding. The 0 means no observable local
        // fields.
        super((java.lang.Object) bindingComponent, root, 0);
        this.previewWallImage = previewWallImage;
        this.previewWallThumb = previewWallThumb;
        this.previewWallTitle = previewWallTitle;
    }
}
