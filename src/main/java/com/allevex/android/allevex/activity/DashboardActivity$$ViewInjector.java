/*
 * Binds DashboardActivity's five buttons to its click methods: inject looks up each view by id in
 * the source and attaches a listener that calls the matching package-private method on the target.
 */
package com.allevex.android.allevex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allevex.android.allevex.R;

public class DashboardActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.allevex.android.allevex.activity.DashboardActivity target, Object source)
    {
        // findRequiredView throws if the id is missing; the quoted text names the method, so the
        // error says which binding failed.
        View view = finder.findRequiredView(source, R.id.search, "method 'onSearchClick'");
        // The debouncing listener drops clicks arriving before the next frame after one is
        // accepted, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onSearchClick();
            }
        });
        view = finder.findRequiredView(source, R.id.past_search, "method 'onPastSearchClick'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onPastSearchClick();
            }
        });
        view = finder.findRequiredView(source, R.id.dealers, "method 'onDealersClick'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onDealersClick();
            }
        });
        view = finder.findRequiredView(source, R.id.favorites, "method 'onFavoritesClick'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onFavoritesClick();
            }
        });
        view = finder.findRequiredView(source, R.id.trending, "method 'onTrendingClick'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onTrendingClick();
            }
        });
    }

    /**
     * Nothing to clear, because inject stores no views in the target's fields.
     */
    public static void reset(com.allevex.android.allevex.activity.DashboardActivity target)
    {
    }
}
