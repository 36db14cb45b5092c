/*
 * Two worker threads fetch bitmaps through NativeWechatUtils.getBitmapFromURL, and each result is
 * applied through the view's own post.
 */
package shared.mall.app.common.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zhy.ricepensionNew.nativeWechat.NativeWechatUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches an image off the main thread and shows it; a failed fetch leaves the view as it was.
 */
public class ImageLoader {
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static void load(ImageView view, String url) {
        // The tag lets a late result for a reused view be dropped. Only a bitmap whose URL still
        // matches the view's current tag is shown.
        view.setTag(url);
        executor.execute(() -> {
            Bitmap bitmap = NativeWechatUtils.getBitmapFromURL(url);
            view.post(() -> {
                if (bitmap != null && url.equals(view.getTag())) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }
}
