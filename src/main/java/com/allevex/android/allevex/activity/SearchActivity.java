/*
 * Runs the vehicle search screen and turns the user's choices into an InventorySearchQuery that is
 * handed to SearchResultsActivity. A simple mode takes one year, make and model. An advanced mode
 * has two panes: make/model, with price, mileage, years, models and trims, and vehicle style, with
 * body-style toggles and body-style groups. Both modes share color, fuel type and distance. Picker
 * dialogs report back through DialogFragmentListener fields, which fill the MultiOptionState,
 * GroupedMultiOptionState and SingleOptionState holders; those holders are saved to and restored
 * from the instance-state Bundle. The user's location comes from a last-location finder or from a
 * typed US ZIP code, and is shown through the action button and two location dialogs. On creation
 * a background task asks the version service whether an app update is required or available.
 */
package com.allevex.android.allevex.activity;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.Constants;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.dialog.AbstractGroupListDialogFragment;
import com.allevex.android.allevex.dialog.AbstractListDialogFragment;
import com.allevex.android.allevex.dialog.BaseDialogFragment;
import com.allevex.android.allevex.dialog.BaseDialogFragment.DialogFragmentListener;
import com.allevex.android.allevex.dialog.BodyStyleGroupDialogFragment;
import com.allevex.android.allevex.dialog.DistanceDialogFragment;
import com.allevex.android.allevex.dialog.ExteriorColorDialogFragment;
import com.allevex.android.allevex.dialog.FuelTypeDialogFragment;
import com.allevex.android.allevex.dialog.GroupListDialogFragment;
import com.allevex.android.allevex.dialog.MakeDialogFragment;
import com.allevex.android.allevex.dialog.ModelDialogFragment;
import com.allevex.android.allevex.dialog.YearDialogFragment;
import com.allevex.android.allevex.nico.Event;
import com.allevex.android.allevex.tasks.GetMakesTask;
import com.allevex.android.allevex.tasks.GetModelsTask;
import com.allevex.android.allevex.tasks.GetTrimsTask;
import com.allevex.android.allevex.tasks.OnTaskCompleted;
import com.allevex.android.allevex.utility.AndroidUtil;
import com.allevex.android.allevex.utility.ListUtil;
import com.allevex.android.allevex.utility.NumberUtil;
import com.allevex.android.allevex.utility.PlatformSpecificImplementationFactory;
import com.allevex.android.allevex.utility.VehicleUtil;
import com.allevex.android.allevex.utility.ViewUtil;
import com.allevex.android.allevex.utility.location.ILastLocationFinder;
import com.allevex.android.allevex.utility.location.LocationUtil;
import com.allevex.android.allevex.utility.location.LocationWrapper;
import com.allevex.android.allevex.utility.location.SlimLocation;
import com.allevex.android.allevex.view.EditTextEx;
import com.allevex.android.allevex.view.IntegerRangeSeekBar;
import com.allevex.android.allevex.view.RangeSeekBar;
import com.allevex.datacompendium.model.BaseModel;
import com.allevex.datacompendium.model.BodyStyle;
import com.allevex.datacompendium.model.BodyStyleGroup;
import com.allevex.datacompendium.model.ExteriorColor;
import com.allevex.datacompendium.model.FuelType;
import com.allevex.datacompendium.model.Make;
import com.allevex.datacompendium.model.Model;
import com.allevex.globalinventory.model.InventorySearchQuery;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.model.privateParty.Version;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

/**
 * Relies on BaseActivity for the action-bar hooks used below (setAction, showActionButton,
 * setBackAction, clearBackAction, showBackButton), for LOW_CRITERIA and for the
 * onLocationModeChanged callback.
 */
@SuppressWarnings ({"UnusedDeclaration", "deprecation"})
public class SearchActivity extends BaseActivity
{
    // Log tag, used only by the version check's debug messages.
    private static final String TAG = "SEARCH_ACTIVITY";
    // Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; each key must be
    // written and read with the same value type, or the restore gets a default or a failed cast.
    private static final String KEY_IS_SHOWING_OPTIONAL_PARAMETERS = "KEY_IS_SHOWING_OPTIONAL_PARAMETERS";

    private static final String KEY_IS_SHOWING_ADVANCED_SEARCH = "KEY_IS_SHOWING_ADVANCED_SEARCH";
    private static final String KEY_SELECTED_YEARS = "KEY_SELECTED_YEARS";
    private static final String KEY_SELECTED_MAKES = "KEY_SELECTED_MAKES";
    private static final String KEY_SELECTED_MODELS = "KEY_SELECTED_MODELS";
    private static final String KEY_SELECTED_PACKAGES = "KEY_SELECTED_PACKAGES";
    private static final String KEY_SELECTED_EXTERIOR_COLORS = "KEY_SELECTED_EXTERIOR_COLORS";
    private static final String KEY_SELECTED_FUEL_TYPES = "KEY_SELECTED_FUEL_TYPES";
    private static final String KEY_SELECTED_BODY_STYLES = "KEY_SELECTED_BODY_STYLES";
    private static final String KEY_SELECTED_BODY_STYLE_GROUPS = "KEY_SELECTED_BODY_STYLE_GROUPS";
    private static final String KEY_SELECTED_DISTANCE = "KEY_SELECTED_DISTANCE";
    private static final String KEY_SELECTED_DISTANCE_TEXT = "KEY_SELECTED_DISTANCE_TEXT";
    private static final String KEY_MINIMUM_PRICE = "KEY_MINIMUM_PRICE";
    private static final String KEY_MAXIMUM_PRICE = "KEY_MAXIMUM_PRICE";
    private static final String KEY_MINIMUM_PRICE_TEXT = "KEY_MINIMUM_PRICE_TEXT";
    private static final String KEY_MAXIMUM_PRICE_TEXT = "KEY_MAXIMUM_PRICE_TEXT";
    private static final String KEY_MILEAGE = "KEY_MILEAGE";
    private static final String KEY_CURRENT_LOCATION = "KEY_CURRENT_LOCATION";
    private static final String KEY_SEARCH_TYPE = "KEY_SEARCH_TYPE";
    private static final String KEY_CLOSEST_CITY = "KEY_CLOSEST_CITY";

    // Price floor. Any lower bar value is labelled as one dollar, and onSearchClick sends a
    // fromPrice only when the computed price is above this.
    private static final int MINIMUM_PRICE = 1;
    // Dollar value that the top of the price bar maps to in calculatePrice; a toPrice is sent only
    // when the computed maximum is below this, so the full bar means no upper price limit.
    private static final int MAXIMUM_PRICE = 50000;
    // Progress value at the top of the mileage bar. Reaching it shows the "any" label and leaves
    // the mileage filter off the query, and resetMaximumMileage moves the bar back here.
    private static final int MAXIMUM_MILEAGE = 300000;

    // FragmentManager tags that the dialogs are shown under.
    private static final String YEAR_DIALOG = "YEAR_DIALOG";
    private static final String MAKE_DIALOG = "MAKE_DIALOG";
    private static final String MODEL_DIALOG = "MODEL_DIALOG";
    private static final String GROUPED_MAKE_DIALOG = "GROUPED_MAKE_DIALOG";
    private static final String EXTERIOR_COLOR_DIALOG = "EXTERIOR_COLOR_DIALOG";
    private static final String FUEL_TYPE_DIALOG = "FUEL_TYPE_DIALOG";
    private static final String DISTANCE_DIALOG = "DISTANCE_DIALOG";
    private static final String BODY_STYLE_GROUP_DIALOG = "BODY_STYLE_GROUP_DIALOG";
    // Sentinel id. A distance equal to it means no radius, and buildBaseModelIdList drops items
    // whose id equals it, such as the classic body style built with id -1.
    private static final int NO_ID = -1;

    // Which pane of the advanced search is active; onSearchClick reads it only in advanced mode,
    // to choose between the price/model/year/trim filters and the body-style filters.
    private enum SearchType
    {
        MakeModel, VehicleStyle
    }

    // Shared comparator instance that orders BaseModel items by lower-cased name.
    private static final BaseModelComparable BASE_MODEL_COMPARABLE = new BaseModelComparable();
    // Maps each vehicle-style toggle view id to the BodyStyle it stands for. This static
    // initializer calls CfsApplication.getApplication() when the class loads, so the application
    // object must already exist by then.
    private static final Map<Integer, BodyStyle> sBodyStyleOptions = new HashMap<Integer, BodyStyle>()
    {{
        put(R.id.vehicle_style_sedan, VehicleUtil.bodyStyleWithId(Constants.KnownBodyStyles.Sedan, CfsApplication.getApplication().getString(R.string.sedan)));
        put(R.id.vehicle_style_coupe, VehicleUtil.bodyStyleWithId(Constants.KnownBodyStyles.Coupe, CfsApplication.getApplication().getString(R.string.coupe)));
        put(R.id.vehicle_style_convertible, VehicleUtil.bodyStyleWithId(Constants.KnownBodyStyles.Convertible, CfsApplication.getApplication().getString(R.string.convertible)));
        put(R.id.vehicle_style_suv, VehicleUtil.bodyStyleWithId(Constants.KnownBodyStyles.SUV, CfsApplication.getApplication().getString(R.string.suv)));
        put(R.id.vehicle_style_minivan, VehicleUtil.bodyStyleWithId(Constants.KnownBodyStyles.MiniVan, CfsApplication.getApplication().getString(R.string.minivan)));
        put(R.id.vehicle_style_pickup, VehicleUtil.bodyStyleWithId(Constants.KnownBodyStyles.Pickup, CfsApplication.getApplication().getString(R.string.pickup)));
        put(R.id.vehicle_style_van, VehicleUtil.bodyStyleWithId(Constants.KnownBodyStyles.PassengerVan, CfsApplication.getApplication().getString(R.string.van)));
        // Classic is not a body-style id from Constants: its id -1 equals NO_ID, so it never
        // reaches setBodyStyleId and onSearchClick handles it with a model-year cap instead.
        put(R.id.vehicle_style_classic, VehicleUtil.bodyStyleWithId(-1L, CfsApplication.getApplication().getString(R.string.classic)));
        put(R.id.vehicle_style_wagon, VehicleUtil.bodyStyleWithId(Constants.KnownBodyStyles.Wagon, CfsApplication.getApplication().getString(R.string.wagon)));
        put(R.id.vehicle_style_hatchback, VehicleUtil.bodyStyleWithId(Constants.KnownBodyStyles.Hatchback, CfsApplication.getApplication().getString(R.string.hatchback)));
    }};

    // Inverse of sBodyStyleOptions, from BodyStyle id to toggle view id, used to re-check toggles
    // for restored selections. Every option needs a distinct id, or a later put overwrites an
    // earlier view id.
    private static final Map<Long, Integer> sBodyStyleReverseMap = new HashMap<Long, Integer>()
    {{
        put(sBodyStyleOptions.get(R.id.vehicle_style_sedan).getId(), R.id.vehicle_style_sedan);
        put(sBodyStyleOptions.get(R.id.vehicle_style_coupe).getId(), R.id.vehicle_style_coupe);
        put(sBodyStyleOptions.get(R.id.vehicle_style_convertible).getId(), R.id.vehicle_style_convertible);
        put(sBodyStyleOptions.get(R.id.vehicle_style_suv).getId(), R.id.vehicle_style_suv);
        put(sBodyStyleOptions.get(R.id.vehicle_style_minivan).getId(), R.id.vehicle_style_minivan);
        put(sBodyStyleOptions.get(R.id.vehicle_style_pickup).getId(), R.id.vehicle_style_pickup);
        put(sBodyStyleOptions.get(R.id.vehicle_style_van).getId(), R.id.vehicle_style_van);
        put(sBodyStyleOptions.get(R.id.vehicle_style_classic).getId(), R.id.vehicle_style_classic);
        put(sBodyStyleOptions.get(R.id.vehicle_style_wagon).getId(), R.id.vehicle_style_wagon);
        put(sBodyStyleOptions.get(R.id.vehicle_style_hatchback).getId(), R.id.vehicle_style_hatchback);
    }};

