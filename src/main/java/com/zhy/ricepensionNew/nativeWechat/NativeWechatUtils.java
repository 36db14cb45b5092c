/*
 * Static helpers that turn an image URL into share-thumbnail bytes. shareMiniProgram calls them in
 * order: getBitmapFromURL downloads and decodes the image, compressImage re-encodes it as JPEG
 * toward a size limit, and bmpToByteArray crops it to a square and returns the encoded bytes.
 */
package com.zhy.ricepensionNew.nativeWechat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class NativeWechatUtils{

    // 从http网络获取图片bimap
    public static Bitmap getBitmapFromURL(String src) {
        // A malformed URL is also an IOException, so it returns null; an undecodable stream also
        // yields null from decodeStream.
        try {
            URL url = new URL(src);
            InputStream input = url.openConnection().getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Bitmap生成byte[]数组
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        int width;
        int height;
        // The square side is the shorter dimension, taken from the top-left corner: a 300x500
        // bitmap gives a 300x300 crop.
        if (bitmap.getHeight() > bitmap.getWidth()) {
            width = bitmap.getWidth();
            height = bitmap.getWidth();
        } else {
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        }

        // RGB_565 has no alpha channel, so transparent areas lose their transparency.
        Bitmap croppedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(croppedBitmap);

        while (true) {
            canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            // The source is recycled only after it has been drawn onto the canvas;
            // shareMiniProgram passes true.
            if (needRecycle) bitmap.recycle();

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Steps the quality down from 100 like compressImage, so the thumbnail stays within 128 KB.
            int quality = 100;
            do {
                output.reset();
                croppedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
                quality -= 10;
            } while (output.size() > 128 * 1024 && quality >= 0);
            // Only the byte array leaves this method; the cropped bitmap is freed.
            croppedBitmap.recycle();
            byte[] result = output.toByteArray();

            try {
                output.close();
                return result;
            } catch (Exception e) {
                width = bitmap.getHeight();
                height = bitmap.getHeight();
            }
        }
    }

    // 压缩图片
    public static Bitmap compressImage(Bitmap image, Integer size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();  // 读入内存，
        // Initial full-quality encode, used only for the first size check.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;

        // Size is compared in whole KB by integer division, so 128 allows up to 132095 bytes.
        // Passes encode at quality 100, then 90, 80 and so on down to 0.
        while (baos.toByteArray().length / 1024 > size && quality >= 0) {   //循环判断如果压缩后图片是否大于size,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
            quality -= 10;
        }

        // Decodes the compressed bytes back to a Bitmap with the same pixel dimensions; the saving
        // shows up only when the caller encodes it again.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }
}
