/*
 * Binds the favorites list fragment's views from a layout: inject looks up four required views by
 * id, casts them into the fragment's fields and wires the view button to onViewClick, while reset
 * sets those fields back to null. Each lookup passes a description naming the field or method,
 * which ButterKnife.Finder puts into its error when the id is missing from the layout.
 */
package com.allevex.android.allevex.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allevex.android.allevex.R;

public class FavoriteVehicleListFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.allevex.android.allevex.fragment.FavoriteVehicleListFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, android.R.id.list, "field 'mListView'");
        target.mListView = (ListView) view;
        view = finder.findRequiredView(source, R.id.loading_indicator, "field 'mLoadingIndicator'");
        target.mLoadingIndicator = view;
        target.mViewLabel = (TextView) finder.findRequiredView(source, R.id.view_label, "field 'mViewLabel'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (ViewGroup) view;
        view = finder.findRequiredView(source, R.id.view, "method 'onViewClick'");
        // The click goes through DebouncingOnClickListener, which filters taps that arrive in
        // quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick();
            }
        });
    }

    public static void reset(com.allevex.android.allevex.fragment.FavoriteVehicleListFragment target) {
        // Only the field bindings are cleared; the click listener stays set on the view itself.
        target.mListView = null;
        target.mLoadingIndicator = null;
        target.mViewLabel = null;
        target.mToolbar = null;
    }
}
