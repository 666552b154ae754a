/*
 * Holds final references to four views of a layout: a back image, a title text, a web view and a
 * container. They are set once in the constructor and exposed as public fields.
 */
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

public abstract class ActivityHomeDescBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivHomeDescBack;
    public final WebView webHomeDesc;
    public final TextView tvHomeDescTitle;

    /**
     * Parameter names differ from the fields and are matched by position: homeDescImage becomes
     * ivHomeDescBack and homeDescText becomes tvHomeDescTitle.
     */
    public ActivityHomeDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container homeDescContainer, ImageView homeDescImage, WebView homeDescWebView, TextView homeDescText) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.container = homeDescContainer;
        this.ivHomeDescBack = homeDescImage;
        this.webHomeDesc = homeDescWebView;
        this.tvHomeDescTitle = homeDescText;
    }
}
