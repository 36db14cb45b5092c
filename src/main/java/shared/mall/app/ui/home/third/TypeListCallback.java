/*
 * Takes the category's type list, stores it on ThirdGoodsActivity and has the activity build one
 * tab and one page per type, then clears the loading state.
 */
package shared.mall.app.ui.home.third;

import com.zhy.ricepensionNew.app.home.bean.ThirdTabBean;
import com.zhy.ricepensionNew.app.home.third.ThirdGoodsActivity;

import java.util.List;

import shared.mall.app.common.net.HttpCallback;

/**
 * The type list of the category: one tab and page per type.
 */
public class TypeListCallback extends HttpCallback<List<ThirdTabBean>> {
    private final ThirdGoodsActivity activity;

    public TypeListCallback(ThirdGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ThirdTabBean> data) {
        // Stored first, because addTabs is a static method that reads the list back from the
        // activity it is given.
        activity.tabList = data;
        ThirdGoodsActivity.addTabs(activity);
        activity.hideLoading();
    }
}
