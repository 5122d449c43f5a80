/*
 * Lists the vehicles of one seller. startActivity passes a GlobalUser and a SlimLocation. On first
 * creation, onCreate titles the screen with the seller location's display name, builds an
 * InventorySearchQuery filtered to that user's id and hosts it in a VehicleListFragment. The
 * fragment reports back through onVehicleListLoaded, which shows the empty view when nothing was
 * found, and through onVehicleClicked, which opens VehicleActivity. With no user in the intent, no
 * list is added and the empty view is shown instead.
 */
package com.allevex.android.allevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.Constants;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.fragment.VehicleListFragment;
import com.allevex.android.allevex.utility.location.SlimLocation;
import com.allevex.globalinventory.model.GlobalUser;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.InventorySearchQuery;
import com.allevex.globalinventory.model.Vehicle;

public class SellerInventoryActivity extends BaseActivity implements VehicleListFragment.OnFragmentInteractionListener {
    private static final String EXTRA_GLOBAL_USER = "EXTRA_GLOBAL_USER";
    private static final String EXTRA_LOCATION = "EXTRA_LOCATION";
    private GlobalUser mGlobalUser;
    private InventorySearchQuery mInventorySearchQuery;
    private SlimLocation mLocation;
    /**
     * Set through the view injector, so it stays null until onCreate has called
     * ButterKnife.inject.
     */
    @InjectView(android.R.id.empty) TextView mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_inventory);
        // Must follow setContentView, because the injector looks up android.R.id.empty in the
        // inflated layout and throws if it is not there.
        ButterKnife.inject(this);
        setTitle(R.string.loading);

        if (getIntent() != null) {
            if (getIntent().hasExtra(EXTRA_GLOBAL_USER)) {
                mGlobalUser = (GlobalUser) getIntent().getSerializableExtra(EXTRA_GLOBAL_USER);
            }
            if (getIntent().hasExtra(EXTRA_LOCATION)) {
                mLocation = (SlimLocation) getIntent().getSerializableExtra(EXTRA_LOCATION);
            }
        }
        // Title, query and fragment are set up only on first creation. After re-creation the
        // fragment manager restores the list and mInventorySearchQuery stays null.
        if (savedInstanceState == null) {
            if (mGlobalUser != null) {
                // TextUtils.isEmpty is true for both a null and an empty name. Either one falls
                // back to unknown_dealer, and so does a missing location.
                if ((mGlobalUser.getLocation() != null) && !TextUtils.isEmpty(mGlobalUser.getLocation().getDisplayName())) {
                    setTitle(mGlobalUser.getLocation().getDisplayName());
                } else {
                    setTitle(R.string.unknown_dealer);
                }
                // A fresh query from the app's global inventory, narrowed to this seller by user
                // id and paged by Constants.DEFAULT_SEARCH_SIZE.
                mInventorySearchQuery = CfsApplication.getGlobalInventory().Inventory().createSearchQuery();
                mInventorySearchQuery.setGlobalUserId(mGlobalUser.getId());
                mInventorySearchQuery.setPageResultSize(Constants.DEFAULT_SEARCH_SIZE);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, VehicleListFragment.newInstance(mInventorySearchQuery, mLocation))
                        .commit();
            } else {
                // Without a user no fragment is added, so the callbacks below never fire. The
                // empty view shows whatever text the layout gives it.
                setTitle(R.string.unknown_dealer);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onVehicleListLoaded(int numResults) {
        // Only a zero count changes the view, and then the layout text is replaced by no_vehicles.
        // With results, the empty view keeps whatever visibility it already had.
        if (numResults == 0) {
            mEmptyView.setText(R.string.no_vehicles);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVehicleClicked(View view, InventoryItem<Vehicle> inventoryItem) {
        VehicleActivity.startActivity(this, inventoryItem, mLocation);
    }

    /**
     * As in the search results screen, null arguments are still put as extras, which leaves the
     * matching fields null in onCreate.
     */
    public static void startActivity(Context context, GlobalUser globalUser, SlimLocation location) {
        Intent intent = new Intent(context, SellerInventoryActivity.class);
        intent.putExtra(EXTRA_GLOBAL_USER, globalUser);
        intent.putExtra(EXTRA_LOCATION, location);
        context.startActivity(intent);
    }
}
