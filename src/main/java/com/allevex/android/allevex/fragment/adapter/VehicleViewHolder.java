/*
 * Binds one vehicle inventory item into a list row: the title with a sold marker, the first image
 * or a placeholder, the distance in miles from the current location, the price and the mileage.
 * Favorite state is cached in a static weak-keyed map shared by every holder. On a cache miss a
 * FavoriteTask reads the database off the main thread and applies the result only if the holder
 * still shows the same item. Clicking the favorite view flips the state, writes the change to the
 * database and updates the cache.
 */
package com.allevex.android.allevex.fragment.adapter;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.nico.Event;
import com.allevex.android.allevex.preference.ListViewMode;
import com.allevex.android.allevex.utility.NumberUtil;
import com.allevex.android.allevex.utility.UnitConversion;
import com.allevex.android.allevex.utility.location.SlimLocation;
import com.allevex.android.allevex.view.CheckableImageView;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.Vehicle;
import com.squareup.picasso.Picasso;

import java.util.Map;
import java.util.WeakHashMap;

class VehicleViewHolder {

  private ListViewMode mViewMode;

  private final View mRootView;

  // @formatter:off
  @InjectView(R.id.image)           ImageView        mImage;
  @InjectView(R.id.favorite)        CheckableImageView mFavorite;
  @InjectView(R.id.title)           TextView         mTitle;
  @InjectView(R.id.distance)        TextView         mDistance;
  @InjectView(R.id.price)           TextView         mPrice;
  @InjectView(R.id.new_listing)     @Optional ImageView mNewListing;
  @InjectView(R.id.mileage)         TextView         mMileage;
  // @formatter:on

  private float[] mDistanceResult = new float[1];

  private boolean mIsFavorite = false;

  /**
   * Shared by all holders and keyed weakly, so entries disappear once an item is no longer
   * referenced elsewhere. Lookups match keys by the item's equals and hashCode.
   */
  private static Map<InventoryItem<Vehicle>, Boolean> sFavoriteMap =
      new WeakHashMap<InventoryItem<Vehicle>, Boolean>();

  private View.OnClickListener mItemClickListener;

  private InventoryItem<Vehicle> mInventoryItem;

  /**
   * The views are injected here before anything else, because update dereferences the injected
   * fields.
   */
  VehicleViewHolder(View view, ListViewMode viewMode) {
    mRootView = view;
    ButterKnife.inject(this, view);

    mViewMode = viewMode;
  }

  public ListViewMode getViewMode() {
    return mViewMode;
  }

