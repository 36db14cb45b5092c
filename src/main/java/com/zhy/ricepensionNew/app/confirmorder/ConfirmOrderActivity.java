/*
 * Shows the goodJson string extra, as raw text, in a TextView built in code. A missing extra
 * leaves the view empty.
 */
package com.zhy.ricepensionNew.app.confirmorder;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Order confirmation: shows the goods it is handed in goodJson. */
public class ConfirmOrderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("goodJson"));
        setContentView(text);
    }
}
