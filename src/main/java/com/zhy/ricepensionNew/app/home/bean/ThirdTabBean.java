/*
 * Plain holder of one type's id and name. Both getters only return the public fields.
 */
package com.zhy.ricepensionNew.app.home.bean;

/**
 * One goods type of a third-party category, as /api/third/typeList answers it.
 */
public class ThirdTabBean {
    public int type_id;
    public String type_name;

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }
}
