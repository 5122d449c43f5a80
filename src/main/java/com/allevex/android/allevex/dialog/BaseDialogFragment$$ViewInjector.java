/*
 * Binds the base dialog's action bar, title and two buttons onto its fields and wires the required
 * back view to onBackPressed. Any of the four fields stays null when its view is missing, while a
 * missing back view makes lookup fail. reset nulls those four fields but leaves the back listener
 * in place.
 */
package com.allevex.android.allevex.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allevex.android.allevex.R;

public class BaseDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaseDialogFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.actionbar);
    target.mActionBar = (ViewGroup) view;
    view = finder.findOptionalView(source, android.R.id.title);
    target.mActionBarTitle = (TextView) view;
    view = finder.findOptionalView(source, R.id.negative);
    target.mNegativeButton = (Button) view;
    view = finder.findOptionalView(source, R.id.positive);
    target.mPositiveButton = (Button) view;
    view = finder.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on back calls
    // onBackPressed once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onBackPressed();
        }
      });
  }

  public static void reset(BaseDialogFragment target) {
    target.mActionBar = null;
    target.mActionBarTitle = null;
    target.mNegativeButton = null;
    target.mPositiveButton = null;
  }
}
