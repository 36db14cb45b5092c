/*
 * Plain field holder that Gson fills. BannerClickListener passes goods_id on.
 */
package com.zhy.ricepensionNew.app.home.bean;

/**
 * One promotion banner: type "1" free shipping, "2" discount; tapping it opens goods_id.
 */
public class ActivityBannerBean {
    public String type;
    public String image;
    public int goods_id;
}
