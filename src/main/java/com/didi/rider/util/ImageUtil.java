/*
 * Saves, shrinks and checks Android bitmaps. saveBitmapToFile writes a compressed image to a given
 * file. saveBitmapToAlbum builds a file name from the clock and the quality. Before Android 10 it
 * writes through saveBitmapToFile under the public DCIM folder and asks the media scanner to index
 * the file; from Android 10 on it writes through a MediaStore row instead. scaleBitmap turns the
 * image into JPEG bytes and lets calculateInSampleSize pick a power-of-two decode step. isEmpty is
 * the shared guard.
 */
package com.didi.rider.util;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.IntRange;

import com.didi.commoninterfacelib.permission.PermissionUtil;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtil {

	private static Logger LOGGER = LoggerFactory.getLogger(ImageUtil.class.getName());
	/**
	 * 判断位图是否为空。
	 *
	 * @param bitmap
	 * @return 若为空，返回true，否则返回false。
	 */
	public static boolean isEmpty(Bitmap bitmap) {
		// A bitmap with width or height 0 counts as empty, as does null, so callers skip work on
		// an image with no pixels.
		if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
			return true;
		}
		return false;
	}


	/**
	 * 将Bitmap图像压缩后存成文件。<br>
	 *
	 * @param bitmap 位图。
	 * @param file 文件。
	 * @param compressFormat 压缩格式。
	 * @param quality 压缩质量，有效值是0~100,。
	 * @return 如果转换成功则返回true，否则返回false。
	 */
	public static boolean saveBitmapToFile(Bitmap bitmap, File file, Bitmap.CompressFormat compressFormat,
	                                       @IntRange(from = 0, to = 100) int quality) {
		if (bitmap == null || file == null || compressFormat == null || isEmpty(bitmap)) {
			return false;
		}

		if (!FileUtil.createFile(file)) {
			return false;
		}

		// Closing the buffered stream through try-with-resources flushes its buffer into the file.
		// Any exception while opening or writing is printed and turned into false.
		try (OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file))) {
			bitmap.compress(compressFormat, quality, outputStream);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 将位图图像按指定尺寸压缩成新的位图。
	 *
	 * @param srcBitmap 原始位图。
	 * @param reqWidth 期望要得到的图像宽度
	 * @param reqHeight 期望要得到的图像高度
	 * @param recycle 是否释放原始位图。
	 * @return 从原始位图中按照指定尺寸进行压缩后的新位图。
	 */
	public static Bitmap scaleBitmap(Bitmap srcBitmap, int reqWidth, int reqHeight, boolean recycle) {
		if (isEmpty(srcBitmap)) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode only reads the size into outWidth and outHeight without allocating
		// pixels, so the sample size can be chosen before the real decode.
		options.inJustDecodeBounds = true;

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The source is re-encoded as JPEG at quality 90 so that BitmapFactory can decode it with
		// a sample size. JPEG keeps no alpha, so transparent areas are lost.
		srcBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);

		byte[] bytes = baos.toByteArray();
		BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

		// For a 1000x800 source and a 300x300 request, calculateInSampleSize returns 4, so the
		// image is decoded at about 250x200.
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;

		// RGB_565 stores each pixel in two bytes, half of ARGB_8888, and has no alpha channel.
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		// The source can be recycled here because the second decode reads only from the byte
		// array, not from srcBitmap.
		if (recycle && !srcBitmap.isRecycled()) {
			srcBitmap.recycle();
		}
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
	}

	/**
	 * 计算解码时的采样率（2的幂）
	 * @param options
	 * @param reqWidth
	 * @param reqHeight
	 * @return
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		// Both sides are halved together until each fits, so the step stays a power of two. For
		// outHeight 1000, outWidth 800 and a 300x300 request, one pass gives 500x400 (step 2) and
		// the next 250x200 (step 4), where the loop stops. With a request of 0, halving goes on
		// until that side reaches 0.
		while (height > reqHeight || width > reqWidth) {
			height >>= 1;
			width >>= 1;
			inSampleSize <<= 1;
		}

		return inSampleSize;
	}

	/**
	 * 保存到Android系统提供的公共文件夹。一般用于存储图片相册、视频相册、音频的公共媒体。
	 * 提供的存储位置为 Environment.DIRECTORY_DCIM。即{external}/DCIM/{folderName}
	 *
	 * @param bitmap 位图。
	 * @param folderName 存储到相册中的文件夹名称。
	 * @param compressFormat 压缩格式。
	 * @param quality 压缩质量，有效值是0~100,。
	 * @return
	 */
	public static File saveBitmapToAlbum(Bitmap bitmap, String folderName,
	                                     Bitmap.CompressFormat compressFormat, int quality) {

		// An empty or null folder name falls back to the application's package name, so the image
		// lands in DCIM/<package name>.
		if (TextUtils.isEmpty(folderName)) {
			folderName = FoundationApplicationListener.getApplication().getPackageName();
		}
		// 如果压缩格式为JPEG或者JPG时，以jpg格式来保存。
		String extension = Bitmap.CompressFormat.JPEG.equals(compressFormat) ? "JPG" : compressFormat.name();
		// 图片文件名。
		String fileName = System.currentTimeMillis() + "_" + quality + "." + extension;

		// android 10 之前使用文件接口保存图片
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			// Before Android 10 the file is written directly under the public DCIM directory,
			// which needs WRITE_EXTERNAL_STORAGE. Without it nothing is written and the method
			// returns null.
			if (!PermissionUtil.hasPermission(
					FoundationApplicationListener.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				LOGGER.error("save to album need storage permission");
				return null;
			}

			File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
			File file = new File(pictureDir, folderName + "/" + fileName);

			if (!saveBitmapToFile(bitmap, file, compressFormat, quality)) {
				return null;
			}

			// The scan broadcast lets the new file appear in the gallery.
			scanMediaFile(file);
			return file;
			// 对于 android 10及以上版本使用 androidQ特殊接口
		} else {
			ContentValues values = new ContentValues();

			values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
			// A format other than JPEG maps to image/ plus its lower-cased name, so PNG gives
			// image/png.
			values.put(MediaStore.Images.Media.MIME_TYPE, Bitmap.CompressFormat.JPEG.equals(compressFormat) ? "image/jpeg" : "image/" + extension.toLowerCase());
			Uri picCollection;
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				picCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			} else {
				picCollection = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
			}
			values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + folderName);
			// IS_PENDING 1 hides the row from other apps until the bytes are written. The update
			// below sets it back to 0 to publish the image.
			values.put(MediaStore.Images.Media.IS_PENDING, 1);

			Uri insert = FoundationApplicationListener.getApplication().getContentResolver()
					.insert(picCollection, values);
			if (insert == null) {
				return null;
			}

			OutputStream out = null;
			try {
				out = FoundationApplicationListener.getApplication().getContentResolver().openOutputStream(insert);
				bitmap.compress(compressFormat, quality, out);

				values.clear();
				values.put(MediaStore.Images.Media.IS_PENDING, 0);
				FoundationApplicationListener.getApplication().getContentResolver()
						.update(insert, values, null, null);

				return FileUtil.uriToFile(insert);
			} catch (Exception e) {
				// On failure the MediaStore row is deleted so that no empty entry remains.
				FoundationApplicationListener.getApplication().getContentResolver().delete(insert, null, null);
				e.printStackTrace();
				return null;
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public static void scanMediaFile(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri fileUri = Uri.parse("file://" + file.getAbsolutePath());
		mediaScanIntent.setData(fileUri);
		FoundationApplicationListener.getApplication().sendBroadcast(mediaScanIntent);
	}
}
