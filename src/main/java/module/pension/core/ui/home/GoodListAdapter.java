/*
 * Binds one goods row for BaseQuickAdapter: the name, the formatted current price and an image
 * loaded through ImageLoader. A third text changes its content and strike-through according to the
 * type fixed at construction, so all rows of one adapter follow the same branch.
 */
package module.pension.core.ui.home;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhy.ricepensionNew.R;
import com.zhy.ricepensionNew.app.home.bean.ActivityGoodListBean;

import java.util.List;

import shared.kit.core.util.DialogUtil;
import shared.mall.app.common.util.ImageLoader;

/**
 * One row per good. Type "1" (free shipping) marks each row 包邮; any other type shows the
 * struck-out original price.
 */
public class GoodListAdapter extends BaseQuickAdapter<ActivityGoodListBean.DataBean, BaseViewHolder> {
    private final String type;

    public GoodListAdapter(int layoutResId, List<ActivityGoodListBean.DataBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityGoodListBean.DataBean item) {
        holder.setText(R.id.tv_goods_name, item.goods_name);
        // formatPrice gives two decimals, so "12.5" shows as ¥12.50. An empty price shows as a
        // bare ¥.
        holder.setText(R.id.tv_goods_price, "¥" + DialogUtil.formatPrice(item.goods_price));
        TextView showPrice = holder.getView(R.id.tv_show_price);
        if ("1".equals(type)) {
            showPrice.setText("包邮");
            // Row views are recycled, so any strike-through left on this view by an earlier
            // binding must be cleared here.
            showPrice.getPaint().setFlags(0);
        } else {
            showPrice.setText("¥" + DialogUtil.formatPrice(item.show_price));
            // For example, a show_price of "20" shows as ¥20.00 with a line through it.
            showPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        ImageLoader.load(holder.getView(R.id.iv_goods_img), item.goods_img);
    }
}