    // ButterKnife fills these view fields in onCreate; they stay null until ButterKnife.inject
    // runs.
    @InjectView(R.id.top_controls) ViewGroup mTopControls;
    @InjectView(R.id.logo) ImageView mLogo;
    @InjectView(R.id.backdrop) ImageView mBackdrop;
    @InjectView(R.id.search_controls) ViewGroup mSearchControls;
    // Years for advanced search. Built with sorting on and reversed, so the display text lists the
    // newest year first.
    private MultiOptionState<Integer> mSelectedYears = new MultiOptionState<>(R.string.any, true, true);
    // Models for advanced search, grouped under the make they were picked from in the grouped
    // model dialog.
    private GroupedMultiOptionState<Make, Model> mSelectedModels = new GroupedMultiOptionState<>(R.string.any);
    // Trims (packages), grouped under their model; onSearchClick sends their names as the trim
    // filter.
    private GroupedMultiOptionState<Model, com.allevex.datacompendium.model.Package> mSelectedPackages = new GroupedMultiOptionState<>(R.string.any);
    // Makes for advanced search. They are filled flat by the plain make dialog or grouped by body
    // style or body-style group from the grouped make dialog; isEmpty checks both forms.
    private GroupedMultiOptionState<BodyStyleAggregate, Make> mSelectedMakes = new GroupedMultiOptionState<>(R.string.any);
    private MultiOptionState<ExteriorColor> mSelectedExteriorColors = new MultiOptionState<>(R.string.any);
    private MultiOptionState<FuelType> mSelectedFuelTypes = new MultiOptionState<>(R.string.any);
    // Extra body-style groups picked in the vehicle-style pane, sent as body-style group ids.
    private MultiOptionState<BodyStyleGroup> mSelectedOtherBodyStyleGroups = new MultiOptionState<>(R.string.any);
    // Single selections, used only by the simple search form when advanced search is hidden.
    private SingleOptionState<Integer> mSelectedYear = new SingleOptionState<>(R.string.any);
    private SingleOptionState<Make> mSelectedMake = new SingleOptionState<>(R.string.any);
    private SingleOptionState<Model> mSelectedModel = new SingleOptionState<>(R.string.any);
    // Search radius. NO_ID means no radius is sent; any other value goes to setRadius when a
    // location is known.
    private int mSelectedDistance = DistanceDialogFragment.DEFAULT_DISTANCE;
    // Label for the chosen distance. When it is null or empty, a restore shows the "any" text
    // instead.
    private String mSelectDistanceText = null;
    // Toggled vehicle styles. Membership depends on BodyStyle equality, since add, remove and
    // contains run through HashSet.
    private HashSet<BodyStyle> mSelectedBodyStyles = new HashSet<>();
    @InjectView(R.id.version) TextView mVersion;
    @InjectView(R.id.make_selection) EditTextEx mMakeSelection;
    @InjectView(R.id.model_selection) EditTextEx mModelSelection;
    @InjectView(R.id.price_minimum) TextView mMinimumPrice;
    @InjectView(R.id.price_maximum) TextView mMaximumPrice;
    @InjectView(R.id.mileage_label) TextView mMileage;
    @InjectView(R.id.year_selection) EditTextEx mYearSelection;
    @InjectView(R.id.make_model_make_text) TextView mMakeModelMakeText;

    @InjectView(R.id.model_text) TextView mModelText;
    @InjectView(R.id.make_model_exterior_color_text) TextView mMakeModelExteriorColorText;
    @InjectView(R.id.make_model_fuel_type_text) TextView mMakeModelFuelTypeText;
    @InjectView(R.id.year_text) TextView mYearText;
    @InjectView(R.id.vehicle_style_make_text) TextView mVehicleStyleMakeText;
    @InjectView(R.id.vehicle_style_exterior_color_text) TextView mVehicleStyleExteriorColorText;
    @InjectView(R.id.vehicle_style_fuel_type_text) TextView mVehicleStyleFuelTypeText;
    @InjectView(R.id.make_model_package_text) TextView mMakeModelPackageText;
    @InjectView(R.id.make_model_distance_text) TextView mMakeModelDistance;
    @InjectView(R.id.vehicle_style_distance_text) TextView mVehicleStyleDistance;
    @InjectView(R.id.other_vehicle_type_text) TextView mVehicleStyleOtherBodyStyleText;
    @InjectView(R.id.price) IntegerRangeSeekBar mPriceSeekBar;
    @InjectView(R.id.mileage) SeekBar mMileageSeekBar;
    @InjectView(R.id.more_options) TextView mMoreOptions;
    @InjectView(R.id.make_model_optional_parameters) ViewGroup mOptionalMakeModelParameters;
    @InjectView(R.id.vehicle_style_optional_parameters) ViewGroup mOptionalVehicleStyleParameters;
    @InjectView(R.id.make_model_search_pane) ViewGroup mMakeModelSearchPane;
    @InjectView(R.id.vehicle_style_search_pane) ViewGroup mVehicleStyleSearchPane;
    @InjectView(R.id.make_model_search_controls) ViewGroup mMakeModelSearchControls;
    @InjectView(R.id.vehicle_style_search_controls) ViewGroup mVehicleStyleSearchControls;
    // Absolute maximum of the price bar, read once in initViews; calculatePrice divides by it to
    // turn bar positions into dollars.
    private float mMaximumPriceValue;
    // Used as a weak set of views whose shake animation is still running, so a repeat tap does not
    // stack animations and a detached view is not kept alive.
    private Map<View, Void> mAnimatingViews = new WeakHashMap<>();
    // Both flags are saved with the instance state and drive which views onRestoreInstanceState
    // shows.
    private boolean mIsShowingAdvancedSearch = false;
    private boolean mIsShowingOptionalParameters = false;
    // Last location dialog shown. Nothing resets it to null after dismissal, so once any location
    // dialog has been created, setLocationError no longer opens one on its own.
    private Dialog mLocationDialog = null;
    // True once a ZIP code has set the location; the location listener then ignores device updates
    // until "detect location" clears it.
    private boolean mLocationManuallyEntered = false;
    private Boolean mIsResolvingPrivateParty = false;
    // Current search origin; null until a device fix or a ZIP code arrives. Saved and restored
    // across recreation.
    private SlimLocation mCurrentLocation;
    private String mClosestCity;
    private SearchType mSearchType = SearchType.MakeModel;
    // Created only when transfixLocation starts detection; onStop cancels it if present.
    private ILastLocationFinder mLocationFinder;

