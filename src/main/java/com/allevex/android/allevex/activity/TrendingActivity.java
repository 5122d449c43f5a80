/*
 * Screen that only inflates the trending layout after BaseActivity's setup, and has no state or
 * logic of its own.
 */
package com.allevex.android.allevex.activity;

import android.os.Bundle;

import com.allevex.android.allevex.R;

public class TrendingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending);
    }
}
