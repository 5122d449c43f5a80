/*
 * Binds the contact dialog's views to its fragment. inject first runs the parent binder. It then
 * looks up each required view in source, stores the five text inputs in the target's fields, and
 * attaches click listeners that call onTocClick and onSendMessageClick. reset clears the parent's
 * bindings and the five fields, but the click listeners stay on the views.
 */
package com.allevex.android.allevex.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allevex.android.allevex.R;

public class ContactSellerDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.allevex.android.allevex.dialog.ContactSellerDialogFragment target, Object source) {
    // The parent's views are bound first, so the base class's fields are filled before this
    // class's fields.
    BaseDialogFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.first_name, "field 'mFirstName'");
    target.mFirstName = (EditText) view;
    view = finder.findRequiredView(source, R.id.last_name, "field 'mLastName'");
    target.mLastName = (EditText) view;
    view = finder.findRequiredView(source, R.id.email, "field 'mEmail'");
    target.mEmail = (EditText) view;
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.comments, "field 'mComments'");
    target.mComments = (EditText) view;
    view = finder.findRequiredView(source, R.id.toc_agreement, "method 'onTocClick'");
    // DebouncingOnClickListener passes a click to doClick only while it is enabled, which
    // collapses near-simultaneous taps into one call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTocClick();
        }
      });
    view = finder.findRequiredView(source, R.id.send_message, "method 'onSendMessageClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSendMessageClick();
        }
      });
  }

  /**
   * Only the five input fields are cleared; the views keep their listeners, which still point at
   * target.
   */
  public static void reset(com.allevex.android.allevex.dialog.ContactSellerDialogFragment target) {
    BaseDialogFragment$$ViewInjector.reset(target);
    target.mFirstName = null;
    target.mLastName = null;
    target.mEmail = null;
    target.mPhone = null;
    target.mComments = null;
  }
}
