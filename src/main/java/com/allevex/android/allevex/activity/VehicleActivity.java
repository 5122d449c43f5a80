/*
 * Shows one vehicle listing and the actions a user may take on it. The listing comes from the
 * launching intent or from saved state, and on first creation a detail fragment is added to
 * display it. Which buttons appear is decided in two passes. The listing's source id picks private
 * party or dealer contact buttons, then a background poster lookup for this device can switch to
 * owner edit controls. Owners can mark the listing sold or delete it through the remote API on
 * worker threads, and buyers can message the seller or call and send a lead. A favorite star in
 * the action bar is kept in step with the local favorites database.
 */
package com.allevex.android.allevex.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.Constants;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.dialog.ContactSellerDialogFragment;
import com.allevex.android.allevex.fragment.VehicleDetailFragment;
import com.allevex.android.allevex.nico.Event;
import com.allevex.android.allevex.tasks.OnTaskCompleted;
import com.allevex.android.allevex.tasks.SelectPosterTask;
import com.allevex.android.allevex.utility.AndroidUtil;
import com.allevex.android.allevex.utility.ListUtil;
import com.allevex.android.allevex.utility.PrivatePartyUtil;
import com.allevex.android.allevex.utility.TelephonyUtil;
import com.allevex.android.allevex.utility.location.SlimLocation;
import com.allevex.android.allevex.utility.network.NetworkUtil;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.Vehicle;
import com.allevex.leadconduit.impl.LeadImpl;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.impl.privateParty.model.ListingImpl;
import com.allevex.mobileWebApi.model.privateParty.Listing;
import com.allevex.mobileWebApi.model.privateParty.Poster;

public class VehicleActivity extends BaseActivity implements VehicleDetailFragment.OnFragmentInteractionListener {
	private static final String EXTRA_INVENTORY_ITEM = "EXTRA_INVENTORY_ITEM";
	private static final String CONTACT_SELLER_DIALOG = "CONTACT_SELLER_DIALOG";
    private static final String EXTRA_LOCATION = "EXTRA_LOCATION";

	/**
	 * Bundle key for onSaveInstanceState. Only the item is saved, so mLocation is null after the
	 * activity is recreated.
	 */
	private static final String KEY_INVENTORY_ITEM = "KEY_INVENTORY_ITEM";
	
	/**
	 * The fragment can replace this through onVehicleLoaded. Every click handler and both
	 * background tasks read it.
	 */
	private InventoryItem<Vehicle> mInventoryItem;
	private SlimLocation mLocation;
	/**
	 * Mirrors whether the item is in the favorites database. FavoriteTask sets it first, and each
	 * star click flips it.
	 */
	private boolean mIsFavorite = false;
	private Poster mPoster = null;
	/**
	 * Kept so onDestroy can dismiss the spinner if SelectPosterTask has not called back before the
	 * screen closes.
	 */
	private ProgressDialog mProgressDialog;

