/*
 * Holds one bitmap tile together with its index number.
 */
package com.jaldaria.hzjjcleaningandroidapp.helper;

import android.graphics.Bitmap;

public class ImagePiece {
    public int index = 0;// 当前小块图片的ID序号
    public Bitmap bitmap = null;
}
