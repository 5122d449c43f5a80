/*
 * Shows one vehicle listing: an image gallery, title, price, distance from the user, specification
 * rows, description and seller details. It also lets the user open the option list, a history
 * report, a loan application or the seller's inventory. onCreate reads the listing and the user
 * location from saved state or arguments, then starts a background fetch of the full vehicle
 * unless one already succeeded; a successful fetch replaces mInventoryItem, notifies the host
 * activity and refreshes the views. onCreateView binds and fills the views, and it separately
 * loads the device's poster so that updatePosterData can hide sections when the poster's id equals
 * the seller's external id. mIsDestroying and mHasLoadedFullVehicle are shared by these callbacks,
 * so late work is skipped and some actions stay disabled until the full load.
 */
package com.allevex.android.allevex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.Constants;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.activity.SellerInventoryActivity;
import com.allevex.android.allevex.dialog.AbstractListDialogFragment;
import com.allevex.android.allevex.dialog.ContactSellerDialogFragment;
import com.allevex.android.allevex.dialog.ListDialogFragment;
import com.allevex.android.allevex.nico.Event;
import com.allevex.android.allevex.tasks.OnTaskCompleted;
import com.allevex.android.allevex.tasks.SelectPosterTask;
import com.allevex.android.allevex.utility.ListUtil;
import com.allevex.android.allevex.utility.NumberUtil;
import com.allevex.android.allevex.utility.PrivatePartyUtil;
import com.allevex.android.allevex.utility.StringUtil;
import com.allevex.android.allevex.utility.UnitConversion;
import com.allevex.android.allevex.utility.location.SlimLocation;
import com.allevex.android.allevex.view.ImageGallery;
import com.allevex.android.allevex.view.TextViewEx;
import com.allevex.globalinventory.model.InventoryImage;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.UserLocation;
import com.allevex.globalinventory.model.Vehicle;
import com.allevex.mobileWebApi.model.privateParty.Poster;
import com.google.common.collect.Lists;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The host activity must implement OnFragmentInteractionListener, and instances should come from
 * newInstance so that the arguments bundle carries the item and the location.
 */
