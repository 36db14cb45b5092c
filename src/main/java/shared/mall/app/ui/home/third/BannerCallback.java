/*
 * Supplies the banner with view holders, each owning one ImageView that it creates and then loads
 * with the page's image address.
 */
package shared.mall.app.ui.home.third;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import shared.mall.app.common.util.ImageLoader;

/** Makes the banner pages: one image each. */
public class BannerCallback implements MZHolderCreator<MZViewHolder<String>> {

    public BannerCallback(ThirdGoodDetailActivity activity) {
    }

    @Override
    public MZViewHolder<String> createViewHolder() {
        return new MZViewHolder<String>() {
            // createView runs before onBind, so the view is set on this holder when onBind loads
            // into it; each holder keeps its own image.
            private ImageView image;

            @Override
            public View createView(Context context) {
                image = new ImageView(context);
                return image;
            }

            @Override
            public void onBind(Context context, int position, String data) {
                // The bound data string is handed to ImageLoader as the image source.
                ImageLoader.load(image, data);
            }
        };
    }
}
