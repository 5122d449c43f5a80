package com.allevex.android.allevex.activity;

import android.os.Bundle;

/**
 * The launcher's entry: opens the search screen, the app's home, and closes itself.
 */
public class LaunchActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        SearchActivity.startActivity(this);
        finish();
    }
}
