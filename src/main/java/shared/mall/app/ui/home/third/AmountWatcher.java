/*
 * Watches the purchase count field and shows a short toast when a "tmao" good's typed count is
 * above the activity's stock.
 */
package shared.mall.app.ui.home.third;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import shared.mall.app.common.util.toast.ToastUtil;

/** Warns when a "tmao" good's count is above the stock. */
public class AmountWatcher implements TextWatcher {
    private final ThirdGoodDetailActivity activity;

    public AmountWatcher(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only non-empty text is parsed. The limit is activity.stock, which FormatCallback sets
        // from the chosen format; for example, stock 5 and typed "6" show the toast. The text is
        // not changed, only warned about.
        if ("tmao".equals(activity.goodsTag) && s.length() > 0 && Integer.parseInt(s.toString()) > activity.stock) {
            ToastUtil.show("购买数量超出库存", Toast.LENGTH_SHORT);
        }
    }
}