public class VehicleDetailFragment extends BaseFragment {
    /**
     * Argument keys and saved-state keys share the same string values. Arguments are read only
     * when there is no saved state, so the overlap never mixes the two bundles.
     */
    private static final String ARG_INVENTORY_ITEM = "inventory_item";
    private static final String ARG_LOCATION = "location";
    /**
     * Persists whether the full fetch has finished, so a recreated fragment does not fetch again.
     */
    private static final String KEY_HAS_LOADED_FULL_VEHICLE = "has_loaded_full_vehicle";
    /**
     * Static Constants
     **/
    private static final String KEY_INVENTORY_ITEM = "inventory_item";
    private static final String KEY_LOCATION = "location";
    /**
     * Tag for the options dialog in the child fragment manager.
     */
    private static final String OPTIONS_DIALOG = "OPTIONS_DIALOG";
    /**
     * These package-visible fields are filled by the view injector when onCreateView calls
     * ButterKnife.inject, and they are null before then.
     */
    @InjectView(R.id.image_gallery)
    ImageGallery mImageGallery;
    @InjectView(R.id.title)
    TextView mTitle;
    @InjectView(R.id.price)
    TextView mPrice;
    @InjectView(R.id.distance)
    TextView mDistance;
    @InjectView(R.id.mpg_section)
    RelativeLayout mMpgSection;
    @InjectView(R.id.engine_section)
    LinearLayout mEngineSection;
    @InjectView(R.id.fuel_section)
    LinearLayout mFuelSection;
    @InjectView(R.id.transmission_section)
    LinearLayout mTransmissionSection;
    @InjectView(R.id.drivetrain_section)
    LinearLayout mDrivetrainSection;
    @InjectView(R.id.interior_color_section)
    LinearLayout mInteriorColorSection;
    @InjectView(R.id.vin_section)
    LinearLayout mVinSection;
    @InjectView(R.id.description_section)
    LinearLayout mDescriptionSection;
    @InjectView(R.id.options_section)
    LinearLayout mOptionsSection;
    @InjectView(R.id.seller_section)
    LinearLayout mSellerSection;
    @InjectView(R.id.seller_buttons)
    LinearLayout mSellerButtons;
    @InjectView(R.id.get_approved)
    View mGetApproved;
    @InjectView(R.id.view_inventory)
    View mViewInventory;
    /**
     * Dividers are hidden together with their matching sections in updatePosterData.
     */
    @InjectView(R.id.mpg_divider)
    View mMpgDivider;
    @InjectView(R.id.engine_divider)
    View mEngineDivider;
    @InjectView(R.id.fuel_divider)
    View mFuelDivider;
    @InjectView(R.id.transmission_divider)
    View mTransmissionDivider;
    @InjectView(R.id.drivetrain_divider)
    View mDrivetrainDivider;
    @InjectView(R.id.interior_color_divider)
    View mInteriorColorDivider;
    @InjectView(R.id.vin_divider)
    View mVinDivider;
    @InjectView(R.id.options_divider)
    View mOptionsDivider;
    @InjectView(R.id.mpg_city)
    TextView mMpgCity;
    @InjectView(R.id.mpg_highway)
    TextView mMpgHighway;
    @InjectView(R.id.mileage)
    TextView mMileage;
    @InjectView(R.id.engine)
    TextView mEngine;
    @InjectView(R.id.fuel)
    TextView mFuel;
    @InjectView(R.id.transmission)
    TextView mTransmission;
    @InjectView(R.id.drivetrain)
    TextView mDriveTrain;
    @InjectView(R.id.exterior_color)
    TextView mExteriorColor;
    @InjectView(R.id.interior_color)
    TextView mInteriorColor;
    @InjectView(R.id.vin)
    TextView mVin;
    @InjectView(R.id.vehicle_history_report)
    TextView mVehicleHistoryReport;
    @InjectView(R.id.description)
    TextView mDescription;
    @InjectView(R.id.seller_info)
    TextViewEx mSellerInfo;
    @InjectView(R.id.seller_name)
    TextView mSellerName;
    @InjectView(R.id.seller_address)
    TextView mSellerAddress;
    /**
     * Private Instance Fields
     **/
    private InventoryItem<Vehicle> mInventoryItem;
    /**
     * Set in onAttach and cleared in onDetach. onPostExecute treats null as detached and drops the
     * fetch result.
     */
    private OnFragmentInteractionListener mListener;
    private SlimLocation mLocation;
    /**
     * Starts false and is replaced from saved state in onCreate. It flips to true only through
     * compareAndSet in onPostExecute. It gates both the fetch and the enabled state of the
     * get-approved and view-inventory buttons.
     */
    private AtomicBoolean mHasLoadedFullVehicle = new AtomicBoolean(false);
    /**
     * Set in onDestroy. Both update methods return early once it is true, so late task callbacks
     * do not touch views.
     */
    private boolean mIsDestroying = false;

    /**
     * Filled asynchronously by SelectPosterTask; until then it is null and the ownership check in
     * updatePosterData is skipped.
     */
    private Poster mPoster = null;

