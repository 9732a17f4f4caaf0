/*
 * Drives picture capture for upload through system activities: gotoCam or gotoAlbum starts the
 * source, cropImg hands the result to a crop activity, and compressImageUpload shrinks the cropped
 * file. The files live in the app's own Pictures folder and are passed to other apps as
 * FileProvider content URIs with read and write grants. cropImg from the camera needs the same
 * instance that ran gotoCam, since it reads camImgFile.
 */
package com.jaldaria.hzjjcleaningandroidapp.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo flow in three steps, each answered in the caller's onActivityResult: camera (231) or album
 * (572), then crop (318), then compress before upload. One instance is kept per screen because the
 * steps hand their files on through camImgFile and cropImgFile.
 */
public class ImageSetUtils {

    /**
     * Request codes the caller matches in onActivityResult to tell which step finished.
     */
    public static final int REQUEST_CAMERA = 231;
    public static final int REQUEST_ALBUM = 572;
    public static final int REQUEST_CROP = 318;

    /**
     * Longest side of an uploaded picture, in pixels.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Set by gotoCam and read by cropImg when fromCamera is true; it stays null until gotoCam has
     * run.
     */
    public File camImgFile;
    /**
     * Set by each cropImg call to the file the crop activity writes; the caller reads it after
     * REQUEST_CROP returns.
     */
    public File cropImgFile;

    /**
     * 拍照. The camera writes the full-size picture into camImgFile.
     */
    public void gotoCam(Activity activity) {
        // A millisecond time stamp puts each photo in its own file.
        camImgFile = newImageFile(activity, "CAM_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = uriOf(activity, camImgFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags cover the Intent's data and clip data, not its extras. The output URI is
        // therefore also put in the clip data so the camera may write to it.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 相册. The picked picture comes back as the result's data URI.
     */
    public void gotoAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * 图片裁剪. Crops camImgFile (fromCamera, data unused) or the picture the album returned in
     * data, into cropImgFile. square fixes a 1:1 frame, otherwise the user frames freely; fileName
     * names the cropped file, an empty one gets a time-stamped name.
     */
    public void cropImg(Activity activity, boolean fromCamera, boolean square, Intent data, String fileName) {
        // Album results carry a content URI in data; camera results use the file this instance
        // created, so gotoCam must have run on it.
        Uri source = fromCamera ? uriOf(activity, camImgFile) : data.getData();
        // A given name is used as it is, so cropping twice with the same name writes to the same
        // file.
        cropImgFile = newImageFile(activity, fileName == null || fileName.length() == 0
                ? "CROP_" + System.currentTimeMillis() + ".jpg" : fileName);
        Uri output = uriOf(activity, cropImgFile);

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        if (square) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("scale", true);
        // The cropped picture goes to the file; returning it in the Intent would hit the size
        // limit of a transaction.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // As with the camera, the clip data carries the grant that lets the crop activity write
        // the output.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 保存图片到相册中: copies the picture at path into the shared gallery, since the camera wrote
     * it into the app's own folder where the gallery does not look.
     */
    public void refreshAlbum(Context context, String path) {
        try {
            // insertImage copies the file into the media store; a failure is only logged.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path, new File(path).getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在上传之前对图片做压缩: writes a JPEG copy at most MAX_SIDE pixels on its longer side next to
     * the original and returns its path, or null when the picture cannot be read or written.
     */
    public static String compressImageUpload(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the size is read and no pixels are loaded. The width
        // stays 0 or less when the file is not a picture.
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubling keeps the sample a power of two. A 4000×3000 picture stops at 4 and decodes to
        // 1000×750, so the result can be well under MAX_SIDE.
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File source = new File(path);
        // The copy sits beside the source with a compress_ prefix; compressing the same path again
        // overwrites it.
        File out = new File(source.getParentFile(), "compress_" + source.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // JPEG quality 80 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Recycling in finally frees the pixels whether or not the write worked.
            bitmap.recycle();
        }
        return out.getPath();
    }

    /**
     * Pictures live in the app's own Pictures folder (no storage permission needed), or in internal
     * storage when no external storage is mounted. Both are shared through the FileProvider
     * declared in the manifest (res/xml/image_set_utils_paths.xml).
     */
    private static File newImageFile(Context context, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // Falls back to the internal files folder when getExternalFilesDir gives null.
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return new File(dir, fileName);
    }

    private static Uri uriOf(Context context, File file) {
        // The authority must match the provider in the manifest. getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".imagesetutils.fileprovider", file);
    }
}
