/*
 * Shows the worker's display name and phone, and draws a QR code that encodes that phone number.
 * Name and phone come from the saved login values, which are loaded first. The bitmap is built
 * pixel by pixel from the ZXing bit matrix, 220 dp square. If encoding throws, the image stays
 * empty and the failure is only logged.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;

/**
 * 我的二维码: the worker's referral code. It holds the worker's phone number, which a new worker
 * enters as referrer (referenceMobile) when registering.
 */
public class MyQRCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qrcode);
        setNavTitle(this, "我的二维码", ycWhite, true, true);
        // Must run before the views are filled, because nickname and phone are read from the base
        // class fields it sets.
        getTheDataReturnedAfterLogin();

        TextView nameTV = (TextView) findViewById(R.id.wd_my_qrcode_name_tv);
        // Falls back to the masked phone when the nickname is null or empty, so the name line is
        // never blank while a phone is saved.
        nameTV.setText(HNUtils.getNullToString(nickname).length() == 0 ? HNUtils.privacyShowPhone(phone) : nickname);
        TextView phoneTV = (TextView) findViewById(R.id.wd_my_qrcode_phone_tv);
        phoneTV.setText("推荐人手机号：" + HNUtils.getNullToString(phone));

        ImageView qrCodeIV = (ImageView) findViewById(R.id.wd_my_qrcode_iv);
        try {
            // The side length is converted from dp, so the code keeps the same size on screen at
            // any density.
            qrCodeIV.setImageBitmap(getQRCodeBitmap(HNUtils.getNullToString(phone), HNUtils.dp2px(this, 220)));
        } catch (WriterException | IllegalArgumentException e) {
            // An empty phone (no saved user) has nothing to encode.
            LogUtil.msg(TAG, "QR code not drawn: " + e);
        }
    }

    // 生成二维码：黑色模块，白色底
    private static Bitmap getQRCodeBitmap(String content, int size) throws WriterException {
        // Asks for a square matrix size by size, with the white margin around the modules inside
        // it.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
        // One int per pixel in row order: pixel (x, y) is at y * size + x. For example, with size
        // 660, pixel (10, 2) lands at index 1330.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 keeps the opaque black and white values exactly as written into the array.
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
