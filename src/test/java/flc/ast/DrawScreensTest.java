/*
 * Covers drawing under Robolectric: the Draw tab of MainActivity, DrawActivity's brush, undo and
 * save controls, DrawRecordActivity's list and clear-all, and PreviewDrawActivity. Drawings are
 * PNG files in the drawRecord folder under the app's internal files path. Helpers write small PNGs
 * there, send touch sequences, read which drawable resource an ImageView was given, and lay out
 * lists so row views exist. The main controller is kept in a field so tests can pause and resume
 * MainActivity, after which the tab lists its files again. Started activities are reached through
 * TestUtil.next.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.DrawRecordActivity;
import flc.ast.activity.PreviewDrawActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityDrawBinding;
import flc.ast.databinding.ActivityDrawRecordBinding;
import flc.ast.databinding.FragmentDrawBinding;
import flc.ast.fragment.DrawFragment;
import standin.StandInServer;

/** Draw tab, drawing screen, records and preview, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class DrawScreensTest {
    /**
     * Kept as a controller rather than the activity, so tests can drive pause and resume.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void freshApp() {
        // The app's one Application, as utilcodex's init provider would set it (tests get a new one each).
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private FragmentDrawBinding drawTab() {
        StandInServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().mDataBinding.tvTabDraw.performClick();
        idle();
        return ((DrawFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.flMain)).mDataBinding;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T next(Class<T> cls) {
        return TestUtil.next(main.get(), cls);
    }


    private static File png(String name) throws IOException {
        // The save test reads the app's output from this same folder, so files written here show
        // up in the tab and the records list.
        File f = new File(PathUtils.getInternalAppFilesPath() + "/drawRecord", name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8x8 blank bitmap is enough to make a valid PNG that the lists show and the
            // preview can decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static void click(BaseQuickAdapter<?, ?> a, View v, int pos) {
        a.getOnItemClickListener().onItemClick(a, v, pos);
        idle();
    }

    private static void touch(View v, float... ys) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Each y value becomes one event, in the order down, move, up, at x 20, 50 and 80 with
        // both times 0. A call can therefore take at most three values.
        for (int i = 0; i < ys.length; i++) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 20 + i * 30, ys[i], 0));
    }

    private static int icon(ImageView v) {
        // Reads the resource id the drawable was created from, so icon checks compare R.drawable
        // ids.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static View item(RecyclerView rv, int pos, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private ActivityDrawBinding openDraw() {
        drawTab().ivDraw.performClick();
        // Returns the binding of the DrawActivity started by the tab's ivDraw click.
        return next(DrawActivity.class).mDataBinding;
    }

    private void assertIcons(ActivityDrawBinding b, int undo, int redo) {
        assertEquals(undo, icon(b.ivDrawUn));
        assertEquals(redo, icon(b.ivDrawRe));
    }

    @Test
    public void drawTabListsDrawingsOnResumeAndOpensScreens() throws IOException {
        FragmentDrawBinding b = drawTab();
        // With no drawings yet, the empty image shows and the grid is gone.
        assertEquals(View.VISIBLE, b.ivEmpty.getVisibility());
        assertEquals(View.GONE, b.rvDraw.getVisibility());
        File f = png("1.png");
        // The file written after launch only appears once MainActivity is paused and resumed.
        main.pause().resume();
        assertEquals(View.GONE, b.ivEmpty.getVisibility());
        assertEquals(3, ((GridLayoutManager) b.rvDraw.getLayoutManager()).getSpanCount());
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) b.rvDraw.getAdapter();
        assertEquals(List.of(f), a.getData());
        b.ivDraw.performClick();
        next(DrawActivity.class);
        b.ivDrawRecord.performClick();
        next(DrawRecordActivity.class);
        click(a, b.rvDraw, 0);
        next(PreviewDrawActivity.class);
        assertEquals(f.getPath(), PreviewDrawActivity.imgPath);
    }

    @Test
    public void colorSizeBarsEraserAndClearSetTheBrush() {
        ActivityDrawBinding b = openDraw();
        ColorAdapter ca = (ColorAdapter) b.rvDrawColor.getAdapter();
        PenBrush brush = DrawActivity.getPenBrush((DrawActivity) b.getRoot().getContext());
        // Color position 3 sets #F7B501, and only that row shows its check mark.
        click(ca, b.rvDrawColor, 3);
        assertEquals(Color.parseColor("#F7B501"), brush.getColor());
        assertEquals(View.VISIBLE, item(b.rvDrawColor, 3, R.id.ivColorCheck).getVisibility());
        assertEquals(View.GONE, item(b.rvDrawColor, 0, R.id.ivColorCheck).getVisibility());
        // Each bar gets a 40x200 frame. A touch at y 160 on the pen bar gives size 25, and a touch
        // at y 190 on the eraser bar gives 11.
        b.sbDrawPen.layout(0, 0, 40, 200);
        touch(b.sbDrawPen, 160);
        assertEquals(25, brush.getSize());
        b.ivDrawEraser.performClick();
        assertTrue(brush.isEraser());
        assertEquals(View.VISIBLE, b.sbDrawEraser.getVisibility());
        b.sbDrawEraser.layout(0, 0, 40, 200);
        touch(b.sbDrawEraser, 190);
        assertEquals(11, brush.getSize());
        b.ivDrawPen.performClick();
        assertFalse(brush.isEraser());
        // One stroke is drawn so clear has something to remove. Cancel keeps it undoable, while
        // sure empties the view and greys both icons.
        touch(b.drawView, 10, 50, 90);
        b.ivDrawClear.performClick();
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());
        dlg.findViewById(R.id.tvDialogClearCancel).performClick();
        assertTrue(b.drawView.canUndo());
        b.ivDrawClear.performClick();
        dlg.findViewById(R.id.tvDialogClearSure).performClick();
        assertFalse(dlg.isShowing() || b.drawView.canUndo());
        assertIcons(b, R.drawable.unundogrey, R.drawable.notredogrey);
    }

    @Test
    public void undoRedoStateFollowsStrokes() {
        ActivityDrawBinding b = openDraw();
        touch(b.drawView, 10, 50, 90);
        // After a stroke, undo is active and redo grey. Undo swaps the two icons and redo swaps
        // them back.
        assertIcons(b, R.drawable.undonormal, R.drawable.notredogrey);
        b.ivDrawUn.performClick();
        assertIcons(b, R.drawable.unundogrey, R.drawable.redonormal);
        b.ivDrawRe.performClick();
        assertIcons(b, R.drawable.undonormal, R.drawable.notredogrey);
        b.ivDrawUn.performClick();
        // A new stroke after an undo drops the redo step, so redo turns grey again.
        touch(b.drawView, 30, 60, 70);
        assertIcons(b, R.drawable.undonormal, R.drawable.notredogrey);
    }

    /**
     * Native graphics mode makes bitmaps hold real pixels, so the saved PNG can be decoded and a
     * pixel checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesRecordAndAlbumThenTabAndRecordsListIt() throws IOException {
        ActivityDrawBinding b = openDraw();
        // Robolectric's fake MediaProvider, unlike the real one, rejects image/* unless the name's extension maps to it.
        shadowOf(MimeTypeMap.getSingleton()).clearMappings();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("PNG", "image/*");
        touch(b.drawView, 10, 50, 90);
        b.ivDrawSave.performClick();
        // The save shows a ProgressDialog first. The Saved toast comes later, so the test idles
        // until a toast exists and then expects the dialog closed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        TestUtil.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Saved", TestUtil.toastText());
        assertFalse(progress.isShowing());
        File[] saved = new File(PathUtils.getInternalAppFilesPath() + "/drawRecord").listFiles();
        assertEquals(1, saved.length);
        Bitmap record = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(b.flDrawCanvas.getWidth(), record.getWidth());
        // Point (50,50) is the middle point of the stroke through (20,10), (50,50) and (80,90), so
        // it holds the pen color #333333 that the test never changed.
        assertEquals(Color.parseColor("#333333"), record.getPixel(50, 50));
        ContentResolver cr = b.getRoot().getContext().getContentResolver();
        // The album copy is looked up by relative path DCIM/flc.ast with is_pending 0, meaning it
        // is fully written. Its height must match the record's.
        try (Cursor c = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"},
                "relative_path = ? AND is_pending = 0", new String[]{"DCIM/flc.ast"}, null)) {
            assertTrue(c.moveToFirst());
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
            assertEquals(record.getHeight(), BitmapFactory.decodeStream(cr.openInputStream(uri)).getHeight());
        }
        // Resuming makes the tab list the newly saved file.
        main.pause().resume();
        FragmentDrawBinding tab = ((DrawFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.flMain)).mDataBinding;
        assertEquals(List.of(saved[0]), ((BaseQuickAdapter<?, ?>) tab.rvDraw.getAdapter()).getData());
        tab.ivDrawRecord.performClick();
        assertEquals(List.of(saved[0]), ((BaseQuickAdapter<?, ?>) next(DrawRecordActivity.class).mDataBinding.rvDrawRecord.getAdapter()).getData());
    }

    @Test
    public void drawRecordsOpenPreviewAndClearAll() throws IOException {
        File f = png("a.png");
        png("b.png");
        drawTab().ivDrawRecord.performClick();
        DrawRecordActivity r = next(DrawRecordActivity.class);
        ActivityDrawRecordBinding b = r.mDataBinding;
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) b.rvDrawRecord.getAdapter();
        assertEquals(2, a.getData().size());
        // Clicks wherever a.png sits in the list, so the test does not depend on list order.
        click(a, b.rvDrawRecord, a.getData().indexOf(f));
        TestUtil.next(r, PreviewDrawActivity.class);
        assertEquals(f.getPath(), PreviewDrawActivity.imgPath);
        b.ivDrawRecordClear.performClick();
        Dialog dlg = ShadowDialog.getLatestDialog();
        dlg.findViewById(R.id.tvDialogClearSure).performClick();
        assertFalse(dlg.isShowing());
        // Confirming closes the clear dialog, and another dialog is shown while the records are
        // cleared.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // That dialog closes after a delay, so 500 ms of looper time are run. By then the folder
        // is empty and the no-data view shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, new File(PathUtils.getInternalAppFilesPath() + "/drawRecord").listFiles().length);
        assertEquals(View.GONE, b.rvDrawRecord.getVisibility());
        assertEquals(View.VISIBLE, b.drawRecordNoData.getVisibility());
        // With no records left, clear opens no dialog, so the count of shown dialogs stays the
        // same.
        int shown = ShadowDialog.getShownDialogs().size();
        b.ivDrawRecordClear.performClick();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        b.ivDrawRecordBack.performClick();
        assertTrue(r.isFinishing());
    }

    @Test
    public void drawPreviewShowsImageAndTapCloses() throws IOException {
        FragmentDrawBinding b = drawTab();
        png("p.png");
        main.pause().resume();
        click((BaseQuickAdapter<?, ?>) b.rvDraw.getAdapter(), b.rvDraw, 0);
        PreviewDrawActivity p = next(PreviewDrawActivity.class);
        // The preview image is set after the activity starts, so the test waits for a drawable
        // before the tap that finishes the screen.
        TestUtil.idleUntil(() -> p.mDataBinding.previewDrawImageTwo.getDrawable() != null);
        p.mDataBinding.previewDrawImageOne.performClick();
        assertTrue(p.isFinishing());
    }
}
