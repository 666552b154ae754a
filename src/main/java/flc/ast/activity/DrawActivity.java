/*
 * Runs a finger-drawing screen with a single pen brush that switches between drawing and erasing,
 * a colour palette, undo and redo, a confirmed clear, and saving. initView wires the buttons, the
 * palette list and the clear dialog. initData then calls initPen, fills the palette and attaches
 * the touch listener. Pen/eraser toggles and palette taps all change the same penBrush object. The
 * public static accessors take the activity as a parameter, so code outside the instance can read
 * or change the widths and the brush, and refresh the undo/redo icons.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityDrawBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    /**
     * Both widths start at 15, the same size initPen gives the brush, and in this class they
     * change only through the static setters.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;
    /**
     * Created in initPen, which runs from initData. The pen/eraser clicks and palette taps
     * dereference it, so they rely on initData having run first.
     */
    private PenBrush penBrush;
    private ColorAdapter colorAdapter;
    /**
     * Index of the palette entry currently flagged as selected. It starts at 0 to match the first
     * entry, which initData creates with the flag already true.
     */
    private int oldColorPos = 0;

    private Dialog myClearDialog;
    private TextView dialogText;

    /**
     * Builds the clear-confirmation dialog once and reuses it; it is stretched to the full screen
     * width in pixels. Both buttons use this activity as their listener, so cancel and confirm are
     * handled by id in onClickCallback.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.BottomDialogStyle);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_clear, null);
        myClearDialog.setContentView(view);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dm.widthPixels;
        window.setAttributes(lp);

        TextView cancel = view.findViewById(R.id.tvDialogClearCancel);
        TextView sure = view.findViewById(R.id.tvDialogClearSure);
        dialogText = view.findViewById(R.id.tvDialogClearText);

        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    @Override
    public void initView() {
        mDataBinding.ivDrawBack.setOnClickListener(new FinishClickListener(this, 1));
        mDataBinding.ivDrawSave.setOnClickListener(this);
        mDataBinding.ivDrawClear.setOnClickListener(this);
        mDataBinding.ivDrawUn.setOnClickListener(this);
        mDataBinding.ivDrawRe.setOnClickListener(this);
        mDataBinding.ivDrawEraser.setOnClickListener(this);
        mDataBinding.ivDrawPen.setOnClickListener(this);

        mDataBinding.rvDrawColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvDrawColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        // The dialog has to exist before any tap on the clear button, because onClickCallback uses
        // dialogText and myClearDialog without null checks.
        clearDialog();
    }

    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#333333"));
        penBrush.setSize(15);

        mDataBinding.drawView.setBrush(penBrush);

        // Both seek bars share the same range of 0 to 50 and start at 5. Each gets its own
        // listener, created with 0 for the pen and 1 for the eraser.
        mDataBinding.sbDrawPen.setMax(50);
        mDataBinding.sbDrawPen.setProgress(5);
        mDataBinding.sbDrawPen.setOnSeekBarChangeListener(new SizeSeekBarListener(this, 0));

        mDataBinding.sbDrawEraser.setMax(50);
        mDataBinding.sbDrawEraser.setProgress(5);
        mDataBinding.sbDrawEraser.setOnSeekBarChangeListener(new SizeSeekBarListener(this, 1));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDrawClear:
                // The message is set on every show because the dialog's text view is a shared
                // field.
                dialogText.setText(R.string.sure_clear_tx);
                myClearDialog.show();
                break;
            case R.id.ivDrawRe:
                redo();
                break;
            case R.id.ivDrawUn:
                undo();
                break;
            case R.id.ivDrawSave:
                saveImg();
                break;
            case R.id.tvDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvDialogClearSure:
                myClearDialog.dismiss();
                mDataBinding.drawView.clear();
                // Clearing changes the drawing history, so the icons are recomputed right away
                // rather than waiting for the next undo or redo.
                refreshUndoRedoIcons();
                break;
            case R.id.ivDrawPen:
                mDataBinding.ivDrawPen.setImageResource(R.drawable.pengbiyellow);
                mDataBinding.ivDrawEraser.setImageResource(R.drawable.eraserhui);
                mDataBinding.sbDrawPen.setVisibility(View.VISIBLE);
                mDataBinding.sbDrawEraser.setVisibility(View.GONE);
                // Only the eraser flag changes on the shared brush, so the chosen colour and size
                // carry over when switching between pen and eraser.
                penBrush.setIsEraser(false);
                break;
            case R.id.ivDrawEraser:
                mDataBinding.ivDrawPen.setImageResource(R.drawable.pengbihui);
                mDataBinding.ivDrawEraser.setImageResource(R.drawable.yellowerasser);
                mDataBinding.sbDrawPen.setVisibility(View.GONE);
                mDataBinding.sbDrawEraser.setVisibility(View.VISIBLE);
                penBrush.setIsEraser(true);
                break;
        }
    }

    private void saveImg() {
        // The progress dialog is shown before the save work is handed to RxUtil with a callback
        // that holds this activity.
        showDialog(getString(R.string.saving_picture));
        RxUtil.create(new SaveBitmapCallback(this));
    }

    @Override
    public void initData() {
        initPen();

        List<MyColorBean> mData = new ArrayList<>();
        // The first colour matches the colour initPen gives the brush, and it is the only entry
        // created as selected. This keeps the highlight and the actual brush colour in step at
        // start.
        mData.add(new MyColorBean("#333333", true));
        mData.add(new MyColorBean("#F44236", false));
        mData.add(new MyColorBean("#FB6400", false));
        mData.add(new MyColorBean("#F7B501", false));
        mData.add(new MyColorBean("#6ED400", false));
        mData.add(new MyColorBean("#44D7B5", false));
        mData.add(new MyColorBean("#54B7F8", false));
        mData.add(new MyColorBean("#4DD0E2", false));
        mData.add(new MyColorBean("#4CB6AC", false));
        mData.add(new MyColorBean("#80C783", false));
        mData.add(new MyColorBean("#AED582", false));
        mData.add(new MyColorBean("#DDE775", false));
        mData.add(new MyColorBean("#FFF176", false));

        colorAdapter.setList(mData);

        mDataBinding.drawView.setOnTouchListener(new DrawTouchListener(this));
    }

    /**
     * Undo runs only when the view reports it can. The icons are refreshed either way, so they
     * always match the view's current history.
     */
    private void undo() {
        if (mDataBinding.drawView.canUndo()) {
            mDataBinding.drawView.undo();
        }
        refreshUndoRedoIcons();
    }

    private void redo() {
        if (mDataBinding.drawView.canRedo()) {
            mDataBinding.drawView.redo();
        }
        refreshUndoRedoIcons();
    }

    /**
     * Each icon shows its normal image when that action is available and a grey image when it is
     * not. canUndo and canRedo are read after any change.
     */
    private void refreshUndoRedoIcons() {
        if (mDataBinding.drawView.canUndo()) {
            mDataBinding.ivDrawUn.setImageResource(R.drawable.undonormal);
        } else {
            mDataBinding.ivDrawUn.setImageResource(R.drawable.unundogrey);
        }
        if (mDataBinding.drawView.canRedo()) {
            mDataBinding.ivDrawRe.setImageResource(R.drawable.redonormal);
        } else {
            mDataBinding.ivDrawRe.setImageResource(R.drawable.notredogrey);
        }
    }

    public static int getEraserWidth(DrawActivity activity) {
        return activity.eraserWidth;
    }

    public static int getPaintWidth(DrawActivity activity) {
        return activity.paintWidth;
    }

    public static PenBrush getPenBrush(DrawActivity activity) {
        return activity.penBrush;
    }

    public static void setEraserWidth(DrawActivity activity, int eraserWidth) {
        activity.eraserWidth = eraserWidth;
    }

    public static void setPaintWidth(DrawActivity activity, int paintWidth) {
        activity.paintWidth = paintWidth;
    }

    /**
     * Lets code holding only the activity reference bring the undo/redo icons up to date, for
     * example after a stroke.
     */
    public static void checkReDoUndo(DrawActivity activity) {
        activity.refreshUndoRedoIcons();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection mark from the old position to the tapped one. For example, if 0 is
        // marked and 3 is tapped, item 0 is cleared and redrawn, oldColorPos becomes 3, item 3 is
        // set and redrawn, and the brush takes "#F7B501". Tapping the marked item clears its flag
        // and sets it again, so it stays selected.
        colorAdapter.getItem(oldColorPos).clickColor = false;
        colorAdapter.notifyItemChanged(oldColorPos);

        oldColorPos = position;
        colorAdapter.getItem(position).clickColor = true;
        colorAdapter.notifyItemChanged(position);

        penBrush.setColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }
}
