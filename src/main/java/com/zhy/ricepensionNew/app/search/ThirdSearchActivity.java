/*
 * start is the way in. It puts the search key under the "key" extra, and onCreate reads it back
 * and shows it as plain text.
 */
package com.zhy.ricepensionNew.app.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The third-party goods search page; it shows the key it was opened with.
 */
public class ThirdSearchActivity extends AppCompatActivity {

    public static void start(Context context, String key) {
        // This extra name must match the one onCreate reads.
        context.startActivity(new Intent(context, ThirdSearchActivity.class).putExtra("key", key));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra("key"));
        setContentView(view);
    }
}