    // Asks the version service for the current and minimum build numbers off the UI thread, then
    // compares them with the installed version code on the UI thread. An AsyncTask can run only
    // once, which holds because each activity instance creates its own task.
    AsyncTask<Void, Void , Version> fetchVersion = new AsyncTask<Void, Void, Version>()
    {
        @Override
        protected Version doInBackground(Void... params)
        {
            // Stays null when the API call fails, which sends onPostExecute to its "could not get
            // Version" branch.
            Version version = null;

            try
            {
                version = CfsApplication.getMobileWebApi().PrivateParty().Version().Get();
            }
            catch (MobileWebApi.ApiException e)
            {
                // Toasts must be shown from the UI thread
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Toast.makeText(SearchActivity.this, "There was an error connecting to our version service.", Toast.LENGTH_LONG).show();
                    }
                });
                // The failure is logged and the task goes on to return null; the UI still gets the
                // toast posted above.
                e.printStackTrace();
            }

            return version;
        }

        @Override
        protected void onPostExecute(Version version)
        {
            super.onPostExecute(version);
            // Installed version code. It is compared with both server numbers below, so the
            // branches split the range into required, optional and up to date.
            Integer currentVersion = AndroidUtil.getVersionCode(SearchActivity.this);
            AlertDialog.Builder alert = new AlertDialog.Builder(SearchActivity.this);

            // Both build numbers must be present, since they are unboxed in the comparisons below.
            if (version != null && version.getMinBuildNumber() != null && version.getBuildNumber() != null)
            {
                // Forced update: with a minimum of 42 and a latest of 45, an installed 40 lands
                // here, 43 takes the optional branch and 45 counts as up to date.
                if (currentVersion < version.getMinBuildNumber())
                {
                    Log.d(TAG, "Update Required");
                    alert.setTitle("Update Required");
                    alert.setMessage(R.string.update_required_message);
                    alert.setPositiveButton("Upgrade", null);
                    // Not cancelable and without a negative button, so the dialog stays up until
                    // the user leaves the app.
                    alert.setCancelable(false);

                    final AlertDialog alertDialog = alert.create();
                    // The positive button's listener is replaced after the dialog is shown. An
                    // AlertDialog button with its own View.OnClickListener does not dismiss the
                    // dialog, so "Upgrade" opens the store listing while the required-update
                    // dialog stays in place.
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener()
                    {
                        @Override
                        public void onShow(DialogInterface dialog)
                        {
                            Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            b.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view)
                                {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.allevex.android.allevex")));
                                }
                            });
                        }
                    });

                    alertDialog.show();
                }
                else if (currentVersion >= version.getMinBuildNumber() && currentVersion < version.getBuildNumber())
                {
                    // Optional update: the user can dismiss or cancel, and "Upgrade" again opens
                    // the store listing without closing the dialog.
                    Log.d(TAG, "Update Available");
                    alert.setTitle("Update Available");
                    alert.setMessage(R.string.update_optional_message);
                    alert.setPositiveButton("Upgrade", null);
                    alert.setNegativeButton("Dismiss", null);
                    alert.setCancelable(true);

                    final AlertDialog alertDialog = alert.create();
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener()
                    {
                        @Override
                        public void onShow(DialogInterface dialog)
                        {
                            Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            b.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view)
                                {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.allevex.android.allevex")));
                                }
                            });
                        }
                    });

                    alertDialog.show();

                }
                else if (currentVersion >= version.getBuildNumber())
                {
                    // At or above the latest build nothing is shown.
                    Log.d(TAG, "Up to date!");
                }
            }
            else
            {
                // Reached when the call failed or the response lacked either build number.
                Log.d(TAG, "Could not get Version for some unknown reason");
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme and the overlay action-bar feature must be set before super.onCreate and
        // setContentView; requesting a window feature after content has been set throws.
        setTheme(R.style.AppTheme_TransparentActionBar);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Injection must follow setContentView so the annotated view ids can be found.
        ButterKnife.inject(this);

        //Async Check for a new build of the app.
        fetchVersion.execute();

        // Only a fresh start selects sedan by default; after recreation onRestoreInstanceState,
        // which runs later, replaces the set with the saved one.
        if (savedInstanceState == null)
        {
            mSelectedBodyStyles.add(sBodyStyleOptions.get(R.id.vehicle_style_sedan));
        }

        // Runs before any restore, so listeners and labels are wired first and restored values
        // then overwrite them.
        initViews();

        // Tablets always show the optional parameters; initViews makes the same call, so this
        // repeats it.
        if (AndroidUtil.isTablet(this))
        {
            showOptionalParameters();
        }
    }


    @Override
    protected void onStop()
    {
        // Stops the location finder's updates while the activity is not visible; onResume starts
        // detection again through transfixLocation if no location is held.
        if(mLocationFinder != null)
        {
            mLocationFinder.cancel();
        }

        super.onStop();
    }

    @Override
    protected int getActionBarResourceId()
    {
        return R.layout.actionbar_transparent;
    }

    @Override
    protected int getBackIconResourceId()
    {
        return R.drawable.back_transparent_icon;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Called on every resume, so returning from the location settings screen picks up a newly
        // enabled provider.
        transfixLocation(LocationUtil.isLocationEnabled(this, LOW_CRITERIA));
        // Shows the deletion message passed by startActivity(Context, String), then blanks the
        // extra so later resumes of the same intent skip the toast.
        if(getIntent().hasExtra(Constants.DELETE_VEHICLE_CONFIRMATION) && !getIntent().getStringExtra(Constants.DELETE_VEHICLE_CONFIRMATION).isEmpty())
        {
            Toast.makeText(CfsApplication.getApplication().getBaseContext(), getIntent().getStringExtra(Constants.DELETE_VEHICLE_CONFIRMATION), Toast.LENGTH_SHORT).show();
            // Prevent showing multiple deletion confirmations when onResume is called multiple times
            getIntent().putExtra(Constants.DELETE_VEHICLE_CONFIRMATION, "");
        }
    }

    // Opens the search screen with FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
    // instance in the task are closed.
    public static void startActivity(Context context)
    {
        Intent intent = new Intent(context, SearchActivity.class);
        //noinspection ResourceType
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String message)
    {
        Intent intent = new Intent(context, SearchActivity.class);
        //noinspection ResourceType
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The message is read and consumed in onResume.
        intent.putExtra(Constants.DELETE_VEHICLE_CONFIRMATION, message);
        context.startActivity(intent);
    }

    // Picks one of three states: no location but detection possible starts the finder, no location
    // and detection off shows the error state, and a known location shows the transfixed state. A
    // location that is already held is never replaced here.
    private void transfixLocation(boolean isLocationEnabled)
    {
        if (mCurrentLocation == null && isLocationEnabled)
        {
            mLocationManuallyEntered = false;
            // A fresh finder each time, with the shared listener, so later fixes flow through
            // mLocationListener into updateLocation.
            mLocationFinder = PlatformSpecificImplementationFactory.getLastLocationFinder(this);
            mLocationFinder.setChangedLocationListener(mLocationListener);
            // Seeds the location with the finder's best cached fix; a null result goes through
            // updateLocation to setLocationError.
            updateLocation(mLocationFinder.getLastBestLocation(Constants.MINIMUM_LOCATION_DISTANCE, Constants.MINIMUM_LOCATION_TIME));
            // If a location dialog is open, it is relabelled as "detecting" rather than replaced;
            // a successful fix later dismisses it in setLocationTransfixed.
            if (mLocationDialog != null)
            {
                mLocationDialog.setTitle(R.string.detect_location);
                ((TextView) mLocationDialog.findViewById(android.R.id.message)).setText(R.string.wait_while_transfixing);
            }
        }
        else if (mCurrentLocation == null)
        {
            setLocationError();
        }
        else
        {
            setLocationTransfixed();
        }
    }

    // Geocodes a typed ZIP code and accepts it only when the match is in the US. It returns false
    // for no match or a foreign match, leaving the current location unchanged.
    private boolean setLocationFromZipCode(String zipCode)
    {
        boolean success = true;
        Address address = LocationUtil.locationFromZipCode(this, zipCode);
        if (address != null && address.getCountryCode().equalsIgnoreCase("US"))
        {
            // Marks the location as manual so later device fixes from mLocationListener do not
            // overwrite it.
            mLocationManuallyEntered = true;
            mCurrentLocation = new SlimLocation(new LocationWrapper(address));
            mClosestCity = address.getLocality();
            setLocationTransfixed();
        }
        else
        {
            success = false;
        }
        return success;
    }

    // Saves every selection holder, the price and mileage bar values, their labels and the pane
    // flags. The location and city are saved only when a location exists, so a restore reads back
    // null for both otherwise.
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putBoolean(KEY_IS_SHOWING_ADVANCED_SEARCH, mIsShowingAdvancedSearch);
        outState.putBoolean(KEY_IS_SHOWING_OPTIONAL_PARAMETERS, mIsShowingOptionalParameters);
        outState.putSerializable(KEY_SELECTED_MAKES, mSelectedMakes);
        outState.putSerializable(KEY_SELECTED_MODELS, mSelectedModels);
        outState.putSerializable(KEY_SELECTED_PACKAGES, mSelectedPackages);
        outState.putString(KEY_MINIMUM_PRICE_TEXT, mMinimumPrice.getText().toString());
        outState.putString(KEY_MAXIMUM_PRICE_TEXT, mMaximumPrice.getText().toString());
        outState.putInt(KEY_MINIMUM_PRICE, mPriceSeekBar.getSelectedMinValue());
        outState.putInt(KEY_MAXIMUM_PRICE, mPriceSeekBar.getSelectedMaxValue());
        outState.putSerializable(KEY_SELECTED_YEARS, mSelectedYears);
        outState.putSerializable(KEY_SELECTED_FUEL_TYPES, mSelectedFuelTypes);
        outState.putSerializable(KEY_SELECTED_EXTERIOR_COLORS, mSelectedExteriorColors);
        outState.putSerializable(KEY_SELECTED_BODY_STYLES, mSelectedBodyStyles);
        outState.putSerializable(KEY_SELECTED_BODY_STYLE_GROUPS, mSelectedOtherBodyStyleGroups);
        outState.putInt(KEY_SELECTED_DISTANCE, mSelectedDistance);
        outState.putString(KEY_SELECTED_DISTANCE_TEXT, mSelectDistanceText);
        outState.putInt(KEY_MILEAGE, mMileageSeekBar.getProgress());
        outState.putSerializable(KEY_SEARCH_TYPE, mSearchType);
        if (mCurrentLocation != null)
        {
            outState.putSerializable(KEY_CURRENT_LOCATION, mCurrentLocation);
            outState.putString(KEY_CLOSEST_CITY, mClosestCity);
        }
    }

    // Reads back what onSaveInstanceState wrote, then re-applies visibility, pane placement,
    // toggle states and labels. It runs after onCreate, so it overwrites the defaults that
    // initViews set.
    @SuppressWarnings ("SuspiciousMethodCalls")
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        mIsShowingAdvancedSearch = savedInstanceState.getBoolean(KEY_IS_SHOWING_ADVANCED_SEARCH, false);
        mIsShowingOptionalParameters = savedInstanceState.getBoolean(KEY_IS_SHOWING_OPTIONAL_PARAMETERS, false);
        mSelectedMakes = AndroidUtil.restoreSerializable(savedInstanceState, KEY_SELECTED_MAKES, new GroupedMultiOptionState<BodyStyleAggregate, Make>(R.string.any));
        mSelectedModels = AndroidUtil.restoreSerializable(savedInstanceState, KEY_SELECTED_MODELS, new GroupedMultiOptionState<Make, Model>(R.string.any));
        mSelectedPackages = AndroidUtil.restoreSerializable(savedInstanceState, KEY_SELECTED_PACKAGES, new GroupedMultiOptionState<Model, com.allevex.datacompendium.model.Package>(R.string.any));
        mSelectedYears = AndroidUtil.restoreSerializable(savedInstanceState, KEY_SELECTED_YEARS, new MultiOptionState<Integer>(R.string.any));
        mSelectedFuelTypes = AndroidUtil.restoreSerializable(savedInstanceState, KEY_SELECTED_FUEL_TYPES, new MultiOptionState<FuelType>(R.string.any));
        mSelectedExteriorColors = AndroidUtil.restoreSerializable(savedInstanceState, KEY_SELECTED_EXTERIOR_COLORS, new MultiOptionState<ExteriorColor>(R.string.any));
        // Falls back to the current set, which is empty on recreation because onCreate adds the
        // sedan default only on a fresh start.
        mSelectedBodyStyles = AndroidUtil.restoreSerializable(savedInstanceState, KEY_SELECTED_BODY_STYLES, mSelectedBodyStyles);
        mSelectedOtherBodyStyleGroups = AndroidUtil.restoreSerializable(savedInstanceState, KEY_SELECTED_BODY_STYLE_GROUPS, new MultiOptionState<BodyStyleGroup>(R.string.any));
        // getInt returns 0 for a missing key; onSaveInstanceState always writes this key, so the
        // saved distance comes back.
        mSelectedDistance = savedInstanceState.getInt(KEY_SELECTED_DISTANCE);
        mSelectDistanceText = savedInstanceState.getString(KEY_SELECTED_DISTANCE_TEXT);
        mSearchType = (SearchType) savedInstanceState.getSerializable(KEY_SEARCH_TYPE);
        mCurrentLocation = (SlimLocation) savedInstanceState.getSerializable(KEY_CURRENT_LOCATION);
        mClosestCity = savedInstanceState.getString(KEY_CLOSEST_CITY);

        // Only the make/model optional block is toggled here; refreshSearchPane below calls
        // showOptionalParameters when the flag is set, which also opens the vehicle-style block.
        mOptionalMakeModelParameters.setVisibility(mIsShowingOptionalParameters ? View.VISIBLE : View.GONE);
        mMoreOptions.setVisibility(mIsShowingOptionalParameters ? View.GONE : View.VISIBLE);
        mBackdrop.setVisibility(mIsShowingAdvancedSearch ? View.GONE : View.VISIBLE);
        mLogo.setVisibility(mIsShowingAdvancedSearch ? View.GONE : View.VISIBLE);
        mTopControls.setVisibility(mIsShowingAdvancedSearch ? View.GONE : View.VISIBLE);

        // Pane placement must come before the labels below; refreshSelectedBodyStyleOptions only
        // turns toggles on, so toggles of styles not in the set keep their current state.
        refreshSearchPane();
        refreshSelectedBodyStyleOptions();

        mMakeModelMakeText.setText(mSelectedMakes.getDisplayText());
        mModelText.setText(mSelectedModels.getDisplayText());
        mYearText.setText(mSelectedYears.getDisplayText());
        mMakeModelFuelTypeText.setText(mSelectedFuelTypes.getDisplayText());
        mVehicleStyleFuelTypeText.setText(mSelectedFuelTypes.getDisplayText());
        mMakeModelExteriorColorText.setText(mSelectedExteriorColors.getDisplayText());
        mVehicleStyleExteriorColorText.setText(mSelectedExteriorColors.getDisplayText());
        // A null or empty label falls back to "any" on both panes.
        if (!TextUtils.isEmpty(mSelectDistanceText))
        {
            mMakeModelDistance.setText(mSelectDistanceText);
            mVehicleStyleDistance.setText(mSelectDistanceText);
        }
        else
        {
            mMakeModelDistance.setText(R.string.any);
            mVehicleStyleDistance.setText(R.string.any);
        }
        if (ListUtil.isEmpty(mSelectedBodyStyles))
        {
        }
        mVehicleStyleOtherBodyStyleText.setText(mSelectedOtherBodyStyleGroups.getDisplayText());

        // Bar values are restored last. SeekBar.setProgress notifies its change listener, so the
        // mileage label and its position are rebuilt from the restored value.
        mPriceSeekBar.setSelectedMinValue(savedInstanceState.getInt(KEY_MINIMUM_PRICE));
        mPriceSeekBar.setSelectedMaxValue(savedInstanceState.getInt(KEY_MAXIMUM_PRICE));

        mMileageSeekBar.setProgress(savedInstanceState.getInt(KEY_MILEAGE));
    }

    // Wires views that need code rather than injection: the version label, action buttons, the
    // logo-hiding layout listener, the price and mileage labels, body-style toggles and the
    // simple-form pickers. onCreate calls it once, after injection.
    private void initViews()
    {
        try
        {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            mVersion.setText(String.format(getString(R.string.version), version));
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        showFavoritesButton();
        // Starts with the location icon and no click listener; setLocationTransfixed or
        // setLocationError later attach the listener that matches the location state.
        setAction(R.drawable.location_pin_inverse, null);

        // On each layout pass, compares the root view's height with the whole window's. When the
        // content is more than 100 pixels shorter, or advanced search is showing, the logo is
        // hidden.
        final View activityRootView = findViewById(R.id.root_view);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                if (heightDiff <= 100 && !mIsShowingAdvancedSearch)
                {
                    mLogo.setVisibility(View.VISIBLE);
                }
                else
                {
                    mLogo.setVisibility(View.GONE);
                }
            }
        });

        // Read before the listener below is attached, because both the labels and calculatePrice
        // divide bar values by it.
        mMaximumPriceValue = mPriceSeekBar.getAbsoluteMaxValue();
        mPriceSeekBar.setNotifyWhileDragging(true);
        mPriceSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>()
        {
            @SuppressWarnings ("deprecation")
            @Override
            public void onRangeSeekBarValuesChanged(final RangeSeekBar<?> bar, Integer minValue, Integer maxValue)
            {
                // A bar value of 0 is labelled as one dollar rather than as zero.
                if (minValue < MINIMUM_PRICE)
                {
                    mMinimumPrice.setText(getString(R.string.one_dollar));
                }
                else
                {
                    mMinimumPrice.setText(getString(R.string.price_format, NumberUtil.addCommas(calculatePrice(minValue), 0)));
                }
                // Only the far right end of the bar shows "any"; every lower value shows a dollar
                // amount rounded to the nearest thousand.
                if (maxValue < mMaximumPriceValue)
                {
                    mMaximumPrice.setText(getString(R.string.price_format, NumberUtil.addCommas(calculatePrice(maxValue), 0)));
                }
                else
                {
                    mMaximumPrice.setText(getString(R.string.any));
                }
            }
        });

        mMileageSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                int thumbX = progress * (seekBar.getWidth() - 2 * seekBar.getThumbOffset()) / seekBar.getMax();
                String mileageText;
                // Below the top, progress 123456 gives 123.456 thousands, which rounds to 123 and
                // is shown as 123,000; the top value shows "any".
                if (progress < MAXIMUM_MILEAGE)
                {
                    mileageText = getString(R.string.mileage_format, NumberUtil.addCommas(roundToNearestThousand(progress), 0));
                }
                else
                {
                    mileageText = getString(R.string.any);
                }
                mMileage.setText(mileageText);
                // The label text changes width, so it is re-centred over the thumb on every
                // change.
                positionMileageText();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });

        // Every toggle shares one listener, which looks up the toggled BodyStyle by the view id.
        for (Integer optionId : sBodyStyleOptions.keySet())
        {
            View optionView = findViewById(optionId);
            optionView.setOnClickListener(mOnVehicleStyleClickListener);
        }

        if (AndroidUtil.isTablet(this))
        {
            showOptionalParameters();
        }

        mYearSelection.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                showSingleYearDialog();
            }
        });

        mMakeSelection.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                showSingleMakeDialog();
            }
        });

        mModelSelection.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                // The simple model picker needs a chosen make, because the model dialog is built
                // from the make's id.
                if (!mSelectedMake.isEmpty())
                {
                    showSingleMakeModelDialog();
                }
                else
                    Toast.makeText(SearchActivity.this, "Select Make First.", Toast.LENGTH_SHORT).show();

            }
        });
        // Checks the toggles for the body styles already in the set, such as the sedan default on
        // a fresh start.
        refreshSelectedBodyStyleOptions();
    }

    // Only checks toggles on; it depends on sBodyStyleReverseMap holding an entry for every id in
    // the set.
    private void refreshSelectedBodyStyleOptions()
    {
        for (BodyStyle bodyStyle : mSelectedBodyStyles)
        {
            ((Checkable) findViewById(sBodyStyleReverseMap.get(bodyStyle.getId()))).setChecked(true);
        }
    }

    // Uses the back-button slot as the favorites button; showAdvancedSearchOptions clears it, and
    // hideAdvancedSearchOptions puts it back.
    private void showFavoritesButton()
    {
        showBackButton();
        setBackAction(R.drawable.star_action_transparent, mOnFavoriteActionListener);
    }

    // Centres the mileage label over the bar's thumb, clamped so the label stays within the bar's
    // left and right edges.
    private void positionMileageText()
    {
        // The thumb's offset along the track: progress as a share of max, times the track width
        // without the thumb offset at each end. For width 600, thumb offset 20, max 300000 and
        // progress 150000, it is 150000 × 560 / 300000 = 280.
        final int thumbX = mMileageSeekBar.getProgress() * (mMileageSeekBar.getWidth() - 2 * mMileageSeekBar.getThumbOffset()) / mMileageSeekBar.getMax();
        final String mileageText = mMileage.getText().toString();
        Rect bounds = new Rect();
        Paint textPaint = mMileage.getPaint();
        textPaint.getTextBounds(mileageText, 0, mileageText.length(), bounds);
        // Centre is bar x plus thumbX plus thumb offset minus half the text width. That value is
        // raised to at least the bar's left and then lowered to at most the bar's right minus the
        // text width.
        mMileage.setX(Math.min(mMileageSeekBar.getRight() - bounds.width(), Math.max(mMileageSeekBar.getLeft(), mMileageSeekBar.getX() + thumbX + mMileageSeekBar.getThumbOffset() - bounds.width() / 2)));
    }

    // BaseActivity calls this when the device's location mode changes; re-running transfixLocation
    // starts detection or shows the error state to match.
    @Override
    protected void onLocationModeChanged(boolean isLocationEnabled)
    {
        super.onLocationModeChanged(isLocationEnabled);
        transfixLocation(isLocationEnabled);
    }

    @SuppressWarnings ("MissingPermission")
    private final LocationListener mLocationListener = new LocationListener()
    {
        @Override
        public void onLocationChanged(Location location)
        {
            // Device fixes are dropped while a manually entered ZIP location is active.
            if (!mLocationManuallyEntered)
            {
                updateLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle)
        {
        }

        @Override
        public void onProviderEnabled(String s)
        {
        }

        @Override
        public void onProviderDisabled(String s)
        {
        }
    };

    // Stores the fix, then reverse-geocodes it to a city name. Only a geocoding result with at
    // least one address switches the UI to the transfixed state; a null fix switches it to the
    // error state.
    private void updateLocation(Location location)
    {
        if (location != null)
        {
            // The location is stored before geocoding, so a fix whose lookup fails or returns
            // nothing still serves as the search origin.
            mCurrentLocation = new SlimLocation(location);
            Geocoder gcd = new Geocoder(getBaseContext(), Locale.getDefault());
            List<Address> addresses;
            try
            {
                // Asks for at most one address; this call blocks until the Geocoder answers.
                addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses.size() > 0)
                {
                    mClosestCity = addresses.get(0).getLocality();
                    setLocationTransfixed();
                }
            }
            catch (IOException e)
            {
                //do nothing for now.
            }
        }
        else
        {
            // A null fix from the finder counts as no location.
            setLocationError();
        }
    }

    // Makes the action button open the transfixed dialog, and closes any open location dialog now
    // that a location exists.
    private void setLocationTransfixed()
    {
        setAction(R.drawable.location_pin_inverse, mLocationTransfixedActionListener);
        showActionButton();
        if (mLocationDialog != null)
        {
            mLocationDialog.dismiss();
        }
    }

    // Makes the action button open the error dialog, and opens that dialog right away only if no
    // location dialog has been created yet.
    private void setLocationError()
    {

        setAction(R.drawable.location_pin_error, mLocationOffActionListener);
        showActionButton();
        if (mLocationDialog == null)
        {
            showLocationErrorDialog();
        }
    }

    // Maps a bar value to dollars on a 0 to 50000 scale, rounded to the nearest thousand. With an
    // absolute maximum of 100, a value of 37 gives 50000 × 37 / 100 = 18500, which rounds to
    // 19000.
    private float calculatePrice(int value)
    {
        return roundToNearestThousand(MAXIMUM_PRICE * value / mMaximumPriceValue);
    }

    // Math.round on value / 1000 rounds half up: 18500 becomes 18.5, then 19, then 19000; 1499
    // becomes 1.499, then 1, then 1000.
    private float roundToNearestThousand(float value)
    {
        return Math.round(value / 1000) * 1000;
    }

    // In advanced search, Back returns to the simple form and clears all advanced selections
    // instead of leaving the screen.
    @Override
    public void onBackPressed()
    {
        if (mIsShowingAdvancedSearch)
        {
            // Logs a user click event before leaving advanced search.
            Event.User.onClick("bhas").log();
            hideAdvancedSearchOptions();
        }
        else
        {
            super.onBackPressed();
        }
    }

    // Undoes showAdvancedSearchOptions and resets every advanced selection. Phones also collapse
    // the optional parameters, while tablets keep them open.
    private void hideAdvancedSearchOptions()
    {
        showFavoritesButton();
        mIsShowingAdvancedSearch = false;
        mVersion.setVisibility(View.VISIBLE);
        // Alpha must be put back explicitly, since the fade-out animations left these views at 0.
        mLogo.setAlpha(1f);
        mLogo.setVisibility(View.VISIBLE);
        mBackdrop.setAlpha(1f);
        mBackdrop.setVisibility(View.VISIBLE);
        mTopControls.setVisibility(View.VISIBLE);
        mTopControls.setAlpha(1f);
        // Clearing here means reopening advanced search always starts from the defaults, such as
        // sedan and the default distance.
        resetAllSelections();
        if (!AndroidUtil.isTablet(this))
        {
            hideOptionalParameters();
        }
    }

    // Hides the keyboard, swaps the favorites button for a plain back button and fades out the
    // logo, backdrop and top controls. Each view is set to GONE when its fade ends.
    private void showAdvancedSearchOptions()
    {
        // The keyboard is hidden through whichever view currently has focus; with no focused view
        // there is nothing to hide.
        View view = this.getCurrentFocus();
        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        mIsShowingAdvancedSearch = true;
        mVersion.setVisibility(View.GONE);
        clearBackAction();
        showBackButton();
        //noinspection deprecation
        mLogo.animate().alpha(0).setListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animator)
            {
            }

            @Override
            public void onAnimationEnd(Animator animator)
            {
                // Removing the view shifts the layout, so the mileage label is re-placed after
                // each fade ends.
                mLogo.setVisibility(View.GONE);
                positionMileageText();
            }

            @Override
            public void onAnimationCancel(Animator animator)
            {
            }

            @Override
            public void onAnimationRepeat(Animator animator)
            {
            }
        });
        //noinspection deprecation
        mBackdrop.animate().alpha(0).setListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animator)
            {
            }

            @Override
            public void onAnimationEnd(Animator animator)
            {
                mBackdrop.setVisibility(View.GONE);
                positionMileageText();
            }

            @Override
            public void onAnimationCancel(Animator animator)
            {
            }

            @Override
            public void onAnimationRepeat(Animator animator)
            {
            }
        });
        //noinspection deprecation
        mTopControls.animate().alpha(0).setListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animator)
            {
            }

            @Override
            public void onAnimationEnd(Animator animator)
            {
                mTopControls.setVisibility(View.GONE);
                positionMileageText();
            }

            @Override
            public void onAnimationCancel(Animator animator)
            {
            }

            @Override
            public void onAnimationRepeat(Animator animator)
            {
            }
        }).start();
    }

    // Builds a query from the current selections and opens the results. Every search button
    // funnels here, so both simple and advanced mode use this single path.
    @OnClick(R.id.search)
    void onSearchClick()
    {
        View view = this.getCurrentFocus();
        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Sets the page size first; every filter below is added only when its selection is
        // non-empty or its bar is off its default end, so an empty selection means "no filter".
        InventorySearchQuery searchQuery = CfsApplication.getGlobalInventory().Inventory().createSearchQuery();
        searchQuery.setPageResultSize(Constants.DEFAULT_SEARCH_SIZE);
        // With a location the query is centred on it and sorted by ascending distance. The radius
        // is skipped when the distance is NO_ID, and without a location no origin, radius or
        // distance ordering is sent.
        if (mCurrentLocation != null)
        {
            searchQuery.setLatitude(mCurrentLocation.getLatitude());
            searchQuery.setLongitude(mCurrentLocation.getLongitude());
            if (mSelectedDistance != NO_ID)
            {
                searchQuery.setRadius(mSelectedDistance);
            }
            searchQuery.setOrderBy("distance");
            searchQuery.setOrderDirection("asc");
        }
        //noinspection SuspiciousMethodCalls
        if (!mIsShowingAdvancedSearch)
        {
            // The simple form sends only its single year, make and model, and ignores the search
            // type, price and mileage.
            if (!mSelectedYear.isEmpty())
            {
                searchQuery.setModelYear(mSelectedYear.getOptions());
            }
            if (!mSelectedMake.isEmpty())
            {
                searchQuery.setMake(buildBaseModelNameList(mSelectedMake.getOptions()));
            }
            if (!mSelectedModel.isEmpty())
            {
                searchQuery.setModel(buildBaseModelNameList(mSelectedModel.getOptions()));
            }
        }
        else
        {
            // Make, fuel type and color apply to both advanced panes.
            if (!mSelectedMakes.isEmpty())
            {
                searchQuery.setMake(buildBaseModelNameList(mSelectedMakes.getOptions()));
            }
            if (!mSelectedFuelTypes.isEmpty())
            {
                searchQuery.setFuelTypeId(buildBaseModelIdList(mSelectedFuelTypes.getOptions()));
            }
            if (!mSelectedExteriorColors.isEmpty())
            {
                searchQuery.setExteriorColorId(buildBaseModelIdList(mSelectedExteriorColors.getOptions()));
            }

            // Price, mileage, models, years and trims are sent only from the make/model pane.
            if (mSearchType == SearchType.MakeModel)
            {
                // At the bar's bottom, calculatePrice returns at most 1000 only if the bar's
                // minimum is small. A minimum that maps to 0 or 1 is not above MINIMUM_PRICE, so
                // no lower bound is sent.
                int fromPrice = Math.round(calculatePrice(mPriceSeekBar.getSelectedMinValue()));
                if (fromPrice > MINIMUM_PRICE)
                {
                    searchQuery.setFromPrice(fromPrice);
                }
                int toPrice = Math.round(calculatePrice(mPriceSeekBar.getSelectedMaxValue()));
                // At the bar's far right, calculatePrice gives exactly 50000, which is not below
                // MAXIMUM_PRICE, so the full bar sends no upper bound.
                if (toPrice < MAXIMUM_PRICE)
                {
                    searchQuery.setToPrice(toPrice);
                }
                // The raw progress, not the rounded label value, becomes the mileage ceiling.
                if (mMileageSeekBar.getProgress() < MAXIMUM_MILEAGE)
                {
                    searchQuery.setToMileage(mMileageSeekBar.getProgress());
                }
                if (!mSelectedModels.isEmpty())
                {
                    searchQuery.setModel(buildBaseModelNameList(mSelectedModels.getOptions()));
                }
                if (!mSelectedYears.isEmpty())
                {
                    searchQuery.setModelYear(mSelectedYears.getOptions());
                }
                if (!mSelectedPackages.isEmpty())
                {
                    searchQuery.setTrim(buildBaseModelNameList(mSelectedPackages.getOptions()));
                }
            }
            else if (mSearchType == SearchType.VehicleStyle)
            {
                // Body-style ids exclude the classic option, because buildBaseModelIdList drops
                // ids equal to NO_ID.
                if (!mSelectedBodyStyles.isEmpty())
                {
                    searchQuery.setBodyStyleId(buildBaseModelIdList(mSelectedBodyStyles));
                }
                if (!mSelectedOtherBodyStyleGroups.isEmpty())
                {
                    searchQuery.setBodyStyleGroupId(buildBaseModelIdList(mSelectedOtherBodyStyleGroups.getOptions()));
                }
                // Classic alone is expressed as a model-year ceiling instead of a body-style id;
                // if classic is chosen together with other styles, only those other styles' ids
                // are sent.
                if (mSelectedBodyStyles.size() == 1 && mSelectedBodyStyles.contains(sBodyStyleOptions.get(R.id.vehicle_style_classic)))
                {
                    searchQuery.setToModelYear(Constants.CLASSIC_CUSTOM_YEAR);
                }
            }
        }

        // The location may still be null here; it is passed through as is.
        SearchResultsActivity.startActivity(this, searchQuery, mCurrentLocation);
    }

    @OnClick(R.id.more_options)
    void onMoreOptionsClick()
    {
        showOptionalParameters();
    }

    // Reveals the optional blocks for both panes and moves the search buttons from the shared bar
    // into each pane; hideOptionalParameters reverses each of these steps.
    private void showOptionalParameters()
    {
        mIsShowingOptionalParameters = true;
        mMoreOptions.setVisibility(View.GONE);
        mOptionalMakeModelParameters.setVisibility(View.VISIBLE);
        mOptionalVehicleStyleParameters.setVisibility(View.VISIBLE);
        // Only one set of search buttons is visible at a time: the shared bar when collapsed, the
        // per-pane buttons when expanded.
        mSearchControls.setVisibility(View.GONE);
        mMakeModelSearchControls.setVisibility(View.VISIBLE);
        mVehicleStyleSearchControls.setVisibility(View.VISIBLE);
    }

    private void hideOptionalParameters()
    {
        mIsShowingOptionalParameters = false;
        mMoreOptions.setVisibility(View.VISIBLE);
        mOptionalMakeModelParameters.setVisibility(View.GONE);
        mOptionalVehicleStyleParameters.setVisibility(View.GONE);
        mSearchControls.setVisibility(View.VISIBLE);
        mMakeModelSearchControls.setVisibility(View.GONE);
        mVehicleStyleSearchControls.setVisibility(View.GONE);
    }

    @OnClick(R.id.top_search_button)
    void onTopSearchClick()
    {
        onSearchClick();
    }

    @OnClick(R.id.bottom_make_model_search)
    void onMakeModelSearchClick()
    {
        onSearchClick();
    }

    @OnClick(R.id.bottom_vehicle_style_search)
    void onVehicleStyleSearchClick()
    {
        onSearchClick();
    }

    @OnClick(R.id.top_advanced_search)
    void onAdvancedSearchClick()
    {
        showAdvancedSearchOptions();
    }

    // Switching panes always clears every selection and re-docks the type control, even when the
    // pane was already active.
    @OnClick(R.id.search_type_make_model)
    void onMakeModelClick()
    {
        if (mSearchType == SearchType.VehicleStyle)
        {
            mSearchType = SearchType.MakeModel;
        }
        Event.User.onClick(R.id.search_type_make_model).log();
        // Selections are reset before the pane is refreshed, so the new pane shows default labels.
        resetAllSelections();
        refreshSearchPane();
    }

    @OnClick(R.id.search_type_vehicle_style)
    void onVehicleStyleClick()
    {
        if (mSearchType == SearchType.MakeModel)
        {
            mSearchType = SearchType.VehicleStyle;
        }
        Event.User.onClick(R.id.search_type_vehicle_style).log();
        resetAllSelections();
        refreshSearchPane();
    }

    @OnClick(R.id.make_model_make)
    void onMakeModelMakeClick()
    {
        Event.User.onClick(R.id.make_model_make).log();
        showMakeDialog();
    }

    // With no body style and no group chosen, the plain make list is shown; otherwise makes are
    // fetched grouped by the chosen styles and groups.
    @OnClick(R.id.vehicle_style_make)
    void onVehicleStyleMakeClick()
    {
        Event.User.onClick(R.id.vehicle_style_make).log();
        if (ListUtil.isEmpty(mSelectedBodyStyles) && mSelectedOtherBodyStyleGroups.isEmpty())
        {
            showMakeDialog();
        }
        else
        {
            showGroupedMakeDialog();
        }
    }

    // A model list needs at least one make. Without one, the label changes to a prompt and shakes,
    // and the label keeps the prompt until resetModelSelection or a model selection replaces it.
    @OnClick(R.id.model)
    void onModelClick()
    {
        if (mSelectedMakes.isEmpty())
        {
            mModelText.setText(R.string.select_make_first);
            animateInvalidTextView(mModelText);
        }
        else
        {
            Event.User.onClick(R.id.model).log();
            showMakeModelDialog();
        }
    }

    // Trims depend on the chosen makes, models and years; if any is empty, the trim label just
    // shakes and no dialog opens.
    @OnClick(R.id.trim)
    void onTrimClick()
    {
        if (mSelectedMakes.isEmpty() || mSelectedModels.isEmpty() || mSelectedYears.isEmpty())
        {
            animateInvalidTextView(mMakeModelPackageText);
        }
        else
        {
            Event.User.onClick(R.id.trim).log();
            showTrimDialog();
        }
    }

    @OnClick(R.id.year)
    void onYearClick()
    {
        showYearDialog();
    }

    @OnClick(R.id.make_model_distance)
    void onMakeModelDistanceClick()
    {
        showDistanceDialog();
    }

    @OnClick(R.id.vehicle_style_distance)
    void onVehicleStyleDistanceClick()
    {
        showDistanceDialog();
    }

    @OnClick(R.id.make_model_exterior_color)
    void onMakeModelExteriorColorClick()
    {
        showExteriorColorDialog();
    }

    @OnClick(R.id.vehicle_style_exterior_color)
    void onVehicleStyleExteriorColorClick()
    {
        showExteriorColorDialog();
    }

    @OnClick(R.id.make_model_fuel_type)
    void onMakeModelFuelTypeClick()
    {
        showFuelTypeDialog();
    }

    @OnClick(R.id.vehicle_style_fuel_type)
    void onVehicleStyleFuelTypeClick()
    {
        showFuelTypeDialog();
    }

    @OnClick(R.id.other_vehicle_type)
    void onOtherBodyStyleGroupClick()
    {
        showOtherBodyStyleGroupDialog();
    }

    // Collects the ids as ints, skipping items whose id equals NO_ID. The classic body style, with
    // id -1, therefore never appears in the list.
    private List<Integer> buildBaseModelIdList(Collection<? extends BaseModel> items)
    {
        List<Integer> idList = new ArrayList<>();
        for (BaseModel item : items)
        {
            if (item.getId() != NO_ID)
            {
                idList.add(item.getId().intValue());
            }
        }
        return idList;
    }

    // Collects display names in collection order; the query filters on names for make, model and
    // trim.
    private List<String> buildBaseModelNameList(Collection<? extends BaseModel> items)
    {
        List<String> nameList = new ArrayList<>();
        for (BaseModel item : items)
        {
            nameList.add(item.getName());
        }
        return nameList;
    }

    // Shows only the active pane and moves the shared search-type control to the top of it. The
    // control must be removed from its old parent first, because a view can have only one parent.
    private void refreshSearchPane()
    {
        mMakeModelSearchPane.setVisibility(mSearchType == SearchType.MakeModel ? View.VISIBLE : View.GONE);
        mVehicleStyleSearchPane.setVisibility(mSearchType == SearchType.VehicleStyle ? View.VISIBLE : View.GONE);
        ViewGroup searchTypeControl = (ViewGroup) findViewById(R.id.search_type);
        ((ViewGroup) searchTypeControl.getParent()).removeView(searchTypeControl);
        (mSearchType == SearchType.MakeModel ? mMakeModelSearchPane : mVehicleStyleSearchPane).addView(searchTypeControl, 0);
        // Re-applies the expanded state so the newly shown pane's optional block matches it.
        if (mIsShowingOptionalParameters)
        {
            showOptionalParameters();
        }
    }

    // Signals an invalid tap by flashing the text red and nudging the view 20 pixels right and
    // back. A view that is still animating is skipped, so repeated taps do not stack.
    private void animateInvalidTextView(final TextView textView)
    {
        if (!mAnimatingViews.containsKey(textView))
        {
            mAnimatingViews.put(textView, null);
            // Animates the text color from its current value to red through ARGB interpolation.
            // With repeat count 1 in reverse mode, it runs 300 ms out and 300 ms back, ending on
            // the original color.
            ValueAnimator colorAnim = ObjectAnimator.ofInt(textView, "textColor", textView.getCurrentTextColor(), getResources().getColor(R.color.red));
            colorAnim.setDuration(300);
            colorAnim.setEvaluator(new ArgbEvaluator());
            colorAnim.setRepeatCount(1);
            colorAnim.setRepeatMode(ValueAnimator.REVERSE);
            colorAnim.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {
                }

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    // The view can be shaken again once the color animation ends.
                    mAnimatingViews.remove(textView);
                }

                @Override
                public void onAnimationCancel(Animator animation)
                {
                }

                @Override
                public void onAnimationRepeat(Animator animation)
                {
                }
            });
            colorAnim.start();
            //noinspection deprecation
            textView.animate().x(textView.getLeft() + 20).setListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {
                }

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    //noinspection deprecation
                    textView.animate().x(textView.getLeft()).setListener(null).start();
                }

                @Override
                public void onAnimationCancel(Animator animation)
                {
                }

                @Override
                public void onAnimationRepeat(Animator animation)
                {
                }
            }).start();
        }
    }

    // Puts every advanced filter back to its default; the make reset cascades to models and trims.
    private void resetAllSelections()
    {
        resetMakeSelection();
        resetYearSelection();
        resetPriceSelection();
        resetMaximumMileage();
        resetFuelType();
        resetColorSelection();
        resetDistanceSelection();
        resetBodyStyleSelection();
        resetOtherBodyStyleSelection();
    }

    // Both panes show the same make selection, so both labels are refreshed; models and trims
    // depend on makes and are cleared too.
    private void resetMakeSelection()
    {
        mSelectedMakes.clear();
        mMakeModelMakeText.setText(mSelectedMakes.getDisplayText());
        mVehicleStyleMakeText.setText(mSelectedMakes.getDisplayText());
        resetModelSelection();
    }

    // Clears both the advanced models and the simple form's single model, and blanks the simple
    // model field; trims depend on models and are cleared as well.
    private void resetModelSelection()
    {
        mSelectedModels.clear();
        mSelectedModel.clear();
        mModelText.setText(mSelectedModels.getDisplayText());
        mModelSelection.setText("");
        resetTrimSelection();
    }

    // Goes back to sedan alone, then sets every toggle to match, unchecking any other style.
    private void resetBodyStyleSelection()
    {
        mSelectedBodyStyles.clear();
        mSelectedBodyStyles.add(sBodyStyleOptions.get(R.id.vehicle_style_sedan));
        for (Map.Entry<Integer, BodyStyle> entry : sBodyStyleOptions.entrySet())
        {
            ((Checkable) findViewById(entry.getKey())).setChecked(mSelectedBodyStyles.contains(entry.getValue()));
        }
    }

    private void resetOtherBodyStyleSelection()
    {
        mSelectedOtherBodyStyleGroups.clear();
        mVehicleStyleOtherBodyStyleText.setText(mSelectedOtherBodyStyleGroups.getDisplayText());
    }

    private void resetYearSelection()
    {
        mSelectedYears.clear();
        mYearText.setText(mSelectedYears.getDisplayText());
    }

    // Moves both thumbs to the bar's ends, which onSearchClick treats as no price filter.
    private void resetPriceSelection()
    {
        mPriceSeekBar.setSelectedMinValue(mPriceSeekBar.getAbsoluteMinValue());
        mPriceSeekBar.setSelectedMaxValue(mPriceSeekBar.getAbsoluteMaxValue());
    }

    // The top value means "any", and its change notification also updates the label.
    private void resetMaximumMileage()
    {
        mMileageSeekBar.setProgress(MAXIMUM_MILEAGE);
    }

    private void resetTrimSelection()
    {
        mSelectedPackages.clear();
        mMakeModelPackageText.setText(mSelectedPackages.getDisplayText());
    }

    private void resetColorSelection()
    {
        mSelectedExteriorColors.clear();
        mMakeModelExteriorColorText.setText(mSelectedExteriorColors.getDisplayText());
        mVehicleStyleExteriorColorText.setText(mSelectedExteriorColors.getDisplayText());
    }

    // Restores the default radius and builds its label with the plural form chosen by the distance
    // count.
    private void resetDistanceSelection()
    {
        mSelectedDistance = DistanceDialogFragment.DEFAULT_DISTANCE;
        mSelectDistanceText = getResources().getQuantityString(R.plurals.distance_format, mSelectedDistance, mSelectedDistance);
        mMakeModelDistance.setText(mSelectDistanceText);
        mVehicleStyleDistance.setText(mSelectDistanceText);
    }

    private void resetFuelType()
    {
        mSelectedFuelTypes.clear();
        mMakeModelFuelTypeText.setText(mSelectedFuelTypes.getDisplayText());
        mVehicleStyleFuelTypeText.setText(mSelectedFuelTypes.getDisplayText());
    }

    // Simple-form year picker in single-choice mode, with the previous pick re-checked.
    // mSingleYearOnDialogFinishedListener receives the result.
    private void showSingleYearDialog()
    {
        FragmentManager fm = getSupportFragmentManager();
        YearDialogFragment dialog = new YearDialogFragment(mSingleYearOnDialogFinishedListener);
        dialog.setTitle(R.string.year);
        dialog.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (!mSelectedYear.isEmpty())
        {
            // The saved position is the dialog's list index, so it stays valid only while the
            // dialog lists the same items in the same order.
            dialog.setItemChecked(mSelectedYear.getPosition(), true);
        }
        dialog.show(fm, YEAR_DIALOG);
    }

    private void showSingleMakeDialog()
    {
        FragmentManager fm = getSupportFragmentManager();
        MakeDialogFragment dialog = new MakeDialogFragment(mSingleMakeOnDialogFinishedListener);
        dialog.setTitle(R.string.make);
        dialog.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (!mSelectedMake.isEmpty())
        {
            dialog.setItemChecked(mSelectedMake.getPosition(), true);
        }
        dialog.show(fm, MAKE_DIALOG);
    }

    // Lists models of the make chosen in the simple form. getObject is filled by getDisplayText,
    // which the make listener calls after every selection, so it is set by the time this runs.
    private void showSingleMakeModelDialog()
    {
        FragmentManager fm = getSupportFragmentManager();
        ModelDialogFragment dialog = new ModelDialogFragment(mSingleModelOnDialogFinishedListener, -1L, mSelectedMake.getObject().getId());
        dialog.setTitle(R.string.model);
        dialog.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (!mSelectedModel.isEmpty())
        {
            dialog.setItemChecked(mSelectedModel.getPosition(), true);
        }
        dialog.show(fm, MODEL_DIALOG);
    }

    // Multi-choice year picker; every saved list position is re-checked before showing.
    private void showYearDialog()
    {
        FragmentManager fm = getSupportFragmentManager();
        YearDialogFragment dialog = new YearDialogFragment(mYearOnDialogFinishedListener);
        if (!mSelectedYears.isEmpty())
        {
            for (Integer position : mSelectedYears.getPositions())
            {
                dialog.setItemChecked(position, true);
            }
        }
        dialog.show(fm, YEAR_DIALOG);
    }

    private void showMakeDialog()
    {
        FragmentManager fm = getSupportFragmentManager();
        MakeDialogFragment dialog = new MakeDialogFragment(mMakeOnDialogFinishedListener);
        if (!mSelectedMakes.isEmpty())
        {
            for (Integer position : mSelectedMakes.getPositions())
            {
                dialog.setItemChecked(position, true);
            }
        }
        dialog.show(fm, MAKE_DIALOG);
    }

    // Shows a spinner while GetMakesTask loads makes grouped by the selected body styles and
    // groups, then opens a grouped multi-choice dialog with the earlier picks re-checked.
    private void showGroupedMakeDialog()
    {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(getString(R.string.please_wait));

        progressDialog.show();

        GetMakesTask getMakesTask = new GetMakesTask(
            new OnTaskCompleted<Map<BodyStyleAggregate, List<Make>>>()
            {
                @Override
                public void onTaskCompleted(Map<BodyStyleAggregate, List<Make>> result)
                {
                    FragmentManager fm = getSupportFragmentManager();
                    GroupListDialogFragment<BodyStyleAggregate, Make> dialog = GroupListDialogFragment.newInstance(result);
                    dialog.setDialogListener(mGroupedMakeOnDialogFinishedListener);
                    if (!mSelectedMakes.isEmpty())
                    {
                        // Grouped positions map a group index to the item indices checked in that
                        // group, mirroring what the dialog reported on its last dismissal.
                        for (Map.Entry<Integer, List<Integer>> entry : mSelectedMakes.getGroupedPositions().entrySet())
                        {
                            for (Integer position : entry.getValue())
                            {
                                dialog.setItemChecked(entry.getKey(), position, true);
                            }
                        }
                    }
                    // The spinner is dismissed only from the task callback, so it stays up until
                    // the task completes.
                    progressDialog.dismiss();
                    dialog.setTitle(R.string.makes);
                    dialog.setEmptyText(R.string.not_available);
                    dialog.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    dialog.show(fm, GROUPED_MAKE_DIALOG);
                }
            }, mSelectedBodyStyles, mSelectedOtherBodyStyleGroups);
        getMakesTask.execute();
    }

    // Same flow as the grouped make dialog, but loads the models of each selected make.
    private void showMakeModelDialog()
    {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(getString(R.string.please_wait));

        progressDialog.show();


        GetModelsTask getModelsTask = new GetModelsTask(
            new OnTaskCompleted<Map<Make, List<Model>>>()
            {
                @Override
                public void onTaskCompleted(Map<Make, List<Model>> result)
                {
                    FragmentManager fm = getSupportFragmentManager();
                    GroupListDialogFragment<Make, Model> dialog = GroupListDialogFragment.newInstance(result);
                    dialog.setDialogListener(mMakeModelOnDialogFinishedListener);
                    if (!mSelectedModels.isEmpty())
                    {
                        for (Map.Entry<Integer, List<Integer>> entry : mSelectedModels.getGroupedPositions().entrySet())
                        {
                            for (Integer position : entry.getValue())
                            {
                                dialog.setItemChecked(entry.getKey(), position, true);
                            }
                        }
                    }
                    progressDialog.dismiss();
                    dialog.setTitle(R.string.models);
                    dialog.setEmptyText(R.string.no_models);
                    dialog.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    dialog.show(fm, MODEL_DIALOG);
                }
            }, mSelectedMakes.getOptions());
        getModelsTask.execute();
    }

    // Same flow, loading trims for the selected models limited to the selected years.
    private void showTrimDialog()
    {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(getString(R.string.please_wait));

        progressDialog.show();

        GetTrimsTask getTrimsTask = new GetTrimsTask(
            new OnTaskCompleted<Map<Model, List<com.allevex.datacompendium.model.Package>>>()
            {
                @Override
                public void onTaskCompleted(Map<Model, List<com.allevex.datacompendium.model.Package>> result)
                {
                    FragmentManager fm = getSupportFragmentManager();
                    GroupListDialogFragment<Model, com.allevex.datacompendium.model.Package> dialog = GroupListDialogFragment.newInstance(result);
                    dialog.setDialogListener(mPackageOnDialogFinishedListener);
                    // Tests the grouped positions directly: after a flat setOptions, the inherited
                    // isEmpty could be false while no grouped positions exist.
                    if (!mSelectedPackages.getGroupedPositions().isEmpty())
                    {
                        for (Map.Entry<Integer, List<Integer>> entry : mSelectedPackages.getGroupedPositions().entrySet())
                        {
                            for (Integer position : entry.getValue())
                            {
                                dialog.setItemChecked(entry.getKey(), position, true);
                            }
                        }
                    }
                    progressDialog.dismiss();
                    dialog.setTitle(R.string.packages);
                    dialog.setEmptyText(R.string.no_packages);
                    dialog.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    dialog.show(fm, MAKE_DIALOG);
                }
            }, mSelectedModels.getOptions(), mSelectedYears.getOptions());
        getTrimsTask.execute();
    }

    private void showExteriorColorDialog()
    {
        FragmentManager fm = getSupportFragmentManager();
        ExteriorColorDialogFragment dialog = new ExteriorColorDialogFragment(mExteriorColorOnDialogFinishedListener);
        if (!mSelectedExteriorColors.isEmpty())
        {
            for (Integer position : mSelectedExteriorColors.getPositions())
            {
                dialog.setItemChecked(position, true);
            }
        }
        dialog.show(fm, EXTERIOR_COLOR_DIALOG);
    }

    private void showFuelTypeDialog()
    {
        FragmentManager fm = getSupportFragmentManager();
        FuelTypeDialogFragment dialog = new FuelTypeDialogFragment(mFuelTypeOnDialogFinishedListener);
        if (!mSelectedFuelTypes.isEmpty())
        {
            for (Integer position : mSelectedFuelTypes.getPositions())
            {
                dialog.setItemChecked(position, true);
            }
        }
        dialog.show(fm, FUEL_TYPE_DIALOG);
    }

    // The distance picker is opened without the current distance checked.
    private void showDistanceDialog()
    {
        FragmentManager fm = getSupportFragmentManager();
        DistanceDialogFragment dialog = new DistanceDialogFragment(mDistanceOnDialogFinishedListener);
        dialog.show(fm, DISTANCE_DIALOG);
    }

    private void showOtherBodyStyleGroupDialog()
    {
        FragmentManager fm = getSupportFragmentManager();
        BodyStyleGroupDialogFragment dialog = new BodyStyleGroupDialogFragment(mOtherBodyStyleGroupOnDialogFinishedListener);
        if (!mSelectedOtherBodyStyleGroups.isEmpty())
        {
            for (Integer position : mSelectedOtherBodyStyleGroups.getPositions())
            {
                dialog.setItemChecked(position, true);
            }
        }
        dialog.show(fm, BODY_STYLE_GROUP_DIALOG);
    }

    // Non-cancelable dialog shown when there is no location. It offers the system location
    // settings or a ZIP-code entry, limited to digits and ZIP-code length.
    private void showLocationErrorDialog()
    {
        final EditText editText = new EditTextEx(this);
        editText.setHint(R.string.manually_specify_location);
        ViewUtil.setMaxLength(editText, Constants.ZIP_CODE_LENGTH);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setSingleLine();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.location_off)
            .setMessage(R.string.cannot_transfix_location)
            .setNegativeButton(R.string.location_settings, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int which)
                {
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(myIntent);
                }
            })
            .setPositiveButton(R.string.set_location, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int which)
                {
                    // An AlertDialog button dismisses the dialog after its click handler. When the
                    // ZIP code is rejected and there is still no location, a new error dialog is
                    // opened so the user cannot get past it.
                    if (!setLocationFromZipCode(editText.getText().toString()))
                    {
                        Toast.makeText(SearchActivity.this, R.string.invalid_location, Toast.LENGTH_LONG).show();
                        // If an earlier location exists, a rejected ZIP code just shows the toast
                        // and keeps that location.
                        if (mCurrentLocation == null)
                        {
                            showLocationErrorDialog();
                        }
                    }
                    else if (dialogInterface != null)
                    {
                        dialogInterface.dismiss();
                    }

                }
            })
            .setCancelable(false);

        builder.setView(editText);
        // The dialog is stored so transfixLocation can relabel it and setLocationTransfixed can
        // dismiss it.
        mLocationDialog = builder.show();
        // Margins are set after the dialog has attached the field, using FrameLayout params for
        // the dialog's custom-view container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.gutter_small), 0, getResources().getDimensionPixelSize(R.dimen.gutter_small), 0);
        editText.setLayoutParams(layoutParams);
    }

    // Shows the current city, says whether it was typed or detected, and offers a new ZIP code or
    // keeping the current one. A rejected ZIP code here only toasts, leaving the current location
    // in place.
    private void showLocationTransfixedDialog()
    {
        final EditText editText = new EditTextEx(this);
        editText.setHint(R.string.manually_specify_location);
        ViewUtil.setMaxLength(editText, Constants.ZIP_CODE_LENGTH);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setSingleLine();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(mClosestCity)
            .setMessage(mLocationManuallyEntered ? getString(R.string.manual_location, mClosestCity) : getString(R.string.location_transfixed, mClosestCity))
            .setNegativeButton(R.string.set_location, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int which)
                {
                    if (!setLocationFromZipCode(editText.getText().toString()))
                    {
                        Toast.makeText(SearchActivity.this, R.string.invalid_location, Toast.LENGTH_LONG).show();
                    }
                    else if (dialogInterface != null)
                    {
                        dialogInterface.dismiss();
                    }
                }
            })
            .setPositiveButton(R.string.keep_location, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int which)
                {
                    if (dialogInterface != null)
                    {
                        dialogInterface.dismiss();
                    }
                }
            });

        // Re-detection is offered only for a typed location and while a location provider is
        // enabled.
        if (mLocationManuallyEntered && LocationUtil.isLocationEnabled(this, LOW_CRITERIA))
        {
            builder.setNeutralButton(R.string.detect_location, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int which)
                {
                    // Clears the manual flag and the location before calling transfixLocation,
                    // because it starts detection only when no location is held.
                    mLocationManuallyEntered = false;
                    mCurrentLocation = null;
                    mClosestCity = null;
                    transfixLocation(true);
                }
            });
        }
        builder.setView(editText);
        mLocationDialog = builder.show();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.gutter_small), 0, getResources().getDimensionPixelSize(R.dimen.gutter_small), 0);
        editText.setLayoutParams(layoutParams);
    }

    // Reads the toggle's checked state as it stands when the listener runs and adds or removes its
    // BodyStyle. It then clears makes, since the grouped make list depends on the chosen styles.
    private final View.OnClickListener mOnVehicleStyleClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if (((Checkable) view).isChecked())
            {
                mSelectedBodyStyles.add(sBodyStyleOptions.get(view.getId()));
            }
            else
            {
                mSelectedBodyStyles.remove(sBodyStyleOptions.get(view.getId()));
            }
            resetMakeSelection();
        }
    };

    // Opens favorites with the best known location; if none is held yet, it takes the finder's
    // cached fix, which can still be null.
    private final View.OnClickListener mOnFavoriteActionListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if (mCurrentLocation == null)
            {
                Location lastBestLocation = PlatformSpecificImplementationFactory.getLastLocationFinder(SearchActivity.this).getLastBestLocation(Constants.MINIMUM_LOCATION_DISTANCE, Constants.MINIMUM_LOCATION_TIME);
                mCurrentLocation = lastBestLocation == null ? null : new SlimLocation(lastBestLocation);
            }
            FavoritesActivity.startActivity(SearchActivity.this, mCurrentLocation);
        }
    };

    private final View.OnClickListener mLocationOffActionListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            showLocationErrorDialog();
        }
    };

    private final View.OnClickListener mLocationTransfixedActionListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            showLocationTransfixedDialog();
        }
    };

    // Every selection listener ignores a cancelled dialog and keeps the earlier selection; any
    // other result replaces it.
    private DialogFragmentListener mSingleYearOnDialogFinishedListener = new DialogFragmentListener()
    {
        @Override
        public void onDismissed(BaseDialogFragment dialog, int dialogResult)
        {
            // The holder is cleared first so its cached display text and position are rebuilt from
            // the new pick.
            if (dialogResult != BaseDialogFragment.RESULT_CANCELLED)
            {
                mSelectedYear.clear();
                mSelectedYear.setOptions(((AbstractListDialogFragment) dialog).getSelectedItems());
                mSelectedYear.setPosition(((AbstractListDialogFragment) dialog).getSelectedPosition());
                mYearSelection.setText(mSelectedYear.getDisplayText());
            }
        }
    };

    private DialogFragmentListener mSingleMakeOnDialogFinishedListener = new DialogFragmentListener()
    {
        @Override
        public void onDismissed(BaseDialogFragment dialog, int dialogResult)
        {
            if (dialogResult != BaseDialogFragment.RESULT_CANCELLED)
            {
                mSelectedMake.clear();
                mSelectedMake.setOptions(((AbstractListDialogFragment) dialog).getSelectedItems());
                mSelectedMake.setPosition(((AbstractListDialogFragment) dialog).getSelectedPosition());
                mMakeSelection.setText(mSelectedMake.getDisplayText());
                // A new make makes any chosen model invalid, so models and trims are cleared.
                resetModelSelection();
            }
        }
    };

    private DialogFragmentListener mSingleModelOnDialogFinishedListener = new DialogFragmentListener()
    {
        @SuppressWarnings ("unchecked")
        @Override
        public void onDismissed(BaseDialogFragment dialog, int dialogResult)
        {
            if (dialogResult != BaseDialogFragment.RESULT_CANCELLED)
            {
                mSelectedModel.clear();
                mSelectedModel.setOptions(((AbstractListDialogFragment) dialog).getSelectedItems());
                mSelectedModel.setPosition(((AbstractListDialogFragment) dialog).getSelectedPosition());
                mModelSelection.setText(mSelectedModel.getDisplayText());
            }
        }
    };

    // Sets the new years; a new year range changes which trims apply, so trims are cleared.
    private DialogFragmentListener mYearOnDialogFinishedListener = new DialogFragmentListener()
    {
        @Override
        public void onDismissed(BaseDialogFragment dialog, int dialogResult)
        {
            if (dialogResult != BaseDialogFragment.RESULT_CANCELLED)
            {
                mSelectedYears.setOptions(((AbstractListDialogFragment) dialog).getSelectedItems());
                mSelectedYears.setPositions(((AbstractListDialogFragment) dialog).getSelectedPositions());
                mYearText.setText(mSelectedYears.getDisplayText());
                resetTrimSelection();
            }
        }
    };

    // The flat make dialog result replaces any grouped result. The grouped maps are emptied first,
    // because isEmpty counts grouped options and they would otherwise survive alongside the flat
    // list.
    private DialogFragmentListener mMakeOnDialogFinishedListener = new DialogFragmentListener()
    {
        @Override
        public void onDismissed(BaseDialogFragment dialog, int dialogResult)
        {
            if (dialogResult != BaseDialogFragment.RESULT_CANCELLED)
            {
                // clear() is not used here, so the display text is reset by setOptions below
                // instead.
                mSelectedMakes.getGroupedPositions().clear();
                mSelectedMakes.getGroupedOptions().clear();
                mSelectedMakes.setOptions(((AbstractListDialogFragment) dialog).getSelectedItems());
                mSelectedMakes.setPositions(((AbstractListDialogFragment) dialog).getSelectedPositions());
                mMakeModelMakeText.setText(mSelectedMakes.getDisplayText());
                mVehicleStyleMakeText.setText(mSelectedMakes.getDisplayText());
                resetModelSelection();
            }
        }
    };

    // Stores the grouped make result. setGroupedOptions rebuilds the flat list that the query's
    // make names come from, and models are then cleared.
    private DialogFragmentListener mGroupedMakeOnDialogFinishedListener = new DialogFragmentListener()
    {
        @Override
        public void onDismissed(BaseDialogFragment dialog, int dialogResult)
        {
            if (dialogResult != BaseDialogFragment.RESULT_CANCELLED)
            {
                mSelectedMakes.clear();
                mSelectedMakes.setGroupedOptions(((AbstractGroupListDialogFragment) dialog).getSelectedItems());
                mSelectedMakes.setGroupedPositions(((AbstractGroupListDialogFragment) dialog).getSelectedPositions());
                mMakeModelMakeText.setText(mSelectedMakes.getDisplayText());
                mVehicleStyleMakeText.setText(mSelectedMakes.getDisplayText());
                resetModelSelection();
            }
        }
    };

    // Models are stored by make; trims depend on models and are cleared.
    private DialogFragmentListener mMakeModelOnDialogFinishedListener = new DialogFragmentListener()
    {
        @Override
        public void onDismissed(BaseDialogFragment dialog, int dialogResult)
        {
            if (dialogResult != BaseDialogFragment.RESULT_CANCELLED)
            {
                mSelectedModels.clear();
                mSelectedModels.setGroupedOptions(((AbstractGroupListDialogFragment) dialog).getSelectedItems());
                mSelectedModels.setGroupedPositions(((AbstractGroupListDialogFragment) dialog).getSelectedPositions());
                mModelText.setText(mSelectedModels.getDisplayText());
                resetTrimSelection();
            }
        }
    };

    private DialogFragmentListener mPackageOnDialogFinishedListener = new DialogFragmentListener()
    {
        @Override
        public void onDismissed(BaseDialogFragment dialog, int dialogResult)
        {
            if (dialogResult != BaseDialogFragment.RESULT_CANCELLED)
            {
                mSelectedPackages.clear();
                mSelectedPackages.setGroupedOptions(((AbstractGroupListDialogFragment) dialog).getSelectedItems());
                mSelectedPackages.setGroupedPositions(((AbstractGroupListDialogFragment) dialog).getSelectedPositions());
                mMakeModelPackageText.setText(mSelectedPackages.getDisplayText());
            }
        }
    };

    private DialogFragmentListener mExteriorColorOnDialogFinishedListener = new DialogFragmentListener()
    {
        @Override
        public void onDismissed(BaseDialogFragment dialog, int dialogResult)
        {
            if (dialogResult != BaseDialogFragment.RESULT_CANCELLED)
            {
                mSelectedExteriorColors.setOptions(((AbstractListDialogFragment) dialog).getSelectedItems());
                mSelectedExteriorColors.setPositions(((AbstractListDialogFragment) dialog).getSelectedPositions());
                mMakeModelExteriorColorText.setText(mSelectedExteriorColors.getDisplayText());
                mVehicleStyleExteriorColorText.setText(mSelectedExteriorColors.getDisplayText());
            }
        }
    };

    private DialogFragmentListener mFuelTypeOnDialogFinishedListener = new DialogFragmentListener()
    {
        @Override
        public void onDismissed(BaseDialogFragment dialog, int dialogResult)
        {
            if (dialogResult != BaseDialogFragment.RESULT_CANCELLED)
            {
                mSelectedFuelTypes.setOptions(((AbstractListDialogFragment) dialog).getSelectedItems());
                mSelectedFuelTypes.setPositions(((AbstractListDialogFragment) dialog).getSelectedPositions());
                mMakeModelFuelTypeText.setText(mSelectedFuelTypes.getDisplayText());
                mVehicleStyleFuelTypeText.setText(mSelectedFuelTypes.getDisplayText());
            }
        }
    };

    // An empty pick falls back to the default distance; otherwise the first selected item becomes
    // the radius. NO_ID is labelled "any", and any other value gets a plural label such as one for
    // 25.
    private DialogFragmentListener mDistanceOnDialogFinishedListener = new DialogFragmentListener()
    {
        @SuppressWarnings ("unchecked")
        @Override
        public void onDismissed(BaseDialogFragment dialog, int dialogResult)
        {
            if (dialogResult != BaseDialogFragment.RESULT_CANCELLED)
            {
                if (ListUtil.isEmpty(((AbstractListDialogFragment) dialog).getSelectedItems()))
                {
                    mSelectedDistance = DistanceDialogFragment.DEFAULT_DISTANCE;
                }
                else
                {
                    mSelectedDistance = (Integer) ((AbstractListDialogFragment) dialog).getSelectedItems().get(0);
                }
                if (mSelectedDistance != NO_ID)
                {
                    mSelectDistanceText = getResources().getQuantityString(R.plurals.distance_format, mSelectedDistance, mSelectedDistance);
                }
                else
                {
                    mSelectDistanceText = getString(R.string.any);
                }
                mMakeModelDistance.setText(mSelectDistanceText);
                mVehicleStyleDistance.setText(mSelectDistanceText);
            }
        }
    };

    // New body-style groups change the grouped make list, so makes are cleared.
    private DialogFragmentListener mOtherBodyStyleGroupOnDialogFinishedListener = new DialogFragmentListener()
    {
        @SuppressWarnings ("unchecked")
        @Override
        public void onDismissed(BaseDialogFragment dialog, int dialogResult)
        {
            if (dialogResult != BaseDialogFragment.RESULT_CANCELLED)
            {
                mSelectedOtherBodyStyleGroups.setOptions(((AbstractListDialogFragment) dialog).getSelectedItems());
                mSelectedOtherBodyStyleGroups.setPositions(((AbstractListDialogFragment) dialog).getSelectedPositions());
                mVehicleStyleOtherBodyStyleText.setText(mSelectedOtherBodyStyleGroups.getDisplayText());
                resetMakeSelection();
            }
        }
    };

    // Wraps either a BodyStyle or a BodyStyleGroup so both can serve as group keys in the grouped
    // make dialog. Every BaseModel call is delegated to the wrapped object.
    public static class BodyStyleAggregate implements BaseModel
    {
        private BaseModel mObject;
        private boolean mIsBodyStyle = false;

        public BodyStyleAggregate(BaseModel object)
        {
            this.mObject = object;
            // Decided once at construction; any non-BodyStyle object counts as a group.
            mIsBodyStyle = object instanceof BodyStyle;
        }

        /**
         * Casts without checking, so a wrapped group throws ClassCastException here; check
         * isBodyStyle first. The same applies to getBodyStyleGroup.
         */
        public BodyStyle getBodyStyle()
        {
            return (BodyStyle) mObject;
        }

        public BodyStyleGroup getBodyStyleGroup()
        {
            return (BodyStyleGroup) mObject;
        }

        public boolean isBodyStyle()
        {
            return mIsBodyStyle;
        }

        public boolean isBodyStyleGroup()
        {
            return !mIsBodyStyle;
        }

        @Override
        public Long getId()
        {
            return mObject.getId();
        }

        @Override
        public String getName()
        {
            return mObject.getName();
        }

        @Override
        public String getDescription()
        {
            return mObject.getDescription();
        }

        @Override
        public Integer getSortNumber()
        {
            return mObject.getSortNumber();
        }

        @Override
        public Boolean getManualEntry()
        {
            return mObject.getManualEntry();
        }

        @Override
        public Boolean getDeleted()
        {
            return mObject.getDeleted();
        }

        @Override
        public Date getDateCreate()
        {
            return mObject.getDateCreate();
        }

        @Override
        public Date getDateUpdate()
        {
            return mObject.getDateUpdate();
        }

        @Override
        public Boolean getIncludeDeleted()
        {
            return mObject.getIncludeDeleted();
        }

        /**
         * Orders by lower-cased name. In the TreeMap used for grouped options, two keys whose
         * names differ only in case compare equal and count as one group.
         */
        @Override
        public int compareTo(@NonNull BaseModel baseModel)
        {
            return getName().toLowerCase().compareTo(baseModel.getName().toLowerCase());
        }
    }

    // Orders BaseModel items by lower-cased name; it is Serializable so it can travel inside
    // serialized state.
    public static class BaseModelComparable implements Comparator<BaseModel>, Serializable
    {
        @Override
        public int compare(BaseModel baseModel, BaseModel baseModel2)
        {
            return baseModel.getName().toLowerCase().compareTo(baseModel2.getName().toLowerCase());
        }
    }

    // Holds a multi-choice selection: the chosen items, their dialog list positions and a cached
    // comma-separated label. The default label resource is resolved only when first needed.
    public static class MultiOptionState<T extends Comparable & Serializable> implements Serializable
    {
        /**
         * Options and positions are filled by separate setters and are not checked against each
         * other; callers set both from the same dialog.
         */
        private List<T> mOptions = new ArrayList<>();
        private List<Integer> mPositions = new ArrayList<>();
        /**
         * Cached label. null means "rebuild on the next getDisplayText"; setOptions and clear set
         * it to null.
         */
        private String mDisplayText;
        private Integer mDefaultTextResourceId;
        private String mDefaultText;
        /**
         * When on, getDisplayText sorts the options themselves in place, not a copy, before
         * joining them.
         */
        private boolean mSortNames = true;
        private boolean mSortReversed = false;

        private MultiOptionState(int defaultTextResourceId)
        {
            mDefaultTextResourceId = defaultTextResourceId;
        }

        private MultiOptionState(int defaultTextResourceId, boolean sortNames, boolean sortReversed)
        {
            mDefaultTextResourceId = defaultTextResourceId;
            mSortNames = sortNames;
            mSortReversed = sortReversed;
        }

        private MultiOptionState(String defaultText, boolean sortNames, boolean sortReversed)
        {
            mDefaultText = defaultText;
            mSortNames = sortNames;
            mSortReversed = sortReversed;
        }

        /**
         * Chains with sorting on and not reversed.
         */
        private MultiOptionState(String defaultText)
        {
            this(defaultText, true, false);
        }

        /**
         * Keeps the default label and sort settings, so a cleared holder shows the default text.
         */
        public void clear()
        {
            mOptions.clear();
            mPositions.clear();
            mDisplayText = null;
        }

        public List<T> getOptions()
        {
            return mOptions;
        }

        /**
         * Stores the given list itself, so later sorting in getDisplayText reorders the caller's
         * list too.
         */
        public void setOptions(List<T> options)
        {
            mOptions = options;
            clearDisplayText();
        }

        /**
         * With no options, it returns any label set through setDisplayText, else the default.
         * Otherwise it builds the label once and caches it. Years [2012, 2015, 2014] with reverse
         * sorting become "2015, 2014, 2012".
         */
        public String getDisplayText()
        {
            String text;
            if (isEmpty())
            {
                // An empty selection can still show a custom label, but only one set through
                // setDisplayText; otherwise the default text is shown.
                text = !TextUtils.isEmpty(mDisplayText) ? mDisplayText : getDefaultText();
            }
            else
            {
                if (mDisplayText == null)
                {
                    // Natural ordering, then optional reversal; the sort is skipped when
                    // mSortNames is false.
                    if (mSortNames)
                    {
                        Collections.sort(getOptions());
                        if (mSortReversed)
                        {
                            Collections.reverse(getOptions());
                        }
                    }
                    // Each option's toString is joined with ", ", and the last one is not followed
                    // by a separator.
                    StringBuilder name = new StringBuilder();
                    for (int i = 0; i < getOptions().size(); i++)
                    {
                        name.append(getOptions().get(i));
                        if (i < (getOptions().size() - 1))
                        {
                            name.append(", ");
                        }
                    }
                    mDisplayText = name.toString();
                }
                // An options list whose joined text is empty still falls back to the default
                // label.
                text = !TextUtils.isEmpty(mDisplayText) ? mDisplayText : getDefaultText();
            }
            return text;
        }

        public List<Integer> getPositions()
        {
            return mPositions;
        }

        /**
         * Positions are stored as given and not checked against the options.
         */
        public void setPositions(List<Integer> positions)
        {
            mPositions = positions;
        }

        public void clearDisplayText()
        {
            mDisplayText = null;
        }

        public void setDisplayText(String displayText)
        {
            mDisplayText = displayText;
        }

        /**
         * A null label is replaced by the given default.
         */
        public void setDisplayText(String displayText, String defaultValue)
        {
            mDisplayText = displayText == null ? defaultValue : displayText;
        }

        public void setDisplayText(int resourceId)
        {
            mDisplayText = CfsApplication.getApplication().getString(resourceId);
        }

        /**
         * Only the flat options count here; GroupedMultiOptionState overrides this to check its
         * groups too.
         */
        public boolean isEmpty()
        {
            return ListUtil.isEmpty(mOptions);
        }

        /**
         * Resolves the resource once and caches it; with neither text nor resource this returns
         * null.
         */
        public String getDefaultText()
        {
            if (mDefaultText == null && mDefaultTextResourceId != null)
            {
                mDefaultText = CfsApplication.getApplication().getString(mDefaultTextResourceId);
            }
            return mDefaultText;
        }
    }

    // Adds a group-to-items view on top of the flat list. setGroupedOptions keeps both in step,
    // and the query reads the flat list through getOptions.
    private static class GroupedMultiOptionState<GroupType extends Comparable & Serializable, ItemType extends Comparable & Serializable> extends MultiOptionState<ItemType>
    {
        /**
         * Starts as a TreeMap ordered by the group type's compareTo. setGroupedOptions replaces it
         * with the caller's map, whose own ordering then applies.
         */
        private Map<GroupType, List<ItemType>> mGroupedOptions = new TreeMap<>();
        /**
         * Group index to the item indices checked within that group, in the grouped dialog's
         * coordinates.
         */
        private Map<Integer, List<Integer>> mGroupedPositions = new HashMap<>();

        private GroupedMultiOptionState(int defaultTextResourceId)
        {
            super(defaultTextResourceId);
        }

        private GroupedMultiOptionState(String defaultText)
        {
            super(defaultText);
        }

        @Override
        public void clear()
        {
            super.clear();
            mGroupedOptions.clear();
            mGroupedPositions.clear();
        }

        public Map<GroupType, List<ItemType>> getGroupedOptions()
        {
            return mGroupedOptions;
        }

        /**
         * Rebuilds the flat list by sorting each group's items in place and appending them in map
         * order, then drops the cached label. Groups A:[b, a] and C:[d] give the flat list a, b,
         * d.
         */
        public void setGroupedOptions(Map<GroupType, List<ItemType>> groupedOptions)
        {
            mGroupedOptions = groupedOptions;
            // Clears whatever list getOptions holds. After a flat setOptions this is the list the
            // dialog handed over.
            getOptions().clear();
            for (List<ItemType> items : getGroupedOptions().values())
            {
                Collections.sort(items);
                getOptions().addAll(items);
            }
            clearDisplayText();
        }

        public Map<Integer, List<Integer>> getGroupedPositions()
        {
            return mGroupedPositions;
        }

        public void setGroupedPositions(Map<Integer, List<Integer>> groupedPositions)
        {
            mGroupedPositions = groupedPositions;
        }

        /**
         * Empty only when both the flat list and the grouped map are empty, so a flat-only or
         * grouped-only selection both count as chosen.
         */
        @Override
        public boolean isEmpty()
        {
            return super.isEmpty() && mGroupedOptions.isEmpty();
        }
    }

    // Holds a single-choice selection for the simple search form: the chosen item, its list
    // position and a cached label.
    private static class SingleOptionState<T extends Comparable & Serializable> implements Serializable
    {
        private T mObject;
        private List<T> mOptions = new ArrayList<>();
        private Integer mPosition;
        /**
         * Fixed default label resource used once the constructor's text has been cleared.
         */
        private Integer mDefaultTextResourceId = R.string.not_selected;
        private String mDefaultText;
        private String mDisplayText;

        /**
         * The constructor stores its text as the label itself, not as the default. A fresh holder
         * therefore shows that text, such as "any", while a cleared one shows the fixed default
         * from mDefaultTextResourceId.
         */
        private SingleOptionState(int defaultTextResourceId)
        {
            mDisplayText = CfsApplication.getApplication().getString(defaultTextResourceId);
        }

        /**
         * Leaves mObject in place, so getObject keeps returning the previous pick until
         * getDisplayText runs on a new one.
         */
        public void clear()
        {
            mOptions.clear();
            mPosition = null;
            mDisplayText = null;
        }

        /**
         * Filled only by getDisplayText, so it is null until a label has been built for a
         * non-empty selection.
         */
        public T getObject()
        {
            return mObject;
        }

        public List<T> getOptions()
        {
            return mOptions;
        }

        public void setOptions(List<T> options)
        {
            mOptions = options;
            clearDisplayText();
        }

        public Integer getPosition()
        {
            return mPosition;
        }

        public void setPosition(Integer position)
        {
            mPosition = position;
        }

        public boolean isEmpty()
        {
            return ListUtil.isEmpty(mOptions);
        }

        public void clearDisplayText()
        {
            mDisplayText = null;
        }

        /**
         * Returns any stored label while empty, else the default. When options exist and no label
         * is cached, the first option becomes both the label and mObject.
         */
        public String getDisplayText()
        {
            String text;
            if (isEmpty())
            {
                text = !TextUtils.isEmpty(mDisplayText) ? mDisplayText : getDefaultText();
            }
            else
            {
                // Only the first option is used; a single-choice dialog is expected to report at
                // most one item.
                if (mDisplayText == null)
                {
                    String name = getOptions().get(0).toString();
                    mObject = getOptions().get(0);
                    mDisplayText = name;
                }
                text = !TextUtils.isEmpty(mDisplayText) ? mDisplayText : getDefaultText();
            }
            return text;
        }

        public String getDefaultText()
        {
            if (mDefaultText == null && mDefaultTextResourceId != null)
            {
                mDefaultText = CfsApplication.getApplication().getString(mDefaultTextResourceId);
            }
            return mDefaultText;
        }
    }

}
