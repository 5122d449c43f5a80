/*
 * Declares how the application's object graph builds its shared services: the context, consumer
 * keys, two HTTP clients, preferences, and interface-to-implementation mappings for
 * GlobalInventory, DataCompendium, LeadConduit, MobileWebApi, Nico and DatabaseManager. Every
 * provider is singleton-scoped, so each key yields one instance per graph. The interface mappings
 * take the implementation as an argument and return it unchanged, so how each implementation is
 * built is decided by its own binding.
 */
package com.allevex.android.allevex.module;

import android.content.Context;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.Constants;
import com.allevex.android.allevex.database.DatabaseManager;
import com.allevex.android.allevex.database.impl.DatabaseManagerImpl;
import com.allevex.android.allevex.preference.SharedPreferences;
import com.allevex.android.allevex.preference.impl.SharedPreferencesImpl;
import com.allevex.datacompendium.DataCompendium;
import com.allevex.datacompendium.impl.DataCompendiumImpl;
import com.allevex.globalinventory.GlobalInventory;
import com.allevex.globalinventory.impl.GlobalInventoryImpl;
import com.allevex.leadconduit.LeadConduit;
import com.allevex.leadconduit.impl.LeadConduitImpl;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl;
import com.allevex.nico.Nico;
import com.allevex.nico.impl.NicoImpl;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * complete = false lets the module rely on keys provided elsewhere; injects names the application
 * class as an entry point whose fields the graph fills.
 */
@dagger.Module(
        complete = false,
        includes = {
                GlobalInventoryImpl.Module.class,
                DataCompendiumImpl.Module.class,
                LeadConduitImpl.Module.class,
                MobileWebApiImpl.Module.class
        },
        injects = {CfsApplication.class}
)
class BaseApplicationModule
{
    @Provides
    @Singleton
    public Context provideApplicationContext()
    {
        // Comes from the application's static accessor rather than from an argument; being
        // singleton, the first value obtained is kept for the graph's lifetime.
        return CfsApplication.getApplication();
    }

    @Provides
    @Named("consumer_keys")
    @Singleton
    public NameValuePair providesConsumerKeys(){
        // Returns the shared constant itself, so every injection site receives that same object.
        return Constants.CONSUMER_KEYS;
    }

    @Provides
    @Singleton
    public HttpClient providesHttpClient(){
        // Timeouts are set on these parameters before either client is built, so both the
        // temporary client and the returned client see them.
        HttpParams httpParameters = new BasicHttpParams();
        // Both values are in milliseconds: DEFAULT_TIMEOUT allows 15 seconds to connect and 15
        // seconds without data on a read before timing out.
        HttpConnectionParams.setConnectionTimeout(httpParameters, Constants.DEFAULT_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParameters, Constants.DEFAULT_TIMEOUT);
        // The adapters share this client across threads, so it gets the thread-safe connection
        // manager, with the default client's scheme registry.
        SchemeRegistry schemes = new DefaultHttpClient(httpParameters).getConnectionManager().getSchemeRegistry();
        // The first DefaultHttpClient only supplies its scheme registry; the returned client wraps
        // a new connection manager around that registry and the same parameters.
        return new DefaultHttpClient(new ThreadSafeClientConnManager(httpParameters, schemes), httpParameters);
    }

    @Provides
    @Named("single_threaded_httpclient")
    @Singleton
    public HttpClient providesSingleThreadHttpClient(){
        // Built with no parameters, so this client carries none of the timeouts from Constants;
        // its default params and scheme registry are reused below.
        DefaultHttpClient client = new DefaultHttpClient();
        ClientConnectionManager mgr = client.getConnectionManager();
        HttpParams params = client.getParams();
        // Returns a second client that shares the first client's params object and scheme registry
        // but has a ThreadSafeClientConnManager of its own.
        return new DefaultHttpClient(new ThreadSafeClientConnManager(params, mgr.getSchemeRegistry()), params);
    }

    @Provides
    @Singleton
    public GlobalInventory providesGlobalInventory(GlobalInventoryImpl globalInventory)
    {
        // Returns its argument unchanged, which binds the interface to whatever instance the
        // implementation's binding creates.
        return globalInventory;
    }

    @Provides
    @Singleton
    public DataCompendium providesDataCompendium(DataCompendiumImpl dataCompendium)
    {
        return dataCompendium;
    }

    @Provides
    @Singleton
    public LeadConduit providesLeadConduit(LeadConduitImpl leadConduit){
        return leadConduit;
    }

    @Provides
    @Singleton
    public MobileWebApi providesMobileWebApi(MobileWebApiImpl mobileWebApi){
        return mobileWebApi;
    }

    @Provides
    @Singleton
    public SharedPreferences providesSharedPreferences(){
        // Constructed directly, with no dependencies taken from the graph.
        return new SharedPreferencesImpl();
    }

    @Provides
    @Singleton public Nico provideNico(NicoImpl nico) {
        return nico;
    }

    @Provides
    @Singleton public DatabaseManager provideDatabaseManager(DatabaseManagerImpl databaseManager) {
        // Same pass-through pattern: the DatabaseManagerImpl instance is built by its own binding
        // and exposed as DatabaseManager.
        return databaseManager;
    }
}
