/*
 * Activity that runs the base activity setup and then shows the new-listings layout, with no other
 * behavior.
 */
package com.allevex.android.allevex.activity;

import android.os.Bundle;

import com.allevex.android.allevex.R;

public class NewListingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_listings);
    }
}
