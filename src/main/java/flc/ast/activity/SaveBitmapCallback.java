/*
 * Saves DrawActivity's drawing canvas as an image when run through RxUtil. doBackground renders
 * the canvas view to a bitmap, writes a PNG copy into the app's drawRecord folder, saves the same
 * bitmap to the device album and emits it. accept dismisses the activity's dialog and shows a
 * saved toast. Before Android Q the album copy goes straight into the public DCIM folder and needs
 * the storage permission; from Q on it is inserted through MediaStore.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;


import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveBitmapCallback implements RxUtil.Callback<Bitmap> {

	public final DrawActivity activity;

	public SaveBitmapCallback(DrawActivity drawActivity) {
		this.activity = drawActivity;
	}

	@Override
	public final void accept(Bitmap bitmap) {
		DrawActivity drawActivity = this.activity;
		drawActivity.dismissDialog();
		ToastUtils.showShort(R.string.save_ok_text);
	}

	@Override
	public final void doBackground(ObservableEmitter observableEmitter) {
		DrawActivity drawActivity = this.activity;
		Bitmap bitmap = ImageUtils.view2Bitmap(drawActivity.mDataBinding.flDrawCanvas);
		String recordPath = FileUtil.generateFilePath("/drawRecord", ".png");
		Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
		// Keep a copy in the app's record folder
		ImageUtils.save(bitmap, FileUtils.getFileByPath(recordPath), Bitmap.CompressFormat.PNG);
		// Then save the same bitmap to the album
		String dirName = "";
		// The album subfolder ends up as the app's package name.
		if (TextUtils.isEmpty("")) {
			dirName = Utils.getApp().getPackageName();
		}
		// JPEG gets the JPG suffix and any other format its enum name, so PNG here gives a name
		// like <millis>_100.PNG.
		String suffix = Bitmap.CompressFormat.JPEG.equals(compressFormat) ? "JPG" : compressFormat.name();
		String fileName = System.currentTimeMillis() + "_100." + suffix;
		// Before Q, writing to public storage needs WRITE_EXTERNAL_STORAGE; without it the album
		// copy is skipped with only a log, while the record copy and the emit still happen.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				Log.e("ImageUtils", "save to album need storage permission");
			} else {
				File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
				File file = new File(dcimDir, dirName + "/" + fileName);
				if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG) && file.exists()) {
					// The media scanner broadcast makes the new file visible to gallery apps.
					Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
					Utils.getApp().sendBroadcast(intent);
				}
			}
		} else {
			ContentValues contentValues = new ContentValues();
			contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
			contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
			// The external images collection is used when external storage is mounted, otherwise
			// the internal one.
			Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
			contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
			// IS_PENDING 1 hides the entry from other apps while it is written; it is set back to
			// 0 once the bytes are in.
			contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
			Uri uri = Utils.getApp().getContentResolver().insert(contentUri, contentValues);
			if (uri != null) {
				OutputStream outputStream = null;
				try {
					outputStream = Utils.getApp().getContentResolver().openOutputStream(uri);
					bitmap.compress(compressFormat, 100, outputStream);
					contentValues.clear();
					contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
					Utils.getApp().getContentResolver().update(uri, contentValues, null, null);
					Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
				} catch (Exception e) {
					// On a write failure the created MediaStore row is deleted so no empty entry
					// is left behind.
					Utils.getApp().getContentResolver().delete(uri, null, null);
					e.printStackTrace();
				} finally {
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		// The bitmap is emitted whether or not the album save worked, so the success toast follows
		// in every case that reaches here.
		observableEmitter.onNext(bitmap);
	}

}
