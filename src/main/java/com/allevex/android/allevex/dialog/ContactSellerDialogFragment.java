/*
 * Shows a frameless dialog that collects a buyer's name, email, phone and comments about one
 * vehicle listing and submits them as a lead. The listing comes in through newInstance's arguments
 * and is kept across recreation in saved state. onCreateView inflates the layout, binds the views
 * and prefills the inputs from stored preferences. A send click checks the required fields in
 * order and flashes the first empty one. Otherwise it stores the typed details back to
 * preferences, builds the lead from the inputs and the listing, submits it in a background task
 * and closes with RESULT_OK.
 */
package com.allevex.android.allevex.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.Constants;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.utility.network.NetworkUtil;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.Vehicle;
import com.allevex.leadconduit.impl.LeadImpl;
import com.allevex.leadconduit.model.Lead;

import java.util.Map;
import java.util.WeakHashMap;

public class ContactSellerDialogFragment extends BaseDialogFragment {
    /**
     * Key for the item passed at creation; KEY_INVENTORY_ITEM stores the same item in saved state.
     */
    private static final String ARG_INVENTORY_ITEM = "ARG_INVENTORY_ITEM";
    private static final String KEY_INVENTORY_ITEM = "KEY_INVENTORY_ITEM";
    @InjectView(R.id.first_name)
    EditText mFirstName;
    @InjectView(R.id.last_name)
    EditText mLastName;
    @InjectView(R.id.email)
    EditText mEmail;
    @InjectView(R.id.phone)
    EditText mPhone;
    @InjectView(R.id.comments)
    EditText mComments;

    /**
     * The listing the lead is about; its user id, source id and inventory id go into the lead.
     */
    private InventoryItem<Vehicle> mInventoryItem;
    /**
     * Used as a set of edit texts whose invalid-field animation is running. Its weak keys let a
     * view drop out once nothing else holds it, and a repeat click on a field is ignored until
     * that field's animation ends.
     */
    private Map<View, Void> mAnimatingViews = new WeakHashMap<View, Void>();
    // Set by the first send that passes the checks; the dialog closes when that lead is in.
    private boolean mSending = false;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments, so a recreated dialog keeps the item it saved; with
        // neither present, mInventoryItem stays null.
        if (savedInstanceState != null) {
            mInventoryItem = (InventoryItem<Vehicle>) savedInstanceState.getSerializable(KEY_INVENTORY_ITEM);
        }
        else if (getArguments() != null) {
            mInventoryItem = (InventoryItem<Vehicle>) getArguments().getSerializable(ARG_INVENTORY_ITEM);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_INVENTORY_ITEM, mInventoryItem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_contact_seller, container);

        // Views must be bound before the terms text is set and before initViews writes into the
        // inputs. The terms string is parsed as HTML so its markup shows as styled text.
        ButterKnife.inject(this, view);

        ((TextView) view.findViewById(R.id.toc_agreement)).setText(Html.fromHtml(getString(R.string.toc_agreement)));

        initViews();

