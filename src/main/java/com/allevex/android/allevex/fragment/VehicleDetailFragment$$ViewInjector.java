/*
 * Binds the views of the vehicle detail layout to the fields of a VehicleDetailFragment, wires
 * four of them to click handlers, and can later clear those fields. inject searches source for
 * each resource id through the given ButterKnife finder. It casts each view it finds to the type
 * of the matching field and stores it on target. Four lookups also attach a debouncing click
 * listener that calls back into the fragment. reset nulls every field that inject sets, so inject
 * must run before any code reads these fields.
 */
package com.allevex.android.allevex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allevex.android.allevex.R;
import com.allevex.android.allevex.view.ImageGallery;
import com.allevex.android.allevex.view.TextViewEx;

/**
 * Holds only static methods. It assigns the fragment's fields directly, which works because those
 * fields are package-visible and this class is in the same package.
 */
public class VehicleDetailFragment$$ViewInjector {
  /**
   * Each findRequiredView call fails with an error that quotes its description text when the id is
   * absent from source. A layout that lacks any of these ids therefore stops binding at that
   * lookup, and every field after it stays unset.
   */
  public static void inject(ButterKnife.Finder finder, final VehicleDetailFragment target, Object source) {
    // view is reused for every lookup. Each cast that follows a lookup throws ClassCastException
    // if the layout declares a different widget type for that id.
    View view;
    view = finder.findRequiredView(source, R.id.image_gallery, "field 'mImageGallery'");
    target.mImageGallery = (ImageGallery) view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.distance, "field 'mDistance'");
    target.mDistance = (TextView) view;
    view = finder.findRequiredView(source, R.id.mpg_section, "field 'mMpgSection'");
    target.mMpgSection = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.engine_section, "field 'mEngineSection'");
    target.mEngineSection = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fuel_section, "field 'mFuelSection'");
    target.mFuelSection = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.transmission_section, "field 'mTransmissionSection'");
    target.mTransmissionSection = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.drivetrain_section, "field 'mDrivetrainSection'");
    target.mDrivetrainSection = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.interior_color_section, "field 'mInteriorColorSection'");
    target.mInteriorColorSection = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.vin_section, "field 'mVinSection'");
    target.mVinSection = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.description_section, "field 'mDescriptionSection'");
    target.mDescriptionSection = (LinearLayout) view;
    // The description names both the field and the handler because this one view backs both.
    view = finder.findRequiredView(source, R.id.options_section, "field 'mOptionsSection' and method 'onOptionsClick'");
    target.mOptionsSection = (LinearLayout) view;
    // The anonymous listener captures target, which is why the parameter is final, and the view
    // keeps the fragment reachable while the listener stays attached. Debouncing collapses a burst
    // of taps into a single onOptionsClick call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // p0, the clicked view, is ignored because the fragment's handler takes no arguments.
        @Override public void doClick(
          View p0
        ) {
          target.onOptionsClick();
        }
      });
    view = finder.findRequiredView(source, R.id.seller_section, "field 'mSellerSection'");
    target.mSellerSection = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.seller_buttons, "field 'mSellerButtons'");
    target.mSellerButtons = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.get_approved, "field 'mGetApproved' and method 'onGetApprovedClick'");
    // mGetApproved and mViewInventory are declared as plain View, so no cast is needed and any
    // widget type in the layout fits.
    target.mGetApproved = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onGetApprovedClick();
        }
      });
    view = finder.findRequiredView(source, R.id.view_inventory, "field 'mViewInventory' and method 'onViewInventory'");
    target.mViewInventory = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewInventory();
        }
      });
    // Divider views are stored uncast as View; the fragment only changes their visibility.
    view = finder.findRequiredView(source, R.id.mpg_divider, "field 'mMpgDivider'");
    target.mMpgDivider = view;
    view = finder.findRequiredView(source, R.id.engine_divider, "field 'mEngineDivider'");
    target.mEngineDivider = view;
    view = finder.findRequiredView(source, R.id.fuel_divider, "field 'mFuelDivider'");
    target.mFuelDivider = view;
    view = finder.findRequiredView(source, R.id.transmission_divider, "field 'mTransmissionDivider'");
    target.mTransmissionDivider = view;
    view = finder.findRequiredView(source, R.id.drivetrain_divider, "field 'mDrivetrainDivider'");
    target.mDrivetrainDivider = view;
    view = finder.findRequiredView(source, R.id.interior_color_divider, "field 'mInteriorColorDivider'");
    target.mInteriorColorDivider = view;
    view = finder.findRequiredView(source, R.id.vin_divider, "field 'mVinDivider'");
    target.mVinDivider = view;
    view = finder.findRequiredView(source, R.id.options_divider, "field 'mOptionsDivider'");
    target.mOptionsDivider = view;
    view = finder.findRequiredView(source, R.id.mpg_city, "field 'mMpgCity'");
    target.mMpgCity = (TextView) view;
    view = finder.findRequiredView(source, R.id.mpg_highway, "field 'mMpgHighway'");
    target.mMpgHighway = (TextView) view;
    view = finder.findRequiredView(source, R.id.mileage, "field 'mMileage'");
    target.mMileage = (TextView) view;
    view = finder.findRequiredView(source, R.id.engine, "field 'mEngine'");
    target.mEngine = (TextView) view;
    view = finder.findRequiredView(source, R.id.fuel, "field 'mFuel'");
    target.mFuel = (TextView) view;
    view = finder.findRequiredView(source, R.id.transmission, "field 'mTransmission'");
    target.mTransmission = (TextView) view;
    view = finder.findRequiredView(source, R.id.drivetrain, "field 'mDriveTrain'");
    target.mDriveTrain = (TextView) view;
    view = finder.findRequiredView(source, R.id.exterior_color, "field 'mExteriorColor'");
    target.mExteriorColor = (TextView) view;
    view = finder.findRequiredView(source, R.id.interior_color, "field 'mInteriorColor'");
    target.mInteriorColor = (TextView) view;
    view = finder.findRequiredView(source, R.id.vin, "field 'mVin'");
    target.mVin = (TextView) view;
    // This view is both a field and a click target, like the options section above.
    view = finder.findRequiredView(source, R.id.vehicle_history_report, "field 'mVehicleHistoryReport' and method 'onVehicleHistoryReportClick'");
    target.mVehicleHistoryReport = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onVehicleHistoryReportClick();
        }
      });
    view = finder.findRequiredView(source, R.id.description, "field 'mDescription'");
    target.mDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.seller_info, "field 'mSellerInfo'");
    // mSellerInfo needs the custom TextViewEx type, so a plain TextView under this id would fail
    // the cast.
    target.mSellerInfo = (TextViewEx) view;
    view = finder.findRequiredView(source, R.id.seller_name, "field 'mSellerName'");
    target.mSellerName = (TextView) view;
    view = finder.findRequiredView(source, R.id.seller_address, "field 'mSellerAddress'");
    target.mSellerAddress = (TextView) view;
  }

  /**
   * Nulls every field set by inject, in the same order. The click listeners stay attached to the
   * views themselves, because only the fragment's references are dropped.
   */
  public static void reset(VehicleDetailFragment target) {
    target.mImageGallery = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mDistance = null;
    target.mMpgSection = null;
    target.mEngineSection = null;
    target.mFuelSection = null;
    target.mTransmissionSection = null;
    target.mDrivetrainSection = null;
    target.mInteriorColorSection = null;
    target.mVinSection = null;
    target.mDescriptionSection = null;
    target.mOptionsSection = null;
    target.mSellerSection = null;
    target.mSellerButtons = null;
    target.mGetApproved = null;
    target.mViewInventory = null;
    target.mMpgDivider = null;
    target.mEngineDivider = null;
    target.mFuelDivider = null;
    target.mTransmissionDivider = null;
    target.mDrivetrainDivider = null;
    target.mInteriorColorDivider = null;
    target.mVinDivider = null;
    target.mOptionsDivider = null;
    target.mMpgCity = null;
    target.mMpgHighway = null;
    target.mMileage = null;
    target.mEngine = null;
    target.mFuel = null;
    target.mTransmission = null;
    target.mDriveTrain = null;
    target.mExteriorColor = null;
    target.mInteriorColor = null;
    target.mVin = null;
    target.mVehicleHistoryReport = null;
    target.mDescription = null;
    target.mSellerInfo = null;
    target.mSellerName = null;
    target.mSellerAddress = null;
  }
}
