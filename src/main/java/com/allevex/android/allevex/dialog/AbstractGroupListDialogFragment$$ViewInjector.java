/*
 * Binds the list, the optional empty-text view and the optional search controls from the source
 * view onto the fragment, and wires the back button's debounced click to onBackPressed. reset
 * nulls the same fields. In both methods the base dialog's bindings are applied first.
 */
package com.allevex.android.allevex.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allevex.android.allevex.R;

public class AbstractGroupListDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AbstractGroupListDialogFragment target, Object source) {
    BaseDialogFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // The list and back button are required, so a missing id fails here with the quoted
    // description. The empty view and controls may come back null, and the fragment checks for
    // that.
    view = finder.findRequiredView(source, android.R.id.list, "field 'mList'");
    target.mList = (ExpandableListView) view;
    view = finder.findOptionalView(source, android.R.id.empty);
    target.mEmptyView = (TextView) view;
    view = finder.findOptionalView(source, R.id.search_controls);
    target.mControls = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBackPressed();
        }
      });
  }

  public static void reset(AbstractGroupListDialogFragment target) {
    BaseDialogFragment$$ViewInjector.reset(target);
    target.mList = null;
    target.mEmptyView = null;
    target.mControls = null;
  }
}
