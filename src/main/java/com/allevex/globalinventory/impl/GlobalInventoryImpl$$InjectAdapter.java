/*
 * Dagger binding that creates GlobalInventoryImpl through field injection. attach requests the
 * named API URL and a Lazy wrapper for each of the three adapter interfaces. getDependencies files
 * all of them as member-injection dependencies because the class has no injected constructor. get
 * builds the object with its no-argument constructor, and injectMembers then writes the four
 * package-private fields directly.
 */
package com.allevex.globalinventory.impl;

import com.allevex.globalinventory.GlobalInventory.CountAdapter;
import com.allevex.globalinventory.GlobalInventory.InventoryAdapter;
import com.allevex.globalinventory.GlobalInventory.TagAdapter;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class GlobalInventoryImpl$$InjectAdapter extends Binding<GlobalInventoryImpl> {
  private Binding<String> mApiUrl;
  /**
   * Lazy wrappers defer building each adapter until GlobalInventoryImpl first asks for it, so
   * creating the facade does not construct InventoryAdapterImpl, TagAdapterImpl or
   * CountAdapterImpl.
   */
  private Binding<Lazy<InventoryAdapter>> mInventoryAdapter;
  private Binding<Lazy<CountAdapter>> mCountAdapter;
  private Binding<Lazy<TagAdapter>> mTagAdapter;

  public GlobalInventoryImpl$$InjectAdapter() {
    super("com.allevex.globalinventory.impl.GlobalInventoryImpl", "members/com.allevex.globalinventory.impl.GlobalInventoryImpl", false, GlobalInventoryImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    mApiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=gi_api_url)/java.lang.String", GlobalInventoryImpl.class, getClass().getClassLoader());
    mInventoryAdapter = (Binding<Lazy<InventoryAdapter>>) linker.requestBinding("dagger.Lazy<com.allevex.globalinventory.GlobalInventory$InventoryAdapter>", GlobalInventoryImpl.class, getClass().getClassLoader());
    mCountAdapter = (Binding<Lazy<CountAdapter>>) linker.requestBinding("dagger.Lazy<com.allevex.globalinventory.GlobalInventory$CountAdapter>", GlobalInventoryImpl.class, getClass().getClassLoader());
    mTagAdapter = (Binding<Lazy<TagAdapter>>) linker.requestBinding("dagger.Lazy<com.allevex.globalinventory.GlobalInventory$TagAdapter>", GlobalInventoryImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mApiUrl);
    injectMembersBindings.add(mInventoryAdapter);
    injectMembersBindings.add(mCountAdapter);
    injectMembersBindings.add(mTagAdapter);
  }

  @Override
  public GlobalInventoryImpl get() {
    GlobalInventoryImpl result = new GlobalInventoryImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GlobalInventoryImpl object) {
    // Direct assignment works only because the fields are package-private and this class shares
    // their package; making them private would break injection.
    object.mApiUrl = mApiUrl.get();
    object.mInventoryAdapter = mInventoryAdapter.get();
    object.mCountAdapter = mCountAdapter.get();
    object.mTagAdapter = mTagAdapter.get();
  }

}
