/*
 * Facade implementing the GlobalInventory client. Each accessor returns the adapter held in a Lazy
 * field, and the nested Dagger module binds each adapter interface to its concrete class as a
 * singleton.
 */
package com.allevex.globalinventory.impl;

import com.allevex.globalinventory.GlobalInventory;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@SuppressWarnings("UnusedDeclaration")
public class GlobalInventoryImpl implements GlobalInventory {

    /**
     * Lazy.get() builds the adapter on its first call and returns that same instance afterwards,
     * so repeated Inventory() calls give one adapter per facade.
     */
    @Inject Lazy<InventoryAdapter> mInventoryAdapter;
    @Inject Lazy<TagAdapter> mTagAdapter;
    @Inject Lazy<CountAdapter> mCountAdapter;
    @Inject @Named(API_URL_PROVIDER) String mApiUrl;

    @Override
    public InventoryAdapter Inventory() {
        return mInventoryAdapter.get();
    }

    @Override
    public CountAdapter Count() {
        return mCountAdapter.get();
    }

    @Override
    public TagAdapter Tag() {
        return mTagAdapter.get();
    }

    /**
     * complete false, because the URL, headers, consumer keys and HttpClient that the adapters
     * need come from another module.
     */
    @dagger.Module(complete = false, injects = GlobalInventoryImpl.class)
    public static class Module {

        @Provides
        @Singleton
        public InventoryAdapter provideInventoryAdapter(InventoryAdapterImpl inventoryAdapter) {
            return inventoryAdapter;
        }

        @Provides
        @Singleton
        public TagAdapter provideTagAdapter(TagAdapterImpl tagAdapter) {
            return tagAdapter;
        }

        @Provides
        @Singleton
        public CountAdapter provideCountAdapter(CountAdapterImpl countAdapter) {
            return countAdapter;
        }

    }
}
