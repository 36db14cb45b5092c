/*
 * Describes one spec type of a product, with its options held as nested FormatListBean entries.
 * Getters replace a null name with an empty string and a null list with an empty one.
 * FormatListBean adds a selection flag to each option.
 */
package com.zhy.ricepensionNew.app.detail.bean;

import java.util.ArrayList;
import java.util.List;

public class SpecListBean{
    public List<FormatListBean> format_list;
    public int type_id;
    public String type_name;

    public List<FormatListBean> getFormat_list() {
        // The empty list made for a null field is new on each call and not kept, so items added to
        // it are lost.
        return format_list == null ? new ArrayList<>() : format_list;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    public void setFormat_list(List<FormatListBean> format_list) {
        this.format_list = format_list;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public static class FormatListBean{
        public int format_id;
        public String format_name;
        public String format_value;
        /**
         * Nothing here checks that this matches the type_id of the enclosing SpecListBean.
         */
        public int type_id;
        public String unit;
        /**
         * Nothing in this class fills this selection state. It starts false and changes only
         * through setSelect or a direct write to the field.
         */
        public boolean isSelect;

        public int getFormat_id() {
            return format_id;
        }

        public String getFormat_name() {
            return format_name == null ? "" : format_name;
        }

        public String getFormat_value() {
            return format_value == null ? "" : format_value;
        }

        public int getType_id() {
            return type_id;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setFormat_id(int format_id) {
            this.format_id = format_id;
        }

        public void setFormat_name(String format_name) {
            this.format_name = format_name;
        }

        public void setFormat_value(String format_value) {
            this.format_value = format_value;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
