package com.allevex.globalinventory;

import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.InventorySearchQuery;
import com.allevex.globalinventory.model.SearchQuery;
import com.allevex.globalinventory.model.SearchResult;
import com.allevex.globalinventory.model.Vehicle;

/**
 * Interface describing a client API for the GlobalInventory web service.
 */
@SuppressWarnings("UnusedDeclaration")
public interface GlobalInventory {
    /**
     * Provides access to the InventoryAdapter, which manages retrieval of individual vehicles, as well as vehicle
     * searches
     *
     * @return an InventoryAdapter instance
     */
    InventoryAdapter Inventory();

    /**
     * Provides access to the TagAdapter.
     *
     * @return a TagAdapter instance
     */
    TagAdapter Tag();

    /**
     * Provides access to the CountAdapter.
     *
     * @return a CountAdapter instance
     */
    CountAdapter Count();

    String API_HEADERS = "gi_headers";
    String API_URL_PROVIDER = "gi_api_url";

    /**
     * Implemented by InventoryAdapterImpl. Both getVehicle overloads and searchVehicles cast their
     * query to InventorySearchQueryImpl, so queries must come from createSearchQuery or that
     * class's Builder.
     */
    interface InventoryAdapter {
        /**
         * Retrieve a single vehicle based on its GlobalInventory ID.
         *
         * @param globalInventoryId A GlobalInventory vehicle ID
         * @return an InventoryItem&lt;Vehicle&gt; object
         */
        InventoryItem<Vehicle> getVehicle(long globalInventoryId);

        /**
         * Retrieve a single vehicle based on the unique inventory ID from its source, identified by the provided
         * source ID.
         *
         * @param sourceId   The ID associated with a given source
         * @param inventoryId The inventory ID from the source that uniquely identifies the vehicle being requested
         * @return an InventoryItem&lt;Vehicle&gt; object
         */
        InventoryItem<Vehicle> getVehicle(int sourceId, long inventoryId);

        /**
         * Executes a search query of vehicles against a remote GlobalInventory server. The provided parameter should be
         * created by calling {@link InventoryAdapter#createSearchQuery()}.
         *
         * @param query A {@link com.allevex.globalinventory.model.InventorySearchQuery} instance, created via
         *              {@link InventoryAdapter#createSearchQuery()}
         * @return An instance of {@link SearchResult}
         * @see com.allevex.globalinventory.model.InventorySearchQuery
         */
        SearchResult<Vehicle> searchVehicles(SearchQuery query);

        /**
         * Builds a new instance of {@link InventorySearchQuery}
         *
         * @return An {@link InventorySearchQuery} instance
         * @see com.allevex.globalinventory.model.InventorySearchQuery
         * @see InventoryAdapter#searchVehicles(SearchQuery)
         */
        InventorySearchQuery createSearchQuery();
    }

    /**
     * Declares no methods. GlobalInventoryImpl.Tag() still hands out a single shared
     * TagAdapterImpl per object graph.
     */
    interface TagAdapter {
    }

    /**
     * Declares no methods. Count() returns the singleton CountAdapterImpl, which only carries the
     * Adapter base configuration.
     */
    interface CountAdapter {
    }

}