  /**
   * Holds the holder's lock so the item swap cannot interleave with FavoriteTask.onPostExecute,
   * which checks the current item under the same monitor.
   */
  public synchronized void update(InventoryItem<Vehicle> vehicle,
                                  SlimLocation currentLocation,
                                  int index) {
    Context context = mRootView.getContext();

    mInventoryItem = vehicle;

    Vehicle detail = vehicle.getInventoryDetail();

    Event.User.onView(vehicle, true).log();

    if (mViewMode == ListViewMode.Snapshot) {
      // Stripes rows only in Snapshot mode: an even index gets white and an odd one gets
      // white_dark, so index 3 is white_dark.
      mRootView.setBackgroundColor(index % 2 == 0
          ? context.getResources().getColor(R.color.white)
          : context.getResources().getColor(R.color.white_dark));
    }

    mTitle.setText(detail.getDisplayTitle() + (detail.getSold()
        ? context.getResources().getString(R.string.sold_indicator)
        : ""));

    // The URL load runs only when the first image has a non-empty URL. If that load fails, the
    // placeholder is shown through error(). Otherwise the placeholder is loaded directly, which
    // also replaces a recycled row's old image.
    if (vehicle.getInventoryImages() != null
        && vehicle.getInventoryImages().size() > 0
        && vehicle.getInventoryImages().get(0).getImageUrl() != null
        && !vehicle.getInventoryImages().get(0).getImageUrl().isEmpty()) {
      Picasso.with(CfsApplication.getApplication())
          .load(vehicle.getInventoryImages().get(0).getImageUrl())
          .error(R.drawable.vehicle_placeholder)
          .placeholder(R.drawable.vehicle_placeholder)
          .into(mImage);
    } else {
      Picasso.with(CfsApplication.getApplication())
          .load(R.drawable.vehicle_placeholder)
          .into(mImage);
    }

    if (currentLocation != null
        && vehicle.getLatitude() != null
        && vehicle.getLongitude() != null) {
      Location.distanceBetween(currentLocation.getLatitude(),
                               currentLocation.getLongitude(),
                               vehicle.getLatitude(),
                               vehicle.getLongitude(),
                               mDistanceResult);

      // The meters in mDistanceResult[0] are converted to miles before formatting.
      mDistance.setText(NumberUtil.addCommas(UnitConversion.metersToMiles(mDistanceResult[0]), 1));
    } else {
      // Cleared so a recycled row does not keep the previous item's distance.
      mDistance.setText("");
    }

    // A special price takes precedence over the regular price. Both are truncated by intValue, so
    // 19999.99 is formatted as 19999.
    if (detail.getSpecialPrice() != null) {
      mPrice.setText(context.getString(R.string.price_format,
                                       NumberUtil.addCommas(detail.getSpecialPrice()
                                           .intValue(), 2)));
    } else if (detail.getPrice() != null) {
      mPrice.setText(context.getString(R.string.price_format,
                                       NumberUtil.addCommas(detail.getPrice()
                                           .intValue(), 2)));
    } else {
      mPrice.setText(context.getString(R.string.contact_for_price));
    }

    if (detail.getMileage() != null) {
      mMileage.setText(context.getString(R.string.mileage_format,
                                         NumberUtil.addCommas(detail.getMileage()
                                             .intValue())));
    } else {
      mMileage.setText(context.getString(R.string.not_available));
    }

    // A cached state is applied at once. On a miss the task first shows an unchecked box and then
    // fills in the stored state.
    if (sFavoriteMap.containsKey(mInventoryItem)) {
      mIsFavorite = sFavoriteMap.get(mInventoryItem);
      mFavorite.setChecked(mIsFavorite);
    } else {
      new FavoriteTask(this).execute();
    }
  }

  @OnClick(R.id.favorite)
  public void onFavoriteClick() {
    // The database is written on the calling thread.
    if (mIsFavorite) {
      mIsFavorite = false;
      CfsApplication.getDatabaseManager().Favorite().removeFavorite(mInventoryItem.getGlobalInventoryId());
    } else {
      mIsFavorite = true;
      CfsApplication.getDatabaseManager().Favorite().insertFavorite(mInventoryItem);
    }
    // Keep the cached state in line with the database
    sFavoriteMap.put(mInventoryItem, mIsFavorite);
  }

  /**
   * Captures the item id at construction, so a result arriving after the holder was rebound can be
   * recognized and dropped.
   */
  private static class FavoriteTask extends AsyncTask<Void, Void, Boolean> {

    private final VehicleViewHolder mViewHolder;
    private final long              mItemId;

    private FavoriteTask(VehicleViewHolder viewHolder) {
      mViewHolder = viewHolder;
      mItemId = mViewHolder.mInventoryItem.getGlobalInventoryId();
    }

    @Override
    protected void onPreExecute() {
      // Resets to unchecked on the main thread so a recycled row does not show the previous item's
      // favorite while the query runs.
      mViewHolder.mIsFavorite = false;
      mViewHolder.mFavorite.setChecked(false);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
      // Runs on a background thread, so the database read stays off the UI thread.
      return CfsApplication.getDatabaseManager().Favorite().isFavorite(mItemId);
    }

    @Override
    protected void onPostExecute(Boolean favorite) {
      synchronized (mViewHolder) {
        // Ignore the result if the holder has been rebound to another item
        if (mViewHolder.mInventoryItem.getGlobalInventoryId() == mItemId) {
          mViewHolder.mIsFavorite = favorite;
          // Only a result for the currently shown item reaches the cache and the view.
          sFavoriteMap.put(mViewHolder.mInventoryItem, favorite);
          mViewHolder.mFavorite.setChecked(favorite);
        }
      }
    }
  }
}
