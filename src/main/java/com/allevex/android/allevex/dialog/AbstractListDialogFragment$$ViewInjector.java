/*
 * Binds the list dialog's views from an inflated layout onto its fields, after first binding the
 * base dialog's views, and clears them again in reset. The list view is required and lookup fails
 * without it; the empty-text view and search controls are optional and may stay null.
 */
package com.allevex.android.allevex.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allevex.android.allevex.R;

public class AbstractListDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AbstractListDialogFragment target, Object source) {
    BaseDialogFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, android.R.id.list, "field 'mList'");
    target.mList = (ListView) view;
    view = finder.findOptionalView(source, android.R.id.empty);
    target.mEmptyView = (TextView) view;
    view = finder.findOptionalView(source, R.id.search_controls);
    target.mControls = (ViewGroup) view;
  }

  public static void reset(AbstractListDialogFragment target) {
    BaseDialogFragment$$ViewInjector.reset(target);
    target.mList = null;
    target.mEmptyView = null;
    target.mControls = null;
  }
}
