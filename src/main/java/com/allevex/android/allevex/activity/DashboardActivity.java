/*
 * Home screen whose five buttons each open another screen: search, past searches, dealers,
 * favorites or trending.
 */
package com.allevex.android.allevex.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allevex.android.allevex.R;

public class DashboardActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Must follow setContentView, because the generated injector looks up the button views in
        // this layout.
        ButterKnife.inject(this);
    }

    /**
     * Handlers are package-private so the generated injector in this package can call them.
     */
    @OnClick(R.id.search)
    void onSearchClick()
    {
        startActivity(new Intent(this, SearchActivity.class));
    }

    @OnClick(R.id.past_search)
    void onPastSearchClick()
    {
        startActivity(new Intent(this, PastSearchesActivity.class));
    }

    @OnClick(R.id.dealers)
    void onDealersClick()
    {
        startActivity(new Intent(this, DealersActivity.class));
    }

    @OnClick(R.id.favorites)
    void onFavoritesClick()
    {
        startActivity(new Intent(this, FavoritesActivity.class));
    }

    @OnClick(R.id.trending)
    void onTrendingClick()
    {
        startActivity(new Intent(this, TrendingActivity.class));
    }
}
