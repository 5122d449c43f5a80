/*
 * Connects a SearchActivity to its layout. inject looks up each required view by id through the
 * ButterKnife Finder and casts it into the activity's matching field. It also attaches click
 * listeners that forward to the activity's no-argument handler methods. reset later sets the same
 * fields back to null, so the activity drops its view references. inject must run once the layout
 * holding these ids is in place. The listeners it attaches stay on the views after reset, because
 * reset touches only fields.
 */
package com.allevex.android.allevex.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allevex.android.allevex.R;
import com.allevex.android.allevex.view.EditTextEx;
import com.allevex.android.allevex.view.IntegerRangeSeekBar;

/**
 * Holds only static methods and no state of its own. The activity is passed into each call as
 * target.
 */
public class SearchActivity$$ViewInjector {
  /**
   * source is whatever the Finder searches, such as the activity itself or a root view, and finder
   * resolves every id against it. target is final so the anonymous click listeners below can
   * capture it and call back into the activity later.
   */
  public static void inject(ButterKnife.Finder finder, final SearchActivity target, Object source) {
    // One local is reused for every lookup, and each step overwrites it before its cast or
    // listener setup. If any lookup throws, the fields assigned before it stay set and the later
    // ones are left untouched.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source. The
    // quoted text describes the binding in that error message, so it names the field or method the
    // view was meant for.
    view = finder.findRequiredView(source, R.id.search_controls, "field 'mSearchControls'");
    // Each cast must agree with the view class the layout uses for the id. A mismatch throws
    // ClassCastException here at inject time, not later when the field is used.
    target.mSearchControls = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.make_model_search_controls, "field 'mMakeModelSearchControls'");
    target.mMakeModelSearchControls = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.vehicle_style_search_controls, "field 'mVehicleStyleSearchControls'");
    target.mVehicleStyleSearchControls = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.version, "field 'mVersion'");
    target.mVersion = (TextView) view;
    view = finder.findRequiredView(source, R.id.year_selection, "field 'mYearSelection'");
    // EditTextEx is the app's own view class, so the layout must use that class for
    // year_selection, make_selection and model_selection; a plain EditText would fail these casts.
    target.mYearSelection = (EditTextEx) view;
    view = finder.findRequiredView(source, R.id.make_selection, "field 'mMakeSelection'");
    target.mMakeSelection = (EditTextEx) view;
    view = finder.findRequiredView(source, R.id.model_selection, "field 'mModelSelection'");
    target.mModelSelection = (EditTextEx) view;
    view = finder.findRequiredView(source, R.id.price_minimum, "field 'mMinimumPrice'");
    target.mMinimumPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.price_maximum, "field 'mMaximumPrice'");
    target.mMaximumPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.price, "field 'mPriceSeekBar'");
    // The price control must be an IntegerRangeSeekBar, while the mileage control below is a plain
    // SeekBar. Swapping the two widgets in the layout breaks both casts.
    target.mPriceSeekBar = (IntegerRangeSeekBar) view;
    view = finder.findRequiredView(source, R.id.mileage, "field 'mMileageSeekBar'");
    target.mMileageSeekBar = (SeekBar) view;
    view = finder.findRequiredView(source, R.id.mileage_label, "field 'mMileage'");
    // mileage_label is bound apart from the mileage SeekBar, so both ids must exist in the layout.
    target.mMileage = (TextView) view;
    view = finder.findRequiredView(source, R.id.make_model_make_text, "field 'mMakeModelMakeText'");
    // The two search modes have separate make, fuel type, exterior color and distance text fields,
    // each on its own id. The model and year text fields have a single unprefixed id, and the
    // package text exists only for make-model.
    target.mMakeModelMakeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.vehicle_style_make_text, "field 'mVehicleStyleMakeText'");
    target.mVehicleStyleMakeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.model_text, "field 'mModelText'");
    target.mModelText = (TextView) view;
    view = finder.findRequiredView(source, R.id.year_text, "field 'mYearText'");
    target.mYearText = (TextView) view;
    view = finder.findRequiredView(source, R.id.logo, "field 'mLogo'");
    target.mLogo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.backdrop, "field 'mBackdrop'");
    target.mBackdrop = (ImageView) view;
    view = finder.findRequiredView(source, R.id.top_controls, "field 'mTopControls'");
    target.mTopControls = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.make_model_optional_parameters, "field 'mOptionalMakeModelParameters'");
    target.mOptionalMakeModelParameters = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.vehicle_style_optional_parameters, "field 'mOptionalVehicleStyleParameters'");
    target.mOptionalVehicleStyleParameters = (ViewGroup) view;
    // This id is bound twice: its view becomes mMoreOptions and it also gets a click listener.
    // That is why the description string names both the field and the method.
    view = finder.findRequiredView(source, R.id.more_options, "field 'mMoreOptions' and method 'onMoreOptionsClick'");
    target.mMoreOptions = (TextView) view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession after one is
    // handled, so a double tap runs the handler once. doClick replaces onClick as the method to
    // override.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view p0 is ignored because the activity handler takes no arguments. A
          // handler therefore cannot tell which view fired it.
          target.onMoreOptionsClick();
        }
      });
    view = finder.findRequiredView(source, R.id.make_model_package_text, "field 'mMakeModelPackageText'");
    target.mMakeModelPackageText = (TextView) view;
    view = finder.findRequiredView(source, R.id.make_model_fuel_type_text, "field 'mMakeModelFuelTypeText'");
    target.mMakeModelFuelTypeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.vehicle_style_fuel_type_text, "field 'mVehicleStyleFuelTypeText'");
    target.mVehicleStyleFuelTypeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.make_model_exterior_color_text, "field 'mMakeModelExteriorColorText'");
    target.mMakeModelExteriorColorText = (TextView) view;
    view = finder.findRequiredView(source, R.id.vehicle_style_exterior_color_text, "field 'mVehicleStyleExteriorColorText'");
    target.mVehicleStyleExteriorColorText = (TextView) view;
    // The distance text field comes from make_model_distance_text, while the distance click
    // listener is attached to make_model_distance further down. The shown text and the clickable
    // view sit on different ids.
    view = finder.findRequiredView(source, R.id.make_model_distance_text, "field 'mMakeModelDistance'");
    target.mMakeModelDistance = (TextView) view;
    view = finder.findRequiredView(source, R.id.vehicle_style_distance_text, "field 'mVehicleStyleDistance'");
    target.mVehicleStyleDistance = (TextView) view;
    // other_vehicle_type_text fills this field, while other_vehicle_type gets the
    // onOtherBodyStyleGroupClick listener at the end of inject.
    view = finder.findRequiredView(source, R.id.other_vehicle_type_text, "field 'mVehicleStyleOtherBodyStyleText'");
    target.mVehicleStyleOtherBodyStyleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.make_model_search_pane, "field 'mMakeModelSearchPane'");
    target.mMakeModelSearchPane = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.vehicle_style_search_pane, "field 'mVehicleStyleSearchPane'");
    target.mVehicleStyleSearchPane = (ViewGroup) view;
    // From here to the end of inject, ids are looked up only to attach a listener. Their views are
    // not stored, so reset has nothing to clear for them, but each id must still exist in the
    // layout.
    view = finder.findRequiredView(source, R.id.search, "method 'onSearchClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSearchClick();
        }
      });
    // The top and bottom search buttons are separate views wired to separate handlers,
    // onTopSearchClick and onSearchClick.
    view = finder.findRequiredView(source, R.id.top_search_button, "method 'onTopSearchClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTopSearchClick();
        }
      });
    // Both bottom_* buttons call per-mode search handlers. The search_type_* ids further down call
    // onMakeModelClick and onVehicleStyleClick instead.
    view = finder.findRequiredView(source, R.id.bottom_make_model_search, "method 'onMakeModelSearchClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMakeModelSearchClick();
        }
      });
    view = finder.findRequiredView(source, R.id.bottom_vehicle_style_search, "method 'onVehicleStyleSearchClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onVehicleStyleSearchClick();
        }
      });
    // The advanced-search control has no field, only this handler.
    view = finder.findRequiredView(source, R.id.top_advanced_search, "method 'onAdvancedSearchClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAdvancedSearchClick();
        }
      });
    view = finder.findRequiredView(source, R.id.search_type_make_model, "method 'onMakeModelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMakeModelClick();
        }
      });
    view = finder.findRequiredView(source, R.id.search_type_vehicle_style, "method 'onVehicleStyleClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onVehicleStyleClick();
        }
      });
    // The make picker is bound once per mode, as make_model_make and vehicle_style_make. The
    // model, trim and year ids below each have one unprefixed id and one handler.
    view = finder.findRequiredView(source, R.id.make_model_make, "method 'onMakeModelMakeClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMakeModelMakeClick();
        }
      });
    view = finder.findRequiredView(source, R.id.vehicle_style_make, "method 'onVehicleStyleMakeClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onVehicleStyleMakeClick();
        }
      });
    view = finder.findRequiredView(source, R.id.model, "method 'onModelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onModelClick();
        }
      });
    // trim gets a click handler but has no text field in this class.
    view = finder.findRequiredView(source, R.id.trim, "method 'onTrimClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTrimClick();
        }
      });
    view = finder.findRequiredView(source, R.id.year, "method 'onYearClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onYearClick();
        }
      });
    // Distance, exterior color and fuel type each have one clickable id per mode, each with its
    // own handler, giving six handlers for these three options.
    view = finder.findRequiredView(source, R.id.make_model_distance, "method 'onMakeModelDistanceClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMakeModelDistanceClick();
        }
      });
    view = finder.findRequiredView(source, R.id.vehicle_style_distance, "method 'onVehicleStyleDistanceClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onVehicleStyleDistanceClick();
        }
      });
    view = finder.findRequiredView(source, R.id.make_model_exterior_color, "method 'onMakeModelExteriorColorClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMakeModelExteriorColorClick();
        }
      });
    view = finder.findRequiredView(source, R.id.vehicle_style_exterior_color, "method 'onVehicleStyleExteriorColorClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onVehicleStyleExteriorColorClick();
        }
      });
    view = finder.findRequiredView(source, R.id.make_model_fuel_type, "method 'onMakeModelFuelTypeClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMakeModelFuelTypeClick();
        }
      });
    view = finder.findRequiredView(source, R.id.vehicle_style_fuel_type, "method 'onVehicleStyleFuelTypeClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onVehicleStyleFuelTypeClick();
        }
      });
    // The last binding, so a missing other_vehicle_type id fails after every field above has
    // already been assigned.
    view = finder.findRequiredView(source, R.id.other_vehicle_type, "method 'onOtherBodyStyleGroupClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onOtherBodyStyleGroupClick();
        }
      });
  }

  /**
   * Clears exactly the 32 fields that inject assigned, in the same order. The activity then holds
   * no references to the views, but no listeners are removed.
   */
  public static void reset(SearchActivity target) {
    target.mSearchControls = null;
    target.mMakeModelSearchControls = null;
    target.mVehicleStyleSearchControls = null;
    target.mVersion = null;
    target.mYearSelection = null;
    target.mMakeSelection = null;
    target.mModelSelection = null;
    target.mMinimumPrice = null;
    target.mMaximumPrice = null;
    target.mPriceSeekBar = null;
    target.mMileageSeekBar = null;
    target.mMileage = null;
    target.mMakeModelMakeText = null;
    target.mVehicleStyleMakeText = null;
    target.mModelText = null;
    target.mYearText = null;
    target.mLogo = null;
    target.mBackdrop = null;
    target.mTopControls = null;
    target.mOptionalMakeModelParameters = null;
    target.mOptionalVehicleStyleParameters = null;
    target.mMoreOptions = null;
    target.mMakeModelPackageText = null;
    target.mMakeModelFuelTypeText = null;
    target.mVehicleStyleFuelTypeText = null;
    target.mMakeModelExteriorColorText = null;
    target.mVehicleStyleExteriorColorText = null;
    target.mMakeModelDistance = null;
    target.mVehicleStyleDistance = null;
    target.mVehicleStyleOtherBodyStyleText = null;
    target.mMakeModelSearchPane = null;
    target.mVehicleStyleSearchPane = null;
  }
}