        return view;
    }

    private void initViews() {
        // Prefills from the values the last passing send stored; the comments field always starts
        // blank.
        mFirstName.setText(CfsApplication.getSharedPreferences().getFirstName());
        mLastName.setText(CfsApplication.getSharedPreferences().getLastName());
        mEmail.setText(CfsApplication.getSharedPreferences().getEmailAddress());
        mPhone.setText(CfsApplication.getSharedPreferences().getPhoneNumber());

    }

    @OnClick(R.id.toc_agreement)
    void onTocClick() {
        // Hands the terms link to whatever app handles ACTION_VIEW for it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example/legacy/legal/terms.aspx"));
        startActivity(browserIntent);
    }

    @OnClick(R.id.send_message)
    void onSendMessageClick() {
        // Checks run in the order first name, last name, email, comments, and only the first empty
        // field animates; phone is optional. With last name and comments both empty, only
        // mLastName flashes. Once a send has started, later clicks that pass the checks do
        // nothing.
        if (TextUtils.isEmpty(mFirstName.getText())) {
            animateInvalidField(mFirstName);
        }
        else if (TextUtils.isEmpty(mLastName.getText())) {
            animateInvalidField(mLastName);
        }
        else if (TextUtils.isEmpty(mEmail.getText())) {
            animateInvalidField(mEmail);
        }
        else if (TextUtils.isEmpty(mComments.getText())) {
            animateInvalidField(mComments);
        } else if (!mSending) {
            mSending = true;
            // The details are stored before the lead is sent, so the next dialog prefills them
            // whatever the submission does.
            CfsApplication.getSharedPreferences().setFirstName(mFirstName.getText().toString());
            CfsApplication.getSharedPreferences().setLastName(mLastName.getText().toString());
            CfsApplication.getSharedPreferences().setEmailAddress(mEmail.getText().toString());
            CfsApplication.getSharedPreferences().setPhoneNumber(mPhone.getText().toString());
            // A blank phone is sent as an empty string. The source id is fixed at 2, and the other
            // source and type ids come from constants.
            final Lead lead = new LeadImpl.Builder()
                    .setComments(mComments.getText().toString())
                    .setEmailAddress(mEmail.getText().toString())
                    .setFirstName(mFirstName.getText().toString())
                    .setLastName(mLastName.getText().toString())
                    .setPhone(!TextUtils.isEmpty(mPhone.getText()) ? mPhone.getText().toString() : "")
                    .setSourceTypeId(2)
                    .setSourceType(Constants.LEAD_CONDUIT_LEAD_SOURCE_TYPE)
                    .setSubSourceTypeId(Constants.LEAD_CONDUIT_LEAD_SUBSOURCE_TYPE_ID)
                    .setTypeId(Constants.LEAD_CONDUIT_LEAD_TYPE_VEHICLE_INQUIRY)
                    .setGlobalUserId(mInventoryItem.getUser().getId())
                    .setGlobalInventorySourceId(mInventoryItem.getSourceId())
                    .setGlobalInventoryId(mInventoryItem.getGlobalInventoryId())
                    .setIpAddress(NetworkUtil.getIPAddress(true))
                    .build();
            // The submission runs off the main thread. onPostExecute runs on the UI thread after
            // submitLead returns, and then closes the dialog with RESULT_OK, unless the dialog was
            // detached meanwhile; once the screen has paused it closes without the state check.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    CfsApplication.getLeadConduit().Lead().submitLead(lead);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    // A resumed fragment dismisses normally. One that is added but paused sets the
                    // result itself and uses dismissAllowingStateLoss, because its state may
                    // already be saved. A detached fragment is left alone.
                    if (isResumed()) {
                        ContactSellerDialogFragment.this.dismiss(Activity.RESULT_OK);
                    } else if (isAdded()) {
                        ContactSellerDialogFragment.this.setDialogResult(Activity.RESULT_OK);
                        ContactSellerDialogFragment.this.dismissAllowingStateLoss();
                    }
                }
            }.execute();
        }
    }

    // Flashes the hint red and nudges the padding to flag an empty required field
    public void animateInvalidField(final EditText editText) {

        // A field that is already animating is skipped. Starting again mid-animation would read an
        // already shifted left padding and leave the field there when it ended.
        if(!mAnimatingViews.containsKey(editText)) {
            mAnimatingViews.put(editText, null);
            // Right, top and bottom padding are captured so that each update changes only the left
            // edge.
            final int rightPadding = editText.getPaddingRight();
            final int topPadding = editText.getPaddingTop();
            final int bottomPadding = editText.getPaddingBottom();

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only the end callback frees the field; Android's Animator calls
                    // onAnimationEnd after onAnimationCancel too, so a cancelled field still
                    // leaves the map.
                    mAnimatingViews.remove(editText);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // The hint colour moves to red over 300 ms and the reverse repeat brings it back, 600
            // ms in all. ArgbEvaluator blends each colour channel rather than interpolating the
            // packed int.
            ValueAnimator colorAnim = ObjectAnimator.ofInt(editText, "hintTextColor", editText.getCurrentHintTextColor(), getResources().getColor(R.color.red));
            colorAnim.setDuration(300);
            colorAnim.setEvaluator(new ArgbEvaluator());
            colorAnim.setRepeatCount(1);
            colorAnim.setRepeatMode(ValueAnimator.REVERSE);
            // Left padding runs from p to p + 20 and back to p over the default duration; with p =
            // 16 it goes 16 → 36 → 16 pixels, nudging the text right and back.
            ValueAnimator paddingAnim = ValueAnimator.ofInt(editText.getPaddingLeft(), editText.getPaddingLeft() + 20, editText.getPaddingLeft());
            paddingAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    editText.setPadding((Integer) valueAnimator.getAnimatedValue(), topPadding, rightPadding, bottomPadding);
                }
            });
            animatorSet.play(colorAnim).with(paddingAnim);
            animatorSet.start();
        }
    }

    /**
     * Putting the item in arguments lets it survive the system recreating the fragment, which a
     * constructor field would not.
     */
    public static ContactSellerDialogFragment newInstance(InventoryItem<Vehicle> inventoryItem) {
        ContactSellerDialogFragment f = new ContactSellerDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_INVENTORY_ITEM, inventoryItem);
        f.setArguments(args);
        return f;
    }
}
