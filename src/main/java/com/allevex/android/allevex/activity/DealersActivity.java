/*
 * Screen that shows the dealers layout under the shared custom action bar from BaseActivity, with
 * no behaviour of its own.
 */
package com.allevex.android.allevex.activity;

import android.os.Bundle;

import com.allevex.android.allevex.R;

public class DealersActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealers);
    }
}
