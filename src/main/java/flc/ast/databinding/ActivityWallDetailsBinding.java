/*
 * Exposes the picture details screen's views as final fields set once in the constructor: the back
 * button, the rounded main image, a type marker and the three action labels. ViewDataBinding gets
 * 0 observable fields, so no binding expression updates any of these views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Views of the picture details screen; the three actions are TextViews with a top drawable.
 */
public abstract class ActivityWallDetailsBinding extends ViewDataBinding {

    public final ImageView ivWallDetailsBack;
    public final RoundImageView ivWallDetailsImg;
    public final ImageView ivWallDetailsType;
    public final TextView ivWallDetailsCollection;
    public final TextView ivWallDetailsDown;
    public final TextView ivWallDetailsPreview;

    public ActivityWallDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivWallDetailsBack, RoundImageView ivWallDetailsImg, ImageView ivWallDetailsType, TextView ivWallDetailsCollection, TextView ivWallDetailsDown, TextView ivWallDetailsPreview) {
        // The three TextView parameters share a type, so swapping their order still compiles but
        // stores the wrong action in each field. Callers must keep the collection, download,
        // preview order.
        super(bindingComponent, root, 0);
        this.ivWallDetailsBack = ivWallDetailsBack;
        this.ivWallDetailsImg = ivWallDetailsImg;
        this.ivWallDetailsType = ivWallDetailsType;
        this.ivWallDetailsCollection = ivWallDetailsCollection;
        this.ivWallDetailsDown = ivWallDetailsDown;
        this.ivWallDetailsPreview = ivWallDetailsPreview;
    }
}
