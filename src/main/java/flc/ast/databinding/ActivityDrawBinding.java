/*
 * Holds the drawing screen's views, stored once by the constructor and never changed. It gathers
 * the toolbar images, the drawing surface and its frame, the colour list and two vertical seek
 * bars.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import flc.ast.utils.MyVerticalSeekBar;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the drawing screen; flDrawCanvas holds drawView and is what gets saved.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {

    public final ImageView ivDrawBack;
    public final ImageView ivDrawClear;
    public final ImageView ivDrawEraser;
    public final ImageView ivDrawPen;
    public final ImageView ivDrawRe;
    public final ImageView ivDrawSave;
    public final ImageView ivDrawUn;
    /**
     * The surface strokes are drawn on, placed inside flDrawCanvas.
     */
    public final DrawingView drawView;
    public final RelativeLayout flDrawCanvas;
    /**
     * List of pen colours.
     */
    public final StkRecycleView rvDrawColor;
    /**
     * Vertical seek bar paired with the eraser control.
     */
    public final MyVerticalSeekBar sbDrawEraser;
    /**
     * Vertical seek bar paired with the pen control.
     */
    public final MyVerticalSeekBar sbDrawPen;

    public ActivityDrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivDrawBack, ImageView ivDrawClear, ImageView ivDrawEraser, ImageView ivDrawPen, ImageView ivDrawRe, ImageView ivDrawSave, ImageView ivDrawUn, DrawingView drawView, RelativeLayout flDrawCanvas, StkRecycleView rvDrawColor, MyVerticalSeekBar sbDrawEraser, MyVerticalSeekBar sbDrawPen) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.ivDrawBack = ivDrawBack;
        this.ivDrawClear = ivDrawClear;
        this.ivDrawEraser = ivDrawEraser;
        this.ivDrawPen = ivDrawPen;
        this.ivDrawRe = ivDrawRe;
        this.ivDrawSave = ivDrawSave;
        this.ivDrawUn = ivDrawUn;
        this.drawView = drawView;
        this.flDrawCanvas = flDrawCanvas;
        this.rvDrawColor = rvDrawColor;
        this.sbDrawEraser = sbDrawEraser;
        this.sbDrawPen = sbDrawPen;
    }
}
