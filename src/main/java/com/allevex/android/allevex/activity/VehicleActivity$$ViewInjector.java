/*
 * Binds views from the VehicleActivity layout to the activity's fields and wires click handlers to
 * its action methods. inject looks up every view by id and stores four of them in the target's
 * fields. It attaches five listeners, and each one forwards a click to a no-argument method on the
 * target. reset clears only those four field references.
 */
package com.allevex.android.allevex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allevex.android.allevex.R;

public class VehicleActivity$$ViewInjector {
  /**
   * findRequiredView makes a layout that lacks any of these ids fail during inject rather than at
   * first use. The quoted text names the field or method that needed the missing view. The
   * sold_vehicle view is both stored and given a handler, while the delete, message and call views
   * only get handlers.
   */
  public static void inject(ButterKnife.Finder finder, final VehicleActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contact_dealer_buttons, "field 'mContactDealerButtons'");
    target.mContactDealerButtons = view;
    view = finder.findRequiredView(source, R.id.contact_private_party_buttons, "field 'mContactPrivatePartyButtons'");
    target.mContactPrivatePartyButtons = view;
    view = finder.findRequiredView(source, R.id.edit_controls, "field 'mEditControls'");
    target.mEditControls = view;
    view = finder.findRequiredView(source, R.id.sold_vehicle, "field 'mSoldVehicleButton' and method 'onSoldVehicle'");
    target.mSoldVehicleButton = view;
    // ButterKnife's DebouncingOnClickListener forwards to doClick and ignores rapid repeat clicks,
    // so a quick double tap reaches onSoldVehicle once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSoldVehicle();
        }
      });
    view = finder.findRequiredView(source, R.id.delete_vehicle, "method 'onDeleteVehicle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDeleteVehicle();
        }
      });
    view = finder.findRequiredView(source, R.id.message_dealer, "method 'onMessageDealer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMessageDealer();
        }
      });
    view = finder.findRequiredView(source, R.id.message_poster, "method 'onMessagePoster'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMessagePoster();
        }
      });
    view = finder.findRequiredView(source, R.id.call_dealer, "method 'onCallDealer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCallDealer();
        }
      });
  }

  /**
   * Nulls the four bound fields only; the click listeners set in inject stay attached to their
   * views.
   */
  public static void reset(VehicleActivity target) {
    target.mContactDealerButtons = null;
    target.mContactPrivatePartyButtons = null;
    target.mEditControls = null;
    target.mSoldVehicleButton = null;
  }
}
