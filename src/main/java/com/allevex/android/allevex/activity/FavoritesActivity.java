/*
 * Screen listing favorite vehicles. It hosts a list fragment, passes it an optional location from
 * the launching intent and registers it for network changes. When the fragment reports a click it
 * opens that vehicle's detail screen with the same location.
 */
package com.allevex.android.allevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.allevex.android.allevex.R;
import com.allevex.android.allevex.fragment.FavoriteVehicleListFragment;
import com.allevex.android.allevex.utility.location.SlimLocation;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.Vehicle;

public class FavoritesActivity extends BaseActivity implements FavoriteVehicleListFragment.OnFragmentInteractionListener
{
    private static final String EXTRA_LOCATION = "EXTRA_LOCATION";
    private SlimLocation mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Reuses the search-results layout, which provides the container the fragment is placed
        // in.
        setContentView(R.layout.activity_search_results);
        setTitle(R.string.favorites);

        // The location stays null when the intent lacks the extra, and that null is passed on to
        // the fragment and the vehicle screen.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_LOCATION))
        {
            mLocation = (SlimLocation) getIntent().getSerializableExtra(EXTRA_LOCATION);
        }

        // The fragment is added only on first creation, and after recreation the fragment manager
        // restores it; the listener set belongs to each activity instance, so the fragment is
        // registered again either way.
        if (savedInstanceState == null)
        {
            FavoriteVehicleListFragment fragment = FavoriteVehicleListFragment.newInstance(mLocation);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
            registerNetworkListener(fragment);
        }
        else
        {
            // Assumes the fragment restored in the container is a FavoriteVehicleListFragment.
            registerNetworkListener((FavoriteVehicleListFragment) getSupportFragmentManager().findFragmentById(R.id.container));
        }
    }

    @Override
    public void onVehicleClicked(View vehicleView, InventoryItem<Vehicle> vehicle)
    {
        VehicleActivity.startActivity(FavoritesActivity.this, vehicle, mLocation);
    }

    /**
     * Stores the location under the same key onCreate reads, so callers need not know the extra's
     * name.
     */
    public static void startActivity(Context context, SlimLocation location)
    {
        Intent intent = new Intent(context, FavoritesActivity.class);
        intent.putExtra(EXTRA_LOCATION, location);
        context.startActivity(intent);
    }
}
