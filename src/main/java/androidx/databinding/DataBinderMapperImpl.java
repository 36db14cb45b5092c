/*
 * Maps a bound layout's resource id to a new binding over a root view that is already inflated, so
 * callers get the right ViewDataBinding subclass without knowing which one it is.
 */
package androidx.databinding;

import android.view.View;

import com.zhy.ricepensionNew.R;

import module.pension.core.databinding.ActivityBinding;
import module.pension.core.databinding.HomeBinding;
import shared.mall.app.databinding.ThirdGoodDetailBinding;
import shared.mall.app.databinding.ThirdGoodsBinding;

/**
 * Written as the data binding generator would: the binding class of each bound layout.
 */
public class DataBinderMapperImpl {

    /**
     * Tries each known layout in turn. Any other id, zero included, returns null, so callers must
     * check the result before using it.
     */
    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        if (layoutId == R.layout.home) {
            return new HomeBinding(root);
        } else if (layoutId == R.layout.activity) {
            return new ActivityBinding(root);
        } else if (layoutId == R.layout.third_goods) {
            return new ThirdGoodsBinding(root);
        } else if (layoutId == R.layout.third_good_detail) {
            return new ThirdGoodDetailBinding(root);
        }
        return null;
    }
}
