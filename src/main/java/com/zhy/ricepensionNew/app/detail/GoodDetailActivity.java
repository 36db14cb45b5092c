/*
 * Shows the goods_id int extra after the 商品 label in a TextView built in code. With no extra,
 * getIntExtra's default makes the id read 0.
 */
package com.zhy.ricepensionNew.app.detail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Goods detail in its plainest form: shows the goods_id it is given.
 */
public class GoodDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("商品 " + getIntent().getIntExtra("goods_id", 0));
        setContentView(text);
    }
}
