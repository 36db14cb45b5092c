/*
 * When a banner is tapped, the widget passes its bean here. The stored activity then starts
 * GoodDetailActivity with that bean's goods_id as an int extra.
 */
package module.pension.core.ui.home;

import android.app.Activity;
import android.content.Intent;

import com.youth.banner.listener.OnBannerListener;
import com.zhy.ricepensionNew.app.detail.GoodDetailActivity;
import com.zhy.ricepensionNew.app.home.bean.ActivityBannerBean;

/**
 * Opens the good a tapped banner points at.
 */
public class BannerClickListener implements OnBannerListener<ActivityBannerBean> {
    private final Activity activity;

    public BannerClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(ActivityBannerBean data, int position) {
        Intent intent = new Intent(activity, GoodDetailActivity.class);
        // The key must be goods_id, the one GoodDetailActivity reads.
        intent.putExtra("goods_id", data.goods_id);
        activity.startActivity(intent);
    }
}
