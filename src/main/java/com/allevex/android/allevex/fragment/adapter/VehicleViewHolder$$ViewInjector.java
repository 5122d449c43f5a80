/*
 * Fills the row holder's view fields from the children of a source view by id, and routes clicks
 * on the favorite view to the holder's onFavoriteClick. The reset method clears the same seven
 * fields so the holder no longer references the views. Each lookup both finds the view and casts
 * it to the field's type.
 */
package com.allevex.android.allevex.fragment.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allevex.android.allevex.R;

public class VehicleViewHolder$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final VehicleViewHolder target, Object source) {
    View view;
    // A required lookup fails with the given description when the id is absent, so a layout
    // missing any of these views fails at bind time.
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.favorite, "field 'mFavorite' and method 'onFavoriteClick'");
    target.mFavorite = (com.allevex.android.allevex.view.CheckableImageView) view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one fast double
    // tap toggles the favorite only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onFavoriteClick();
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.distance, "field 'mDistance'");
    target.mDistance = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
    target.mPrice = (android.widget.TextView) view;
    // new_listing is optional, so mNewListing stays null for layouts without that view, and code
    // using it must check for null.
    view = finder.findOptionalView(source, R.id.new_listing);
    target.mNewListing = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.mileage, "field 'mMileage'");
    target.mMileage = (android.widget.TextView) view;
  }

  public static void reset(VehicleViewHolder target) {
    target.mImage = null;
    target.mFavorite = null;
    target.mTitle = null;
    target.mDistance = null;
    target.mPrice = null;
    target.mNewListing = null;
    target.mMileage = null;
  }
}
