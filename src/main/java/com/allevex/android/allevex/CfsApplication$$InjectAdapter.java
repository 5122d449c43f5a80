/*
 * Wires injected services into the application object for Dagger's runtime graph. attach looks up
 * one binding per injected field by its fully qualified type key. getDependencies reports those
 * bindings so the graph can validate and link them. injectMembers reads each binding and writes
 * the value straight into the matching package-private field of CfsApplication. attach must run
 * before get or injectMembers, because until then every binding field is null and the first call
 * through one would throw NullPointerException.
 */
package com.allevex.android.allevex;

import com.allevex.android.allevex.database.DatabaseManager;
import com.allevex.android.allevex.preference.SharedPreferences;
import com.allevex.datacompendium.DataCompendium;
import com.allevex.globalinventory.GlobalInventory;
import com.allevex.leadconduit.LeadConduit;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.nico.Nico;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class to inject dependencies into com.allevex.android.allevex.CfsApplication
 */
public final class CfsApplication$$InjectAdapter extends Binding<CfsApplication>
{
    /**
     * Binding handles for the seven injected fields, one per field; each stays null until attach
     * assigns it.
     */
    private Binding<GlobalInventory> mGlobalInventory;
    private Binding<DataCompendium> mDataCompendium;
    private Binding<LeadConduit> mLeadConduit;
    private Binding<MobileWebApi> mMobileWebApi;
    private Binding<SharedPreferences> mSharedPreferences;
    private Binding<Nico> mNico;
    private Binding<DatabaseManager> mDatabaseManager;

    public CfsApplication$$InjectAdapter()
    {
        // The provide key and members key are both built from the class name, and the false flag
        // marks the binding as not a singleton, so each get() builds a new instance.
        super("com.allevex.android.allevex.CfsApplication", "members/com.allevex.android.allevex.CfsApplication", false, CfsApplication.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked") // Injected types are Ts
    public void attach(Linker linker)
    {
        // Each request passes CfsApplication.class as the requester and this adapter's class
        // loader so the linker can resolve the key's type; the cast is unchecked because the
        // linker returns an untyped Binding.
        mGlobalInventory = (Binding<GlobalInventory>) linker
                .requestBinding("com.allevex.globalinventory.GlobalInventory", CfsApplication.class, getClass().getClassLoader());
        mDataCompendium = (Binding<DataCompendium>) linker.requestBinding("com.allevex.datacompendium.DataCompendium", CfsApplication.class, getClass()
                .getClassLoader());
        mLeadConduit = (Binding<LeadConduit>) linker
                .requestBinding("com.allevex.leadconduit.LeadConduit", CfsApplication.class, getClass().getClassLoader());
        mMobileWebApi = (Binding<MobileWebApi>) linker
                .requestBinding("com.allevex.mobileWebApi.MobileWebApi", CfsApplication.class, getClass().getClassLoader());
        mSharedPreferences = (Binding<SharedPreferences>) linker
                .requestBinding("com.allevex.android.allevex.preference.SharedPreferences", CfsApplication.class, getClass().getClassLoader());
        mNico = (Binding<Nico>) linker.requestBinding("com.allevex.nico.Nico", CfsApplication.class, getClass().getClassLoader());
        mDatabaseManager = (Binding<DatabaseManager>) linker
                .requestBinding("com.allevex.android.allevex.database.DatabaseManager", CfsApplication.class, getClass().getClassLoader());
    }

    /**
     * Collects the bindings needed to inject the member fields.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // All seven go into injectMembersBindings and none into getBindings, since CfsApplication
        // is built with its no-argument constructor and receives every dependency through fields.
        injectMembersBindings.add(mGlobalInventory);
        injectMembersBindings.add(mDataCompendium);
        injectMembersBindings.add(mLeadConduit);
        injectMembersBindings.add(mMobileWebApi);
        injectMembersBindings.add(mSharedPreferences);
        injectMembersBindings.add(mNico);
        injectMembersBindings.add(mDatabaseManager);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<T>}.
     */
    @Override
    public CfsApplication get()
    {
        // Construction and injection are separate steps, so an instance created elsewhere, such as
        // the Application object that calls ObjectGraph.inject on itself in onCreate, can be
        // filled through injectMembers alone.
        CfsApplication result = new CfsApplication();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any member fields annotated with @ Inject
     */
    @Override
    public void injectMembers(CfsApplication object)
    {
        // Each value comes from the linked binding's get(); whether it is shared or newly made is
        // decided by the providing module, not by this adapter.
        object.mGlobalInventory = mGlobalInventory.get();
        object.mDataCompendium = mDataCompendium.get();
        object.mLeadConduit = mLeadConduit.get();
        object.mMobileWebApi = mMobileWebApi.get();
        object.mSharedPreferences = mSharedPreferences.get();
        object.mNico = mNico.get();
        object.mDatabaseManager = mDatabaseManager.get();
    }
}