    /**
     * Reads mInventoryItem's images on every call instead of keeping a copy, and updateViewData
     * sets the adapter on the gallery again after the full vehicle replaces the item.
     */
    private final ListAdapter mImageAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // Reports zero when there is no item or no image list, so the gallery then has nothing
            // to render.
            return mInventoryItem != null && mInventoryItem.getInventoryImages() != null ? mInventoryItem.getInventoryImages().size() : 0;
        }

        @Override
        public InventoryImage getItem(int position) {
            return mInventoryItem != null && mInventoryItem.getInventoryImages() != null ? mInventoryItem.getInventoryImages().get(position) :
                    null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when one is supplied; otherwise it inflates the item layout,
            // whose root must be an ImageView for the cast below.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.list_item_vehicle_image, null);
            }
            // Picasso loads the image URL asynchronously into the view and shows the vehicle
            // placeholder both while loading and when loading fails.
            Picasso.with(CfsApplication.getApplication())
                    .load(mInventoryItem.getInventoryImages().get(position).getImageUrl())
                    .placeholder(R.drawable.vehicle_placeholder)
                    .error(R.drawable.vehicle_placeholder)
                    .into((ImageView) convertView);
            return convertView;
        }
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment VehicleDetailFragment.
     */
    public static VehicleDetailFragment newInstance (InventoryItem<Vehicle> inventoryItem, SlimLocation location) {
        VehicleDetailFragment fragment = new VehicleDetailFragment();
        Bundle args = new Bundle();
        // Both values go in as Serializable and are read back in onCreate only when there is no
        // saved state.
        args.putSerializable(ARG_INVENTORY_ITEM, inventoryItem);
        args.putSerializable(ARG_LOCATION, location);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments because it holds the item as last updated,
        // which is the full vehicle once loaded, together with the loaded flag. A fresh start
        // leaves the flag false.
        if (savedInstanceState != null) {
            mInventoryItem = (InventoryItem<Vehicle>) savedInstanceState.getSerializable(KEY_INVENTORY_ITEM);
            mLocation = (SlimLocation) savedInstanceState.getSerializable(KEY_LOCATION);
            mHasLoadedFullVehicle = new AtomicBoolean(savedInstanceState.getBoolean(KEY_HAS_LOADED_FULL_VEHICLE, false));
        } else if (getArguments() != null) {
            mInventoryItem = (InventoryItem<Vehicle>) getArguments().getSerializable(ARG_INVENTORY_ITEM);
            mLocation = (SlimLocation) getArguments().getSerializable(ARG_LOCATION);
        }

        // The fetch runs on each creation until one succeeds. For example, after a failed fetch
        // the saved flag is false, so the recreated fragment fetches again.
        if (!mHasLoadedFullVehicle.get()) {
            loadFullVehicle();
        }
    }

    @Override
    public void onPause () {
        super.onPause();
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState (Bundle outState) {
        // Saves the current item, which is the full vehicle once loaded, so restoring does not
        // need a refetch.
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_INVENTORY_ITEM, mInventoryItem);
        outState.putBoolean(KEY_HAS_LOADED_FULL_VEHICLE, mHasLoadedFullVehicle.get());
        outState.putSerializable(KEY_LOCATION, mLocation);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_vehicle_detail, container, false);
        // Binding must come before initViews and before the poster callback, because both read the
        // injected fields.
        ButterKnife.inject(this, rootView);

        /** Load the current poster to determine whether this vehicle is listed by the current user. If it is,
         *  most of the detail sections are hidden.
         * */
        new SelectPosterTask(new OnTaskCompleted<Poster>() {
            @Override
            public void onTaskCompleted (Poster result) {
                // updatePosterData returns early if the fragment is already being destroyed, so a
                // late result only stores the poster.
                mPoster = result;
                updatePosterData();
            }
        }, PrivatePartyUtil.getDeviceIdentifier()).execute();


        // Fills the views right away from the item passed in the arguments; if the full vehicle
        // arrives later, it refreshes them again.
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the fragment so that late callbacks from the poster or vehicle tasks skip view
        // updates.
        mIsDestroying = true;
    }

    private void initViews () {
        updateViewData();
    }

    private void updatePosterData ()
    {
        if (mIsDestroying)
        {
            return;
        }

        /** If the seller's source id is 1, hide the seller information and the seller buttons
         * */
        if ((mInventoryItem != null && mInventoryItem.getUser() != null && mInventoryItem.getUser().getSourceId() != null) &&
                (mInventoryItem.getUser().getSourceId() == Constants.PRIVATE_PARTY_SOURCE_ID))
        {
            // This method only ever hides views, so a later call cannot show them again.
            mSellerInfo.setVisibility(View.GONE);
            mSellerSection.setVisibility(View.GONE);
            mSellerButtons.setVisibility(View.GONE);
        }

        /** If the vehicle is being listed by this user, hide most of the content.
         * The poster id is compared with the seller's external id.
         * */
        if (mInventoryItem != null && mInventoryItem.getUser() != null && mPoster != null && mPoster.getId().equals(mInventoryItem.getUser().getSourceExternalId()))
        {
            // Hides each specification section with its divider, plus the seller, options and
            // description areas. The title, price, distance and gallery are left untouched.
            mMpgSection.setVisibility(View.GONE);
            mEngineSection.setVisibility(View.GONE);
            mFuelSection.setVisibility(View.GONE);
            mTransmissionSection.setVisibility(View.GONE);
            mDrivetrainSection.setVisibility(View.GONE);
            mInteriorColorSection.setVisibility(View.GONE);
            mVinSection.setVisibility(View.GONE);
            mSellerInfo.setVisibility(View.GONE);
            mSellerSection.setVisibility(View.GONE);
            mSellerButtons.setVisibility(View.GONE);
            mOptionsSection.setVisibility(View.GONE);
            mDescriptionSection.setVisibility(View.GONE);

            mMpgDivider.setVisibility(View.GONE);
            mEngineDivider.setVisibility(View.GONE);
            mFuelDivider.setVisibility(View.GONE);
            mTransmissionDivider.setVisibility(View.GONE);
            mDrivetrainDivider.setVisibility(View.GONE);
            mInteriorColorDivider.setVisibility(View.GONE);
            mVinDivider.setVisibility(View.GONE);
            mOptionsDivider.setVisibility(View.GONE);

        }
    }

    private void updateViewData () {

        if (mIsDestroying) {
            return;
        }

        // Get-approved and view-inventory stay disabled until the full vehicle has loaded; the
        // rerun after the load enables them.
        mGetApproved.setEnabled(mHasLoadedFullVehicle.get());
        mViewInventory.setEnabled(mHasLoadedFullVehicle.get());
        if (mInventoryItem != null) {
            Vehicle vehicle = mInventoryItem.getInventoryDetail();
            if (vehicle != null) {

                // A sold listing appends the sold indicator string to its display title.
                if (mInventoryItem.getInventoryDetail().getSold()) {
                    String title = vehicle.getDisplayTitle() + getString(R.string.sold_indicator);
                    mTitle.setText(title);
                } else {
                    mTitle.setText(vehicle.getDisplayTitle());
                }

                // Setting the adapter again on every update makes the gallery rebuild from the
                // current item.
                mImageGallery.setAdapter(mImageAdapter);

                // Take into account no photo found image...
                if (ListUtil.isEmpty(mInventoryItem.getInventoryImages()) ||
                        "http://cdn.example/no-photo-found.jpg".equalsIgnoreCase(mInventoryItem.getInventoryImages().get(0).getImageUrl())) {

                    // The gallery is hidden when the image list is empty or when the first image
                    // URL matches the fixed no-photo URL, ignoring case. Only the first image is
                    // checked.
                    mImageGallery.setVisibility(View.GONE);
                } else // There is an image to show
                {
                    mImageGallery.setVisibility(View.VISIBLE);
                }

                // Distance needs both the user's location and the item's coordinates; otherwise
                // the text is blanked instead of keeping a value from an earlier update.
                if (mLocation != null && mInventoryItem.getLatitude() != null && mInventoryItem.getLongitude() != null) {
                    // distanceBetween writes its result in meters into index 0 of the array the
                    // caller supplies; the value is then converted and formatted for display.
                    float[] distance = new float[1];
                    Location.distanceBetween(mLocation.getLatitude(), mLocation.getLongitude(), mInventoryItem.getLatitude(), mInventoryItem.getLongitude(), distance);
                    mDistance.setText(NumberUtil.addCommas(UnitConversion.metersToMiles(distance[0]), 1));
                } else {
                    mDistance.setText("");
                }

                // A special price takes precedence over the regular price. For example, special
                // 18500 with price 19900 shows 18500, and when both are null the contact-for-price
                // text shows.
                Integer price = vehicle.getSpecialPrice() != null ? vehicle.getSpecialPrice() : vehicle.getPrice();
                mPrice.setText(price != null ? getString(R.string.price_format, NumberUtil.addCommas(price.intValue())) : getString(R.string
                        .contact_for_price));
                // The contact-seller click depends on the regular price alone: a listing with a
                // special price but no regular price shows the special price and still opens the
                // dialog.
                if (vehicle.getPrice() == null) {
                    mPrice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick (View v) {
                            Event.User.onClick(R.id.price).log();
                            FragmentManager fm = getActivity().getSupportFragmentManager();
                            ContactSellerDialogFragment
                                    .newInstance(mInventoryItem)
                                    .show(fm, "CONTACT_SELLER_DIALOG");
                        }
                    });
                } else {
                    // Clears any listener that an earlier update set while the price was unknown.
                    mPrice.setOnClickListener(null);
                }
                // Missing numbers fall back to the shortened not-available text and missing
                // strings to the full one. Present strings are trimmed, and colors also pass
                // through StringUtil.toWordCase.
                mMpgCity.setText(vehicle.getFuelEconomyCity() != null ? String.valueOf(vehicle.getFuelEconomyCity()) : getString(R
                        .string.not_available_shortened));
                mMpgHighway.setText(vehicle.getFuelEconomyHighway() != null ? String.valueOf(vehicle.getFuelEconomyHighway()) : getString(R
                        .string.not_available_shortened));
                mMileage.setText(vehicle.getMileage() != null ? getString(R.string.mileage_format, NumberUtil.addCommas(vehicle.getMileage().intValue()))
                        : getString(R.string.not_available));
                mEngine.setText(vehicle.getEngineText() != null ? vehicle.getEngineText().trim() : getString(R.string.not_available));
                mFuel.setText(vehicle.getFuelType() != null ? vehicle.getFuelType().trim() : getString(R.string.not_available));
                mTransmission.setText(vehicle.getTransmission() != null ? vehicle.getTransmission().trim() : getString(R.string
                        .not_available));
                mDriveTrain.setText(vehicle.getDriveTrain() != null ? vehicle.getDriveTrain().trim() : getString(R.string.not_available));
                mExteriorColor.setText(vehicle.getExteriorColor() != null ? StringUtil.toWordCase(vehicle.getExteriorColor().trim()) : getString
                        (R
                                .string.not_available));
                mInteriorColor.setText(vehicle.getInteriorColor() != null ? StringUtil.toWordCase(vehicle.getInteriorColor().trim()) : getString
                        (R
                                .string.not_available));
                mVin.setText(vehicle.getVIN() != null ? vehicle.getVIN().trim() : getString(R.string.not_available));
                mDescription.setText(vehicle.getDescription() != null ? vehicle.getDescription().trim() : getString(R.string.not_available));
                // An empty or null VIN hides the history report link.
                mVehicleHistoryReport.setVisibility(TextUtils.isEmpty(vehicle.getVIN()) ? View.GONE : View.VISIBLE);
                // Seller name and address are set only when the seller has a location; otherwise
                // they keep whatever text they already had.
                if (mInventoryItem.getUser() != null && mInventoryItem.getUser().getLocation() != null) {

                    UserLocation sellerLocation = mInventoryItem.getUser().getLocation();
                    mSellerName.setText(!TextUtils.isEmpty(sellerLocation.getDisplayName()) ? sellerLocation.getDisplayName().trim() : "");
                    // Each missing address part becomes an empty string, so address_format always
                    // receives four arguments. The location abbreviation is the only part that is
                    // not trimmed.
                    mSellerAddress.setText(
                            getString(R.string.address_format,
                                    !TextUtils.isEmpty(sellerLocation.getAddress1()) ? sellerLocation.getAddress1().trim() : "",
                                    !TextUtils.isEmpty(sellerLocation.getCity()) ? sellerLocation.getCity().trim() : "",
                                    !TextUtils.isEmpty(sellerLocation.getLocationAbbr()) ? sellerLocation.getLocationAbbr() : "",
                                    !TextUtils.isEmpty(sellerLocation.getZipCode()) ? sellerLocation.getZipCode().trim() : ""));

                }
            }
        }
    }

    /**
     * Slides the gallery back to y 0 within its parent.
     */
    private void showImageGallery () {
        mImageGallery.animate().y(0f).start();
    }

    private void hideImageGallery () {
        // Slides the gallery up by its own height. Before layout the height is 0, so the gallery
        // moves to y 0 instead.
        mImageGallery.animate().y(-mImageGallery.getHeight()).start();
    }

    @Override
    public void onAttach (Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the listener fails here at once, with a message naming
        // the activity.
        try {
            synchronized (this) {
                mListener = (OnFragmentInteractionListener) activity;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach () {
        super.onDetach();
        synchronized (this) {
            // With the listener cleared, a fetch that finishes after detach is ignored.
            mListener = null;
        }
    }

    @OnClick(R.id.options_section)
    void onOptionsClick () {
        // The dialog is shown through the child fragment manager, so it belongs to this fragment.
        FragmentManager fm = getChildFragmentManager();
        List<String> options = new ArrayList<String>();
        // The label is removed and the text split on commas plus any whitespace after them. For
        // example, "Option List: A/C, Sunroof,Navigation" gives " A/C", "Sunroof" and
        // "Navigation". Null feature text leaves the list empty.
        if (mInventoryItem.getInventoryDetail().getFeatureText() != null) {
            options = Lists.newArrayList(mInventoryItem.getInventoryDetail().getFeatureText().replace("Option List:", "").split(",\\s*"));
        }
        AbstractListDialogFragment<String> optionsDialog = ListDialogFragment.newInstance(options);
        optionsDialog.setTitle(R.string.options);
        // CHOICE_MODE_NONE makes the dialog list display-only.
        optionsDialog.setChoiceMode(AbsListView.CHOICE_MODE_NONE);
        optionsDialog.show(fm, OPTIONS_DIALOG);
    }

    @OnClick(R.id.vehicle_history_report)
    void onVehicleHistoryReportClick () {
        // Shows a toast and stops when the item, its detail or its VIN is null. An empty VIN
        // passes this check, but updateViewData hides the link in that case.
        if (mInventoryItem == null || mInventoryItem.getInventoryDetail() == null || mInventoryItem.getInventoryDetail().getVIN() == null) {
            Toast.makeText(CfsApplication.getApplication().getBaseContext(), "Could not retrieve Vehicle History.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The VIN is the format argument of vhr_format, and the resulting URL is opened with
        // ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.vhr_format, mInventoryItem.getInventoryDetail().getVIN())));
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.get_approved)
    void onGetApprovedClick () {
        String url;
        // The seller's own loan application URL is preferred when it is non-empty. Otherwise the
        // default loan application URL is used.
        if (mInventoryItem.getUser() != null && mInventoryItem.getUser().getLocation() != null && !TextUtils.isEmpty(mInventoryItem.getUser()
                .getLocation()
                .getLoanAppUrl())) {
            // Example: a seller location whose loan URL is "" falls through to the default URL,
            // because TextUtils.isEmpty treats null and empty the same.
            url = mInventoryItem.getUser().getLocation().getLoanAppUrl();
        } else {
            url = Constants.DEFAULT_LOAN_APP_URL;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.view_inventory)
    void onViewInventory () {
        // Passes the seller and the user's location on to the seller inventory screen.
        SellerInventoryActivity.startActivity(getActivity(), mInventoryItem.getUser(), mLocation);
    }

    private void loadFullVehicle () {
        // doInBackground runs off the main thread; onPostExecute then runs on the main thread,
        // where the views may be touched.
        new AsyncTask<Void, Void, InventoryItem<Vehicle>>() {
            @Override
            protected InventoryItem<Vehicle> doInBackground (final Void... voids) {

                // Listings not from the private-party source are fetched by global inventory id,
                // and private-party listings by source id plus source external id. The ids are
                // unboxed, so the branch taken needs its ids to be non-null.
                return mInventoryItem.getSourceId().intValue() != Constants.PRIVATE_PARTY_SOURCE_ID ?
                        CfsApplication.getGlobalInventory().Inventory().getVehicle(mInventoryItem.getGlobalInventoryId().longValue()) :
                        CfsApplication.getGlobalInventory().Inventory().getVehicle(mInventoryItem.getSourceId().intValue(),
                                mInventoryItem.getSourceExternalId().longValue());
            }

            @Override
            protected void onPostExecute (final InventoryItem<Vehicle> result) {
                // The result is applied only while attached and only for the first completion. The
                // listener hears about it before the views refresh. A failed fetch (null) keeps the
                // item the screen was opened with.
                if (mListener != null && result != null) {
                    synchronized (this) {
                        if (mListener != null && mHasLoadedFullVehicle.compareAndSet(false, true)) {
                            // From here on, mImageAdapter and the click handlers read the fully
                            // loaded item.
                            mInventoryItem = result;
                            mListener.onVehicleLoaded(result);
                            updateViewData();
                        }
                    }
                }
            }
        }.execute();
    }

    /**
     * Implemented by the host activity, which receives the fully loaded item at most once, after
     * the first successful fetch.
     */
    public interface OnFragmentInteractionListener {
        public void onVehicleLoaded (InventoryItem<Vehicle> inventoryItem);
    }
}
