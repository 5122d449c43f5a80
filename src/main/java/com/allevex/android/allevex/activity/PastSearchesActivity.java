/*
 * Screen that only inflates the past-searches layout after BaseActivity's own setup, and holds no
 * state or logic.
 */
package com.allevex.android.allevex.activity;

import android.os.Bundle;

import com.allevex.android.allevex.R;

public class PastSearchesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_searches);
    }

}
