package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * The four views are public final fields, assigned once in the constructor and never replaced.
 */
public abstract class ActivityHomeDescBinding extends ViewDataBinding {

    public final StkEvent1Container homeDescContainer;
    public final ImageView homeDescImage;
    public final WebView homeDescWebView;
    public final TextView homeDescText;

    public ActivityHomeDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container homeDescContainer, ImageView homeDescImage, WebView homeDescWebView, TextView homeDescText) {
        // The cast selects ViewDataBinding's Object overload. The 0 means no observable local
        // fields are tracked.
        super((java.lang.Object) bindingComponent, root, 0);
        this.homeDescContainer = homeDescContainer;
        this.homeDescImage = homeDescImage;
        this.homeDescWebView = homeDescWebView;
        this.homeDescText = homeDescText;
    }
}
