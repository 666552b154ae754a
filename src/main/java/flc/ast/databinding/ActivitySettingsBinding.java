/*
 * Holds the settings screen's back button as a final field set in the constructor. The 0
 * observable fields passed up match ActivitySettingsBindingImpl, whose onFieldChange always
 * returns false.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings screen.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    public final ImageView ivSettingsBack;

    public ActivitySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivSettingsBack) {
        super(bindingComponent, root, 0);
        this.ivSettingsBack = ivSettingsBack;
    }
}
