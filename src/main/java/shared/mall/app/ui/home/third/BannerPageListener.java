/*
 * Keeps the detail page's image index label in step with the banner page shown.
 */
package shared.mall.app.ui.home.third;

import androidx.viewpager.widget.ViewPager;

import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import java.util.List;

/** Shows the page number as "i/N". */
public class BannerPageListener extends ViewPager.SimpleOnPageChangeListener {
    private final ThirdGoodDetailActivity activity;
    private final List<String> images;

    public BannerPageListener(ThirdGoodDetailActivity activity, List<String> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void onPageSelected(int position) {
        // Positions count from zero, so the label adds one. For example, position 0 of 3 images
        // reads "1/3".
        activity.binding.tvImageIndex.setText((position + 1) + "/" + images.size());
    }
}
