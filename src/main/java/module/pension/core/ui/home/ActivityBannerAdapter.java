/*
 * Banner adapter over promotion banners. The banner widget calls onBindView for each page, and
 * onBindView hands that page's image view and the bean's image URL to ImageLoader.
 */
package module.pension.core.ui.home;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zhy.ricepensionNew.app.home.bean.ActivityBannerBean;

import java.util.List;

import shared.mall.app.common.util.ImageLoader;

/**
 * Shows each promotion banner's image.
 */
public class ActivityBannerAdapter extends BannerImageAdapter<ActivityBannerBean> {

    public ActivityBannerAdapter(List<ActivityBannerBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, ActivityBannerBean data, int position, int size) {
        ImageLoader.load(holder.imageView, data.image);
    }
}
