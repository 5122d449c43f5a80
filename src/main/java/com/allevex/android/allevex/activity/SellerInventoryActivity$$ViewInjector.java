/*
 * Binds SellerInventoryActivity's mEmptyView to the platform's android.R.id.empty view in inject
 * and clears it in reset. The lookup throws if that id is absent.
 */
package com.allevex.android.allevex.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SellerInventoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SellerInventoryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.empty, "field 'mEmptyView'");
    target.mEmptyView = (TextView) view;
  }

  public static void reset(SellerInventoryActivity target) {
    target.mEmptyView = null;
  }
}
