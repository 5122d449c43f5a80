/*
 * Vehicle lookups and searches against the GlobalInventory service. Both getVehicle overloads
 * build an InventorySearchQueryImpl holding only the identifying IDs and post its map form to the
 * retrieve action. searchVehicles posts the caller's query map to the search action instead. Each
 * method passes a concrete result class to Adapter.postRequest and casts its return to the
 * interface type.
 */
package com.allevex.globalinventory.impl;

import com.allevex.common.Adapter;
import com.allevex.globalinventory.GlobalInventory;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.InventorySearchQuery;
import com.allevex.globalinventory.model.SearchQuery;
import com.allevex.globalinventory.model.SearchResult;
import com.allevex.globalinventory.model.Vehicle;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public class InventoryAdapterImpl extends Adapter implements GlobalInventory.InventoryAdapter {

    @Inject
    InventoryAdapterImpl(@Named(GlobalInventory.API_URL_PROVIDER) String apiUrl,
                         @Named("consumer_keys") NameValuePair consumerKeys,
                         @Named(GlobalInventory.API_HEADERS) Map<String, String> headers,
                         HttpClient client) {
        super(apiUrl, consumerKeys, client, headers);
    }

    private static final String RETRIEVE_ACTION = "Inventory/Retrieve";
    private static final String SEARCH_ACTION = "Inventory/Search";

    /**
     * Empty subclasses fix the generic parameter to VehicleImpl in a class literal; because of
     * erasure, InventoryItemImpl<VehicleImpl>.class cannot be written.
     */
    private static class VehicleInventoryItem extends InventoryItemImpl<VehicleImpl> {
    }

    private static class VehicleSearchResult extends SearchResultImpl<VehicleImpl> {
    }

    @Override
    public InventoryItem<Vehicle> getVehicle(long globalInventoryId) {
        InventorySearchQuery query = new InventorySearchQueryImpl.Builder().setGlobalInventoryId(globalInventoryId).build();
        return (InventoryItem) postRequest(VehicleInventoryItem.class, RETRIEVE_ACTION, null, ((InventorySearchQueryImpl) query).toMap(), Map.class);
    }

    @Override
    public InventoryItem<Vehicle> getVehicle(int sourceId, long inventoryId) {
        // Identifies the vehicle by the pair of source ID and that source's own inventory ID
        // instead of the global ID.
        InventorySearchQuery query = new InventorySearchQueryImpl.Builder().setSourceId(sourceId).setSourceExternalInventoryId(inventoryId).build();
        return (InventoryItem) postRequest(VehicleInventoryItem.class, RETRIEVE_ACTION, null, ((InventorySearchQueryImpl) query).toMap(), Map.class);
    }

    @Override
    public SearchResult<Vehicle> searchVehicles(SearchQuery query) {
        // The query must be an InventorySearchQueryImpl, such as one from createSearchQuery. Any
        // other SearchQuery implementation throws ClassCastException, and null throws
        // NullPointerException.
        return (SearchResult) postRequest(VehicleSearchResult.class, SEARCH_ACTION, null, ((InventorySearchQueryImpl) query).toMap(), Map.class);
    }

    @Override
    public InventorySearchQuery createSearchQuery() {
        // Returns a new empty query on each call, so queries are never shared between searches.
        return new InventorySearchQueryImpl();
    }

}
