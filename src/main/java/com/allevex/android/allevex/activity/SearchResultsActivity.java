/*
 * Shows the results of one inventory search. startActivity packs an InventorySearchQuery and a
 * SlimLocation into the intent, and onCreate reads them back and hands them to a
 * VehicleListFragment in R.id.container. The fragment reports back through the listener methods.
 * The title shows a loading text until onVehicleListLoaded replaces it with the result count. A
 * tapped vehicle opens VehicleActivity with the same location.
 */
package com.allevex.android.allevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.allevex.android.allevex.R;
import com.allevex.android.allevex.fragment.VehicleListFragment;
import com.allevex.android.allevex.utility.NumberUtil;
import com.allevex.android.allevex.utility.location.SlimLocation;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.InventorySearchQuery;
import com.allevex.globalinventory.model.Vehicle;

public class SearchResultsActivity extends BaseActivity implements VehicleListFragment.OnFragmentInteractionListener {
    /**
     * These intent keys are shared by startActivity and onCreate, so both sides must use the same
     * constants.
     */
    private static final String EXTRA_SEARCH_QUERY = "EXTRA_SEARCH_QUERY";
    private static final String EXTRA_LOCATION = "EXTRA_LOCATION";
    /**
     * Both stay null when the intent lacks the extra, and they are passed on to the fragment and
     * to VehicleActivity as they are.
     */
    private InventorySearchQuery mInventorySearchQuery;
    private SlimLocation mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results);
        // Placeholder until the fragment calls onVehicleListLoaded. It is set on every creation,
        // re-creation included.
        setTitle(R.string.loading);

        if (getIntent() != null) {
            if (getIntent().hasExtra(EXTRA_SEARCH_QUERY)) {
                // The cast requires the extra to be an InventorySearchQuery, which is the type
                // startActivity stores under this key.
                mInventorySearchQuery = (InventorySearchQuery) getIntent().getSerializableExtra(EXTRA_SEARCH_QUERY);
            }
            if (getIntent().hasExtra(EXTRA_LOCATION)) {
                mLocation = (SlimLocation) getIntent().getSerializableExtra(EXTRA_LOCATION);
            }
        }
        // Adds the fragment only on first creation. After re-creation the fragment manager restores
        // the fragment, and adding another would stack a second list in R.id.container; the
        // restored one is registered as network listener again.
        if (savedInstanceState == null) {
            VehicleListFragment fragment = VehicleListFragment.newInstance(mInventorySearchQuery, mLocation);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
            registerNetworkListener(fragment);
        } else {
            registerNetworkListener((VehicleListFragment) getSupportFragmentManager().findFragmentById(R.id.container));
        }
    }

    @Override
    public void onVehicleListLoaded(int numResults) {
        // numResults is formatted by NumberUtil.addCommas and then inserted into the
        // vehicle_result_count string resource.
        setTitle(getString(R.string.vehicle_result_count, NumberUtil.addCommas(numResults)));
    }

    @Override
    public void onVehicleClicked(View view, InventoryItem<Vehicle> inventoryItem) {
        // Forwards the search location, so the vehicle screen receives the same location the list
        // used.
        VehicleActivity.startActivity(this, inventoryItem, mLocation);
    }

    /**
     * Extras are put even when the arguments are null. onCreate's hasExtra checks still pass in
     * that case, and the fields end up null.
     */
    public static void startActivity(Context context, InventorySearchQuery inventorySearchQuery, SlimLocation location) {
        Intent intent = new Intent(context, SearchResultsActivity.class);
        intent.putExtra(EXTRA_SEARCH_QUERY, inventorySearchQuery);
        intent.putExtra(EXTRA_LOCATION, location);
        context.startActivity(intent);
    }
}