    @InjectView(R.id.contact_dealer_buttons) View mContactDealerButtons;
    @InjectView(R.id.contact_private_party_buttons) View mContactPrivatePartyButtons;
	@InjectView(R.id.edit_controls) View mEditControls;
    @InjectView(R.id.sold_vehicle) View mSoldVehicleButton;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle);

        // Inject views
        ButterKnife.inject(this);

        // On first creation the item comes from the intent. On recreation it comes from the
        // bundle, and the fragment manager restores the detail fragment already added, so it is
        // not added a second time.
        if(savedInstanceState == null){
            mInventoryItem = null;

            if(getIntent() != null && getIntent().hasExtra(EXTRA_INVENTORY_ITEM)){
                mInventoryItem = (InventoryItem<Vehicle>) getIntent().getSerializableExtra(EXTRA_INVENTORY_ITEM);
            }

            if(getIntent() != null && getIntent().hasExtra(EXTRA_LOCATION)){
                mLocation = (SlimLocation) getIntent().getSerializableExtra(EXTRA_LOCATION);
            }

            if(mInventoryItem != null) {
                // Log user view via Nico
                Event.User.onView(mInventoryItem, false).log();
            }
            else{
                // Without an item there is nothing to show. The return skips the title and
                // fragment steps, which dereference the item.
                finish();
                return;
            }

            setTitle(mInventoryItem.getInventoryDetail().getDisplayTitle());


            getSupportFragmentManager().
                    beginTransaction().
                        add(R.id.container, VehicleDetailFragment.newInstance(mInventoryItem, mLocation))
                    .commit();
        }
        else{
            mInventoryItem = (InventoryItem<Vehicle>) savedInstanceState.getSerializable(KEY_INVENTORY_ITEM);
        }

        // Runs on both paths; on the first path it is only reached with a non-null item.
        showActionButton();
        new FavoriteTask().execute();
		fetchAndInitPrivateParty();
	}

	/**
	 * Example: a listing whose user source id equals PRIVATE_PARTY_SOURCE_ID shows the private
	 * party contact buttons and hides the dealer buttons and edit controls. Other listings keep
	 * the layout's default visibility until updatePosterData runs.
	 */
	private void fetchAndInitPrivateParty() {
		// Set the Contact buttons based on whether it is a private party listing or not
        if(mInventoryItem != null
                && mInventoryItem.getUser() != null
                && mInventoryItem.getUser().getSourceId() != null
                && mInventoryItem.getUser().getSourceId().intValue() == Constants.PRIVATE_PARTY_SOURCE_ID) {

            mContactPrivatePartyButtons.setVisibility(View.VISIBLE);
            mContactDealerButtons.setVisibility(View.GONE);
			mEditControls.setVisibility(View.GONE);
        }

		// Get the poster info from the device identifier
		String id = PrivatePartyUtil.getDeviceIdentifier();

		// The spinner is dismissed in the SelectPosterTask callback, or with this screen.
		final ProgressDialog progressDialog = new ProgressDialog(this);
		mProgressDialog = progressDialog;
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("Please wait...");
		progressDialog.show();

		// The callback gets the poster found for this device's identifier, stores it, applies
		// ownership visibility and only then dismisses the spinner.
		new SelectPosterTask(new OnTaskCompleted<Poster>() {
			@Override
			public void onTaskCompleted(Poster poster) {
				mPoster = poster;
				updatePosterData();
				progressDialog.dismiss();
			}
		}, id).execute();
	}

	/**
	 * The listing is owned when the poster id equals the listing user's external source id. A
	 * match shows the edit controls and hides both contact groups. With no user, no poster or no
	 * match, the first-pass visibility stays.
	 */
	private void updatePosterData() {
		// If this vehicle belongs to this poster
		if (mInventoryItem.getUser() != null) {
			if (mPoster != null) {
				if (mPoster.getId().equals(mInventoryItem.getUser().getSourceExternalId())) {

					// Show edit button if this belongs to the user
					mEditControls.setVisibility(View.VISIBLE);

					// If this belongs to the user AND it has been marked sold, remove sold button
					if (mInventoryItem.getInventoryDetail().getSold()) {
						// An owned listing that is already sold loses only the sold button; the
						// delete control inside the edit controls stays.
						mSoldVehicleButton.setVisibility(View.GONE);
					}

					mContactPrivatePartyButtons.setVisibility(View.GONE);
					mContactDealerButtons.setVisibility(View.GONE);

				}
			}
		}
	}

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the item is stored; mPoster and the favorite state are rebuilt by the tasks
        // onCreate starts again.
        outState.putSerializable(KEY_INVENTORY_ITEM, mInventoryItem);
    }
	public static void startActivity(Context context, InventoryItem<Vehicle> inventoryItem, SlimLocation location){
		Intent intent = new Intent(context, VehicleActivity.class);
		intent.putExtra(EXTRA_INVENTORY_ITEM, inventoryItem);
        intent.putExtra(EXTRA_LOCATION, location);
		context.startActivity(intent);
	}

	@OnClick(R.id.sold_vehicle)
	void onSoldVehicle(){
		// Only if this is a person's private party vehicle can he mark it sold

		if (mInventoryItem != null
				&& mInventoryItem.getInventoryDetail() != null
				&& mInventoryItem.getUser() != null
				&& mInventoryItem.getSourceExternalId() != null) {

				// The positive button sends the sold update on a new thread and closes the dialog
				// only after the call returns; the negative button just closes it.
				AlertDialog dialog = new AlertDialog.Builder(VehicleActivity.this)
					.setTitle(R.string.sold_listing_title)
					.setMessage(R.string.sold_confirmation)
					.setPositiveButton(getString(R.string.sold), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog, int which) {
							new Thread(new Runnable() {
								@Override
								public void run() {
									try {
										// Convert to a LISTING so we can use the UPDATE functionality
										Listing listing = new ListingImpl();
										// The update body copies make, model, year, mileage, price
										// and exterior colour from the detail and sets sold. The
										// poster id comes from the listing's user, and the listing
										// is addressed by the item's external id.
										listing.setSold(true);
										listing.setMake(mInventoryItem.getInventoryDetail().getMake());
										listing.setMakeId(mInventoryItem.getInventoryDetail().getMakeId());
										listing.setModel(mInventoryItem.getInventoryDetail().getModel());
										listing.setModelId(mInventoryItem.getInventoryDetail().getModelId());
										listing.setModelYear(mInventoryItem.getInventoryDetail().getModelYear());
										listing.setMileage(mInventoryItem.getInventoryDetail().getMileage());
										listing.setPrice(mInventoryItem.getInventoryDetail().getPrice());
										listing.setExteriorColor(mInventoryItem.getInventoryDetail().getExteriorColor());
										listing.setExteriorColorId(mInventoryItem.getInventoryDetail().getExteriorColorId());

										listing.setPosterId(mInventoryItem.getUser().getSourceExternalId());

										CfsApplication.getMobileWebApi().PrivateParty().Listing().Update(mInventoryItem.getSourceExternalId(), listing);
										dialog.dismiss();

										// exit() finishes the activity and starts another, so it
										// is posted to the UI thread. On ApiException this is
										// skipped, the screen stays open and the user is told.
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												exit();
											}
										});
									} catch (MobileWebApi.ApiException e) {
										e.printStackTrace();
										showToast(R.string.cannot_mark_sold_vehicle);
									}
								}
							}).start();
						}
					})
					.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
				
				dialog.show();
		} else {
			// Shown when the item lacks the detail, the user or the external id, which the update
			// needs.
			Toast.makeText(CfsApplication.getApplication().getBaseContext(), R.string.cannot_mark_sold_vehicle, Toast.LENGTH_LONG).show();
		}
	}

	@OnClick(R.id.delete_vehicle)
	void onDeleteVehicle(){
		// Listing can be deleted if this is a private party vehicle.

			if (mInventoryItem != null
					&& mInventoryItem.getInventoryDetail() != null
					&& mInventoryItem.getInventoryDetail().getSold()) {

				Toast.makeText(CfsApplication.getApplication().getBaseContext(), R.string.sold_auto_delete_message, Toast.LENGTH_LONG).show();

			} else if (mInventoryItem != null && mInventoryItem.getSourceExternalId() != null) {

				AlertDialog dialog = new AlertDialog.Builder(VehicleActivity.this)
					.setTitle(R.string.delete_listing_title)
					.setMessage(R.string.delete_confirmation)
					.setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog, int which) {
							// Unlike the sold flow, the confirmation closes before the request
							// starts.
							dialog.dismiss();
							new Thread(new Runnable() {
								@Override
								public void run() {
									try {
										// Runs on a new thread. The user is told once the call
										// returns; on ApiException the stack trace is printed, the
										// activity stays open and the user is told it failed.
										CfsApplication.getMobileWebApi().PrivateParty().Listing().Delete(mInventoryItem.getSourceExternalId());
										showToast(R.string.deleted_vehicle);

										finish();
										SearchActivity.startActivity(VehicleActivity.this);
									} catch (MobileWebApi.ApiException e) {
										e.printStackTrace();
										showToast(R.string.cannot_delete_vehicle);
									}
								}
							}).start();
						}
					})
					.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
				
				dialog.show();
				
				
			} else {
				Toast.makeText(CfsApplication.getApplication().getBaseContext(), R.string.cannot_delete_vehicle, Toast.LENGTH_LONG).show();
			}
	}

	/**
	 * Shows a short toast from any thread.
	 */
	private void showToast(final int messageId) {
		// The sold and delete flows call this from worker threads, so the Toast is posted to the
		// UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(VehicleActivity.this, messageId, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Leaves for the search screen once a listing is marked sold.
	 */
	private void exit() {
		finish();
		SearchActivity.startActivity(this);
	}

	@OnClick(R.id.message_dealer)
    void onMessageDealer(){
        // Message dealer and message poster open the same dialog under the same tag; they differ
        // only in the click id logged.
        Event.User.onClick(R.id.message_dealer).log();

        FragmentManager fm = getSupportFragmentManager();
        ContactSellerDialogFragment.newInstance(mInventoryItem).show(fm, CONTACT_SELLER_DIALOG);
    }

	@OnClick(R.id.message_poster)
	void onMessagePoster(){
		Event.User.onClick(R.id.message_poster).log();

		FragmentManager fm = getSupportFragmentManager();
		ContactSellerDialogFragment.newInstance(mInventoryItem).show(fm, CONTACT_SELLER_DIALOG);
	}

    @OnClick(R.id.call_dealer)
    void onCallDealer(){
		// The checks run in order. First the listing's user location must have a phone number,
		// then some app must handle ACTION_DIAL. Only when both pass is the dialer launched and a
		// lead considered.
		if(TextUtils.isEmpty(mInventoryItem.getUser().getLocation().getPhone())){
            Toast.makeText(this, getString(R.string.no_phone_number), Toast.LENGTH_LONG).show();
        }
        else if(ListUtil.isEmpty(AndroidUtil.respondsToAction(CfsApplication.getApplication(), Intent.ACTION_DIAL))){
            Toast.makeText(this, getString(R.string.no_telephony), Toast.LENGTH_LONG).show();
        }
        else{
            TelephonyUtil.launchDialer(this, mInventoryItem.getUser().getLocation().getPhone());

            // A lead is sent when the user has stored an email or a phone number. Example: a
            // stored phone with no email gives sendLead true, and the email falls back to an
            // address built from the device's unique identifier.
            final boolean sendLead = !TextUtils.isEmpty(CfsApplication.getSharedPreferences().getEmailAddress()) || !TextUtils.isEmpty(CfsApplication.getSharedPreferences().getPhoneNumber());
            final String email = TextUtils.isEmpty(CfsApplication.getSharedPreferences().getEmailAddress()) ? String.format("leads+%s@mail.example", AndroidUtil.getUniqueIdentifier(CfsApplication.getApplication())) : CfsApplication.getSharedPreferences().getEmailAddress();

            /** Fire off a lead alerting dealer we called. (Only if we have enough user properties to make a lead. */
            new AsyncTask<Void, Void, Void>(){
                @Override
                protected Void doInBackground(Void... voids) {

                    // Nico log the call event
                    Event.User.onClick(R.id.call_dealer).log();

                    // If we do not have an email OR phone number. Drop off of this message. Don't send the lead.
                    if(!sendLead){
                        return null;
                    }

                    // The comments embed the dialed number. The lead carries the user's stored
                    // name and contact details, is tied to the listing's user, source and global
                    // inventory ids, and adds the device IP.
                    CfsApplication.getLeadConduit().Lead().submitLead(new LeadImpl.Builder()
                            .setComments(getString(R.string.automated_lead_format, mInventoryItem.getUser().getLocation().getPhone()))
                            .setEmailAddress(email)
                            .setFirstName(CfsApplication.getSharedPreferences().getFirstName())
                            .setLastName(CfsApplication.getSharedPreferences().getLastName())
                            .setPhone(CfsApplication.getSharedPreferences().getPhoneNumber())
                            .setSourceTypeId(2)
                            .setSourceType(Constants.LEAD_CONDUIT_LEAD_SOURCE_TYPE)
                            .setSubSourceTypeId(Constants.LEAD_CONDUIT_LEAD_SUBSOURCE_TYPE_ID)
                            .setTypeId(Constants.LEAD_CONDUIT_LEAD_TYPE_PHONE)
                            .setGlobalUserId(mInventoryItem.getUser().getId())
                            .setGlobalInventorySourceId(mInventoryItem.getSourceId())
                            .setGlobalInventoryId(mInventoryItem.getGlobalInventoryId())
                            .setIpAddress(NetworkUtil.getIPAddress(true))
                            .build());

                        return null;
                }
            }.execute();
        }
    }

	//region - VehicleDetailFragment.OnFragmentInteractionListener
	@Override
	public void onVehicleLoaded(InventoryItem<Vehicle> vehicle) {
        // Later clicks and onSaveInstanceState use the item the fragment reports.
        mInventoryItem = vehicle;
	}

    //endregion

    // region - Custom Action Bar
    private View.OnClickListener mOnFavoriteActionListener = new View.OnClickListener(){
        // Writes the database change on the UI thread, then flips the star; both follow the
        // current mIsFavorite, so flag and database change together.
        @Override
        public void onClick(View v) {
            if(mIsFavorite){
                CfsApplication.getDatabaseManager().Favorite().removeFavorite(mInventoryItem.getGlobalInventoryId());
            }
            else{
                CfsApplication.getDatabaseManager().Favorite().insertFavorite(mInventoryItem);
            }

            updateFavoriteAction(!mIsFavorite);
        }
    };

    /**
     * Every favorite state change passes through here, so the flag and the action bar icon never
     * disagree.
     */
    private void updateFavoriteAction(boolean isFavorite){
        mIsFavorite = isFavorite;
        setAction(mIsFavorite ? R.drawable.star_action_active : R.drawable.star_action, mOnFavoriteActionListener);
    }

    /**
     * onPreExecute shows the inactive star with its listener at once. doInBackground reads the
     * database off the UI thread and returns false when there is no item. onPostExecute then
     * applies the real state.
     */
    private class FavoriteTask extends AsyncTask<Void, Void, Boolean>{
        @Override
        protected void onPreExecute() {
            setAction(R.drawable.star_action, mOnFavoriteActionListener);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return mInventoryItem != null && CfsApplication.getDatabaseManager().Favorite().isFavorite(mInventoryItem.getGlobalInventoryId());
        }

        @Override
        protected void onPostExecute(Boolean isFavorite) {
            updateFavoriteAction(isFavorite);
        }
    }

}
