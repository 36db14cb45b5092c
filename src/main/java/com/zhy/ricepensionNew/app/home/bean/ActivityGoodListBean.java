/*
 * Only the nested DataBean is used. Gson fills its public fields, and GoodListAdapter reads the
 * name, the image and both price strings.
 */
package com.zhy.ricepensionNew.app.home.bean;

/**
 * A goods list answer; each entry is one DataBean.
 */
public class ActivityGoodListBean {

    public static class DataBean {
        public int goods_id;
        public String goods_name;
        public String goods_img;
        public String goods_price;
        public String show_price;

        public int getGoods_id() {
            return goods_id;
        }
    }
}
