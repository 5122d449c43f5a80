/*
 * Connects the fragment to its layout: inject finds the list, loading indicator, label and toolbar
 * in the source and stores them in the target's fields, and sends debounced clicks on the view
 * button to onViewClick. reset clears those four fields so the target stops holding the views.
 */
package com.allevex.android.allevex.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allevex.android.allevex.R;

public class ViewMyInventoryListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ViewMyInventoryListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.list, "field 'mListView'");
    target.mListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.loading_indicator, "field 'mLoadingIndicator'");
    target.mLoadingIndicator = view;
    target.mViewLabel = (TextView) finder.findRequiredView(source, R.id.view_label, "field 'mViewLabel'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (ViewGroup) view;
    // The view button is looked up only to attach its listener and is never stored, so reset has
    // no field to clear for it.
    view = finder.findRequiredView(source, R.id.view, "method 'onViewClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClick();
        }
      });
  }

  public static void reset(ViewMyInventoryListFragment target) {
    target.mListView = null;
    target.mLoadingIndicator = null;
    target.mViewLabel = null;
    target.mToolbar = null;
  }
}
