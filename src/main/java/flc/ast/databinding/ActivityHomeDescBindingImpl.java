/*
 * Concrete binding for the four-view layout held by its base class. It carries no variables, and
 * its only state is a dirty flag locked on this instance, which invalidateAll raises and
 * executeBindings lowers without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityHomeDescBindingImpl extends ActivityHomeDescBinding {

    /**
     * Static and shared by all instances; its four entries run from slot 1 for the back image to
     * slot 4 for the container.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        viewIdMap.put(R.id.ivHomeDescBack, 1);
        viewIdMap.put(R.id.tvHomeDescTitle, 2);
        viewIdMap.put(R.id.webHomeDesc, 3);
        viewIdMap.put(R.id.container, 4);
    }

    /**
     * Returns true between invalidateAll, which stores 1, and the next executeBindings, which
     * stores 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ActivityHomeDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container homeDescContainer, ImageView homeDescImage, WebView homeDescWebView, TextView homeDescText) {
        super(bindingComponent, root, homeDescContainer, homeDescImage, homeDescWebView, homeDescText);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and drops the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
